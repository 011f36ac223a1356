/*
 * Builds the request header map that carries this app instance's id, taken from the preferences
 * repository.
 */
package de.bradetec.interactor.usecases

import de.bradetec.interactor.repositories.PreferencesRepository

class InstanceIdUseCase(private val preferencesRepository: PreferencesRepository) {

    companion object {
        private const val HEADER_INSTANCE_ID = "X-APP-ID"
    }

    fun getInstanceIdHeader(): Map<String, String> = mapOf(
        HEADER_INSTANCE_ID to preferencesRepository.getOrCreateInstanceId()
    )
}
