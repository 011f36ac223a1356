package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.pregnancy_planer.UserData

/**
 * Maps UserData to the API user model and saves it.
 */
suspend fun RemoteUserDataRepository.saveUserData(userData: UserData) = pregnancyCompanionApi.saveUser(
    Mapper.mapUserDataToApiUser(userData)
)
