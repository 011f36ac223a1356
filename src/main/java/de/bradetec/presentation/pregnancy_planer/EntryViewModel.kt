/*
 * Asks OnboardingUseCase whether the user has completed onboarding and returns the answer
 * unchanged.
 */
package de.bradetec.presentation.pregnancy_planer

import androidx.lifecycle.ViewModel
import de.bradetec.interactor.usecases.OnboardingUseCase

class EntryViewModel(
    private val onboardingUseCase: OnboardingUseCase
) : ViewModel() {

    fun hasUserOnboardingCompleted(): Boolean = onboardingUseCase.hasUserOnboardingCompleted()
}
