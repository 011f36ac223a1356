/*
 * Builds the navigation requests that leave the entry screen. Each request pairs a
 * navigation-graph action id with a Bundle of arguments. Callers get these requests from the
 * companion factory functions and hand the result to the navigation controller. Three of the
 * actions carry Boolean flags that default to false. Two actions carry no arguments and are
 * wrapped in ActionOnlyNavDirections. The private constructor means the class is never
 * instantiated, so only its nested types and its companion are used.
 */
package de.bradetec.ui.pregnancy_planer

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class EntryFragmentDirections private constructor() {
  data class ActionEntryFragmentToPregnancyDiary(
    val shouldLeavePregnancyCalender: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_entryFragment_to_pregnancyDiary

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The receiving side looks this Bundle up by key, so the key string must match its argument
      // name exactly.
      result.putBoolean("shouldLeavePregnancyCalender", this.shouldLeavePregnancyCalender)
      return result
    }
  }

  data class ActionEntryFragmentToPregnancySettings(
    val initialSetup: Boolean = false,
    val shouldLeavePregnancyCalender: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_entryFragment_to_pregnancySettings

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Both flags are always written, even when they are false, so the receiver finds both keys
      // on every navigation.
      result.putBoolean("initialSetup", this.initialSetup)
      result.putBoolean("shouldLeavePregnancyCalender", this.shouldLeavePregnancyCalender)
      return result
    }
  }

  data class ActionEntryFragmentToPregnancyCheckList(
    val shouldLeavePregnancyCalender: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_entryFragment_to_pregnancyCheckList

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("shouldLeavePregnancyCalender", this.shouldLeavePregnancyCalender)
      return result
    }
  }

  companion object {
    /**
     * There are no arguments here, so the destination gets an empty Bundle.
     */
    fun actionEntryFragmentToOnboardingFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_entryFragment_to_onboardingFragment)

    fun actionEntryFragmentToOverviewFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_entryFragment_to_overviewFragment)

    fun actionEntryFragmentToPregnancyDiary(shouldLeavePregnancyCalender: Boolean = false):
        NavDirections = ActionEntryFragmentToPregnancyDiary(shouldLeavePregnancyCalender)

    fun actionEntryFragmentToPregnancySettings(initialSetup: Boolean = false,
        shouldLeavePregnancyCalender: Boolean = false): NavDirections =
        ActionEntryFragmentToPregnancySettings(initialSetup, shouldLeavePregnancyCalender)

    fun actionEntryFragmentToPregnancyCheckList(shouldLeavePregnancyCalender: Boolean = false):
        NavDirections = ActionEntryFragmentToPregnancyCheckList(shouldLeavePregnancyCalender)
  }
}
