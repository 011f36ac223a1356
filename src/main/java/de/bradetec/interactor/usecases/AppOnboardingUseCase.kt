/*
 * Reads and writes the onboarding-completed flag by delegating both calls straight to the
 * preferences repository, with no logic of its own.
 */
package de.bradetec.interactor.usecases

import de.bradetec.interactor.repositories.PreferencesRepository

class AppOnboardingUseCase(private val preferencesRepository: PreferencesRepository) {
    fun hasUserAppOnboardingCompleted(): Boolean {
        return preferencesRepository.hasUserAppOnboardingCompleted()
    }
    
    fun setUserHasAppOnboardingCompleted(isUserAlreadyLoggedIn: Boolean) {
        preferencesRepository.setHasUserAppOnboardingCompleted(isUserAlreadyLoggedIn)
    }
}
