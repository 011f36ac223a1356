package de.bradetec.interactor.usecases

import de.bradetec.entities.AppResult
import de.bradetec.interactor.repositories.PreferencesRepository
import de.bradetec.interactor.repositories.UserDataRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Use case for managing user identity via hash-based identification.
 *
 * It provides methods to access, update, and validate the user hash identifier.
 *
 * @property preferencesRepository Repository for accessing user preferences.
 * @property userDataRepository Repository for loading the user data.
 */
class UserHashUseCase(
    private val preferencesRepository: PreferencesRepository,
    private val userDataRepository: UserDataRepository,
) {

    /**
     * Checks whether the current user hash exists in the pregnancy planer backend.
     *
     * Loads the user data and maps the result to an existence flag.
     *
     * @return Flow emitting:
     * - [AppResult.Success] with `true` if user data is available in the backend.
     * - [AppResult.Success] with `false` if no user data exists for the current hash.
     * - [AppResult.Loading] while loading.
     * - [AppResult.Error] on operation failure.
     */
    fun userHashExistsInPregnancyPlanerBackend(): Flow<AppResult<Boolean>> {
        // Every emission of the load flow is mapped one to one; no user data is passed on.
        return userDataRepository.loadUserData().map { result ->
            when (result) {
                is AppResult.Success -> {  // User data successfully loaded - user exists
                    return@map AppResult.Success(true)
                }
                is AppResult.Empty -> { // No pregnancy planer data for this user
                    // A missing record counts as success with false, so callers can tell an
                    // unknown hash from a failed request.
                    return@map AppResult.Success(false)
                }
                is AppResult.Loading -> {
                    return@map AppResult.Loading()
                }
                is AppResult.Error -> {
                    // Only the message is kept; the error's first argument becomes null.
                    return@map AppResult.Error(null, result.errorMessage)
                }
            }
        }
    }

    /**
     * Setting a new hash only stores it; no user data is reloaded or cleared here.
     */
    var userHash: String?
        get() = preferencesRepository.userHashId
        set(value) {
            preferencesRepository.userHashId = value
        }
}
