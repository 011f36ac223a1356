package de.bradetec.interactor.usecases

import de.bradetec.interactor.repositories.PreferencesRepository

/**
 * Use case for managing date of birth.
 *
 * Provides access to the user's expected or actual date of birth.
 *
 * @property preferencesRepository Repository for accessing user preferences.
 */
class UserDayOfBirthUseCase(
    private val preferencesRepository: PreferencesRepository,
) {

    /**
     * Passed straight through to preferences; no conversion or validation happens here.
     */
    var dayOfBirth: Long
        get() = preferencesRepository.dayOfBirth
        set(value) {
            preferencesRepository.dayOfBirth = value
        }
}
