package de.bradetec.interactor.usecases

import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.UserData
import de.bradetec.interactor.repositories.PreferencesRepository
import de.bradetec.interactor.repositories.UserDataRepository

import kotlinx.coroutines.flow.Flow

/**
 * Use case for application Settings operations.
 *
 * Manages user data operations including loading, saving, and resetting Settings state.
 * Coordinates between preferences and user data repositories to maintain consistency.
 *
 * @property userDataRepository Repository for user data storage.
 * @property preferencesRepository Repository for accessing user preferences.
 */
class SettingsUseCase(
    private val userDataRepository: UserDataRepository,
    private val preferencesRepository: PreferencesRepository,
) {


    /**
     * Resets the Settings state by clearing all stored data.
     *
     * Clears all pregnancy planer preferences and deletes the stored user data.
     *
     * @return Flow emitting:
     * - [AppResult.Success] on - deletion success.
     * - [AppResult.Error] on deletion failure.
     */
    fun resetPregnancyPlaner(): Flow<AppResult<Unit>> {
        //delete all Settings preferences
        preferencesRepository.clearPregnancyPlanerPreferences()
        //delete all user data
        val resultFlow = userDataRepository.clearData()
        // Preferences are already cleared when this returns, even if the flow is never collected
        // or reports a failed deletion.
        return resultFlow
    }


    /**
     * Loads user data.
     *
     * @return Flow emitting:
     * - [AppResult.Success] with user data.
     * - [AppResult.Empty] if no user data exists.
     * - [AppResult.Error] on read failure.
     */
    fun loadUserData(): Flow<AppResult<UserData>> {
        // The repository flow is passed through unchanged, including its Loading, Empty and Error
        // states.
        return userDataRepository.loadUserData()
    }

    /**
     * Saves user data.
     *
     * Persists the complete [UserData] object.
     *
     * @param userData The user data to save.
     * @return Flow emitting:
     * - [AppResult.Success] on successful save.
     * - [AppResult.Error] on save failure.
     */
    fun saveUserData(userData: UserData): Flow<AppResult<Unit>> {
        // No validation happens here; the whole object goes to the repository as given.
        return userDataRepository.saveUserData(userData)
    }



}
