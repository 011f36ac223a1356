/*
 * Holds the single navigation argument, diaryId, for the moods screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "diaryId". The value may be null, but the key
 * itself is required: both factory methods throw if the key is absent.
 */
package de.bradetec.ui.pregnancy_planer.diary

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DiaryMoodsFragmentArgs(
    val diaryId: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("diaryId", this.diaryId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("diaryId", this.diaryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiaryMoodsFragmentArgs {
            // The class loader is set before any read so that the bundle's contents are unpacked
            // with this app's classes.
            bundle.classLoader = DiaryMoodsFragmentArgs::class.java.classLoader
            val __diaryId : String?
            if (bundle.containsKey("diaryId")) {
                __diaryId = bundle.getString("diaryId")
            } else {
                throw IllegalArgumentException("Required argument \"diaryId\" is missing and does not have an android:defaultValue")
            }
            return DiaryMoodsFragmentArgs(__diaryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiaryMoodsFragmentArgs {
            val __diaryId : String?
            if (savedStateHandle.contains("diaryId")) {
                // The stored value is read as String? by type inference, with no further check.
                __diaryId = savedStateHandle["diaryId"]
            } else {
                throw IllegalArgumentException("Required argument \"diaryId\" is missing and does not have an android:defaultValue")
            }
            return DiaryMoodsFragmentArgs(__diaryId)
        }
    }
}
