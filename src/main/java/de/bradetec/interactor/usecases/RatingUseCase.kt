package de.bradetec.interactor.usecases

import de.bradetec.interactor.repositories.PreferencesRepository

/**
 * Use case for managing App rating state.
 *
 * Provides access to the user's app rating completion status.
 *
 * @property preferencesRepository Repository for accessing user preferences.
 */
class RatingUseCase(
    private val preferencesRepository: PreferencesRepository,
) {

    /**
     * Reads and writes go straight to the preferences repository; nothing is cached here.
     */
    var isRatingDone: Boolean
        get() = preferencesRepository.isRatingDone
        set(value) {
            preferencesRepository.isRatingDone = value
        }
}
