package de.bradetec.interactor.usecases

import de.bradetec.interactor.repositories.PreferencesRepository

/**
 * Use case for managing the user's display name.
 *
 * This class provides a simple interface to retrieve and persist the current
 * user's name.
 *
 * @property preferencesRepository Repository for accessing persisted user
 *   settings and application preferences.
 */
class UserNameUseCase(
    private val preferencesRepository: PreferencesRepository,
) {
    /**
     * Reads and writes go straight to the preferences repository; nothing is trimmed or validated.
     */
    var userName : String
        get() = preferencesRepository.userName
        set(value) {
            preferencesRepository.userName = value
        }
}
