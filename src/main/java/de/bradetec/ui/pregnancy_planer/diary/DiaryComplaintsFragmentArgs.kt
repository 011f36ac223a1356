/*
 * Carries the nullable diaryId argument into the complaints screen. It converts that argument to
 * and from a Bundle or a SavedStateHandle under the single key "diaryId".
 */
package de.bradetec.ui.pregnancy_planer.diary

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DiaryComplaintsFragmentArgs(val diaryId: String?) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("diaryId", this.diaryId)
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result["diaryId"] = this.diaryId
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): DiaryComplaintsFragmentArgs {
			bundle.classLoader = DiaryComplaintsFragmentArgs::class.java.classLoader
			val __diaryId : String?
			if (bundle.containsKey("diaryId")) {
				__diaryId = bundle.getString("diaryId")
			} else {
				throw IllegalArgumentException("Required argument \"diaryId\" is missing and does not have an android:defaultValue")
			}
			return DiaryComplaintsFragmentArgs(__diaryId)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiaryComplaintsFragmentArgs {
			val __diaryId : String?
			if (savedStateHandle.contains("diaryId")) {
				// No null check is made, because the property is nullable; only an absent key is
				// rejected.
				__diaryId = savedStateHandle["diaryId"]
			} else {
				throw IllegalArgumentException("Required argument \"diaryId\" is missing and does not have an android:defaultValue")
			}
			return DiaryComplaintsFragmentArgs(__diaryId)
		}
	}
}
