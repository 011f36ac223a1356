/*
 * Holds a fixed three-slot array of onboarding pages. It reads the user's name from
 * UserNameUseCase afresh on every call.
 */
package de.bradetec.presentation.pregnancy_planer

import androidx.lifecycle.ViewModel
import de.bradetec.entities.pregnancy_planer.onboarding.OnboardingPage
import de.bradetec.interactor.usecases.UserNameUseCase

class OnboardingViewModel(
    private val userNameUseCase: UserNameUseCase
) : ViewModel() {

    /**
     * Every slot is null until a caller stores a page, and the size stays three.
     */
    val onboardingPages = arrayOfNulls<OnboardingPage>(3)

    fun getUserName(): String = userNameUseCase.userName
}
