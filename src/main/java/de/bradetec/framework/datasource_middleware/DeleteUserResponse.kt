package de.bradetec.framework.datasource_middleware

import de.bradetec.framework.datasource_middleware.api.PregnancyCompanionApi
import retrofit2.Response

/**
 * Deletes the user on the remote system via [PregnancyCompanionApi.deleteUser].
 */
internal suspend fun RemoteUserDataRepository.deleteUserResponse(): Response<Unit> =
    pregnancyCompanionApi.deleteUser()
