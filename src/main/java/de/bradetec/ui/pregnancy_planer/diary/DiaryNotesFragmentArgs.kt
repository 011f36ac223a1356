/*
 * Holds the diaryId navigation argument and converts it to or from a Bundle or a SavedStateHandle
 * under the key "diaryId". Both factory methods require the key to be present but allow its value
 * to be null. A missing key throws IllegalArgumentException, while an explicit null yields diaryId
 * == null.
 */
package de.bradetec.ui.pregnancy_planer.diary

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DiaryNotesFragmentArgs(
  val diaryId: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("diaryId", this.diaryId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("diaryId", this.diaryId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DiaryNotesFragmentArgs {
      // The class loader is set before the bundle is read, so its contents are unparcelled with
      // this class's loader.
      bundle.setClassLoader(DiaryNotesFragmentArgs::class.java.classLoader)
      val __diaryId : String?
      if (bundle.containsKey("diaryId")) {
        __diaryId = bundle.getString("diaryId")
      } else {
        throw IllegalArgumentException("Required argument \"diaryId\" is missing and does not have an android:defaultValue")
      }
      return DiaryNotesFragmentArgs(__diaryId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiaryNotesFragmentArgs {
      val __diaryId : String?
      if (savedStateHandle.contains("diaryId")) {
        __diaryId = savedStateHandle["diaryId"]
      } else {
        throw IllegalArgumentException("Required argument \"diaryId\" is missing and does not have an android:defaultValue")
      }
      return DiaryNotesFragmentArgs(__diaryId)
    }
  }
}
