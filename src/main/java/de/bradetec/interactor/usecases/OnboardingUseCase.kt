/*
 * Reads and writes the preference flag that records whether the user finished the pregnancy
 * planner onboarding.
 */
package de.bradetec.interactor.usecases

import de.bradetec.interactor.repositories.PreferencesRepository

class OnboardingUseCase(private val preferencesRepository: PreferencesRepository) {

    fun hasUserOnboardingCompleted(): Boolean =
        preferencesRepository.hasUserPregnancyPlanerOnboardingCompleted()

    /**
     * Passing false clears the flag again.
     */
    fun setUserHasOnboardingCompleted(completed: Boolean) {
        preferencesRepository.setHasUserPregnancyPlanerOnboardingCompleted(completed)
    }
}
