package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.UserData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits Loading first, then the mapped result of fetching the user from the middleware.
fun RemoteUserDataRepository.refreshUserDataFlow(): Flow<AppResult<UserData>> = flow {
    // Collectors see Loading before the suspending fetch starts, and the fetch result is the
    // second and last emission.
    emit(AppResult.Loading())
    // An exception thrown by ApiUserToUserData becomes AppResult.Error inside toAppResult instead of
    // ending the flow.
    val result = asMiddlewareApiResponse { fetchUser() }
        .toAppResult { apiUser -> ApiUserToUserData(apiUser) }
    emit(result)
}
