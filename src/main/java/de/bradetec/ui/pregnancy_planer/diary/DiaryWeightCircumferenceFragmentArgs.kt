/*
 * Carries the single navigation argument diaryId for the diary weight screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "diaryId". The key must be present when
 * reading, but its value may be null. A missing key throws IllegalArgumentException instead of
 * falling back to a default.
 */
package de.bradetec.ui.pregnancy_planer.diary

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@Suppress("RedundantVisibilityModifier")
public data class DiaryWeightCircumferenceFragmentArgs(
  public val diaryId: String?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("diaryId", this.diaryId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("diaryId", this.diaryId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DiaryWeightCircumferenceFragmentArgs {
      // The class loader is set on the bundle before it is read.
      bundle.classLoader = DiaryWeightCircumferenceFragmentArgs::class.java.classLoader
      val __diaryId : String?
      if (bundle.containsKey("diaryId")) {
        // A key that is present but holds null yields a null diaryId, which is accepted.
        __diaryId = bundle.getString("diaryId")
      } else {
        throw IllegalArgumentException("Required argument \"diaryId\" is missing and does not have an android:defaultValue")
      }
      return DiaryWeightCircumferenceFragmentArgs(__diaryId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DiaryWeightCircumferenceFragmentArgs {
      val __diaryId : String?
      if (savedStateHandle.contains("diaryId")) {
        // Same rule as fromBundle: only the key's presence is checked, not its value.
        __diaryId = savedStateHandle["diaryId"]
      } else {
        throw IllegalArgumentException("Required argument \"diaryId\" is missing and does not have an android:defaultValue")
      }
      return DiaryWeightCircumferenceFragmentArgs(__diaryId)
    }
  }
}
