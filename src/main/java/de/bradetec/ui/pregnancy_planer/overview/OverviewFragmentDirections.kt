/*
 * Builds the navigation requests that leave the overview screen for the checklist, diary or
 * settings destinations. Each nested data class pairs one action id from R with its Boolean
 * arguments, and getArguments packs them into a fresh Bundle on every call. Callers go through the
 * companion factories, which default every flag to false and return plain NavDirections. The
 * private constructor means the outer class is never instantiated.
 */
package de.bradetec.ui.pregnancy_planer.overview

import android.os.Bundle
import androidx.navigation.NavDirections
import de.bradetec.ui.pregnancy_planer.R

class OverviewFragmentDirections private constructor() {
  data class ActionOverviewFragmentToChecklistFragment(
      val shouldLeavePregnancyCalender: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_overviewFragment_to_checklistFragment

    /**
     * The key string must match the argument name declared for the destination; renaming it on one
     * side only breaks the hand-off of this flag.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("shouldLeavePregnancyCalender", this.shouldLeavePregnancyCalender)
        return result
      }
  }

  data class ActionOverviewFragmentToDiaryFragment(
      val shouldLeavePregnancyCalender: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_overviewFragment_to_diaryFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("shouldLeavePregnancyCalender", this.shouldLeavePregnancyCalender)
        return result
      }
  }

  data class ActionOverviewFragmentToSettingsFragment(
      val initialSetup: Boolean = false,
      val shouldLeavePregnancyCalender: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_overviewFragment_to_settingsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Both flags are written even at their false defaults, so the Bundle always holds explicit
        // values for the two keys.
        result.putBoolean("initialSetup", this.initialSetup)
        result.putBoolean("shouldLeavePregnancyCalender", this.shouldLeavePregnancyCalender)
        return result
      }
  }

  companion object {
    fun actionOverviewFragmentToChecklistFragment(
        shouldLeavePregnancyCalender: Boolean = false
    ): NavDirections =
        ActionOverviewFragmentToChecklistFragment(shouldLeavePregnancyCalender)

    fun actionOverviewFragmentToDiaryFragment(shouldLeavePregnancyCalender: Boolean = false):
        NavDirections = ActionOverviewFragmentToDiaryFragment(shouldLeavePregnancyCalender)

    fun actionOverviewFragmentToSettingsFragment(
        initialSetup: Boolean = false,
        shouldLeavePregnancyCalender: Boolean = false
    ): NavDirections =
        ActionOverviewFragmentToSettingsFragment(initialSetup, shouldLeavePregnancyCalender)
  }
}
