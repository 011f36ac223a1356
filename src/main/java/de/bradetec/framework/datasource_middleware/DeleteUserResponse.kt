package de.bradetec.framework.datasource_middleware

import de.bradetec.framework.datasource_middleware.api.PregnancyCompanionApi
import uc.y_2

/**
 * Deletes the user on the remote system via [PregnancyCompanionApi.deleteUser].
 */
internal suspend fun RemoteUserDataRepository.deleteUserResponse(): y_2<Unit> =
    pregnancyCompanionApi.deleteUser()
