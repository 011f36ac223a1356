/*
 * Describes the navigation action from onboarding to settings as NavDirections: the action id plus
 * a Bundle carrying initialSetup and shouldLeavePregnancyCalender under keys equal to the property
 * names, both false unless given. The outer class cannot be instantiated, so the companion factory
 * is the way to build the action.
 */
package de.bradetec.ui.pregnancy_planer.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import de.bradetec.ui.pregnancy_planer.R

class OnboardingFragmentDirections private constructor() {
  data class ActionOnboardingFragmentToSettingsFragment(
    val initialSetup: Boolean = false,
    val shouldLeavePregnancyCalender: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_onboardingFragment_to_settingsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("initialSetup", this.initialSetup)
        result.putBoolean("shouldLeavePregnancyCalender", this.shouldLeavePregnancyCalender)
        return result
      }
  }

  companion object {
    fun actionOnboardingFragmentToSettingsFragment(initialSetup: Boolean = false,
        shouldLeavePregnancyCalender: Boolean = false): NavDirections =
        ActionOnboardingFragmentToSettingsFragment(initialSetup, shouldLeavePregnancyCalender)
  }
}
