/*
 * Suspending extension that returns the repository API's user response unmapped.
 */
package de.bradetec.framework.datasource_middleware

suspend fun RemoteUserDataRepository.fetchUser() =
    pregnancyCompanionApi.getUser()
