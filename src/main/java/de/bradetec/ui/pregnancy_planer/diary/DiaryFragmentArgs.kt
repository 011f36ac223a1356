/*
 * Carries an optional Boolean flag for the diary screen, which is false when absent. It converts
 * the flag to and from a Bundle or a SavedStateHandle under the key
 * "shouldLeavePregnancyCalender".
 */
package de.bradetec.ui.pregnancy_planer.diary

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DiaryFragmentArgs(val shouldLeavePregnancyCalender: Boolean = false) : NavArgs {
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
		fun fromBundle(bundle: Bundle): DiaryFragmentArgs {
			bundle.classLoader = DiaryFragmentArgs::class.java.classLoader
			val __shouldLeavePregnancyCalender : Boolean
			// A missing key falls back to false, matching the constructor default, so an empty
			// Bundle yields DiaryFragmentArgs(false).
			if (bundle.containsKey("shouldLeavePregnancyCalender")) {
				__shouldLeavePregnancyCalender = bundle.getBoolean("shouldLeavePregnancyCalender")
			} else {
				__shouldLeavePregnancyCalender = false
			}
			return DiaryFragmentArgs(__shouldLeavePregnancyCalender)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiaryFragmentArgs {
			val __shouldLeavePregnancyCalender : Boolean?
			if (savedStateHandle.contains("shouldLeavePregnancyCalender")) {
				__shouldLeavePregnancyCalender = savedStateHandle["shouldLeavePregnancyCalender"]
				// Unlike the Bundle path, the handle can hold an explicit null under the key. That
				// case throws instead of defaulting, because only an absent key means false.
				if (__shouldLeavePregnancyCalender == null) {
					throw IllegalArgumentException("Argument \"shouldLeavePregnancyCalender\" of type boolean does not support null values")
				}
			} else {
				__shouldLeavePregnancyCalender = false
			}
			return DiaryFragmentArgs(__shouldLeavePregnancyCalender)
		}
	}
}
