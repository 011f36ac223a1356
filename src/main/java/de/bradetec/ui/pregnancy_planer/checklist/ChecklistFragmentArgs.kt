/*
 * Holds the checklist screen's one navigation argument, whether back press should leave the
 * planner. It converts this value to and from a Bundle or a SavedStateHandle under the same string
 * key. Both readers yield false when the key is absent.
 */
package de.bradetec.ui.pregnancy_planer.checklist

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChecklistFragmentArgs(
    val shouldLeavePregnancyCalender: Boolean = false
) : NavArgs {
  /**
   * The key written here must match the key fromBundle reads, or the flag silently falls back to
   * false.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("shouldLeavePregnancyCalender", this.shouldLeavePregnancyCalender)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["shouldLeavePregnancyCalender"] = this.shouldLeavePregnancyCalender
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChecklistFragmentArgs {
      bundle.classLoader = ChecklistFragmentArgs::class.java.classLoader
      val __shouldLeavePregnancyCalender : Boolean
      // A missing key is treated as the declared default of false rather than as an error.
      if (bundle.containsKey("shouldLeavePregnancyCalender")) {
        __shouldLeavePregnancyCalender = bundle.getBoolean("shouldLeavePregnancyCalender")
      } else {
        __shouldLeavePregnancyCalender = false
      }
      return ChecklistFragmentArgs(__shouldLeavePregnancyCalender)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChecklistFragmentArgs {
      // The value is nullable because a SavedStateHandle entry may hold null. A present-but-null
      // entry is rejected with IllegalArgumentException instead of being defaulted, unlike a
      // missing key.
      val __shouldLeavePregnancyCalender : Boolean?
      if (savedStateHandle.contains("shouldLeavePregnancyCalender")) {
        __shouldLeavePregnancyCalender = savedStateHandle["shouldLeavePregnancyCalender"]
        if (__shouldLeavePregnancyCalender == null) {
          throw IllegalArgumentException("Argument \"shouldLeavePregnancyCalender\" of type boolean does not support null values")
        }
      } else {
        __shouldLeavePregnancyCalender = false
      }
      return ChecklistFragmentArgs(__shouldLeavePregnancyCalender)
    }
  }
}
