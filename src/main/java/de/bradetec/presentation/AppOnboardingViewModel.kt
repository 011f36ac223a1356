/*
 * Lets the onboarding screen record completion by always passing true to the onboarding use case.
 */
package de.bradetec.presentation

import androidx.lifecycle.ViewModel
import de.bradetec.interactor.usecases.AppOnboardingUseCase

class AppOnboardingViewModel(private val appOnboardingUseCase: AppOnboardingUseCase) : ViewModel() {
    fun setUserHasSeenAppOnboarding() = appOnboardingUseCase.setUserHasAppOnboardingCompleted(true)
}
