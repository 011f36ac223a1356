/*
 * Carries the two navigation arguments, id and title, between a Bundle or a SavedStateHandle and a
 * typed object. toBundle and toSavedStateHandle write both values under the keys "id" and "title".
 * fromBundle and fromSavedStateHandle read them back and throw IllegalArgumentException when a key
 * is missing or holds null, so a constructed instance always has both strings.
 */
package de.bradetec.ui.pregnancy_planer.diary

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both values are required and non-null; DiaryFragmentDirections puts them under "id" and "title".
 */
data class DiaryCategoryFragmentArgs(
	val id: String,
	val title: String
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("id", this.id)
		result.putString("title", this.title)
		return result
	}

	/**
	 * Uses the same keys as toBundle, so fromSavedStateHandle reads back exactly what this writes.
	 */
	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result["id"] = this.id
		result["title"] = this.title
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): DiaryCategoryFragmentArgs {
			// Setting the class loader first lets the bundle unparcel its contents with this app's
			// classes.
			bundle.classLoader = DiaryCategoryFragmentArgs::class.java.classLoader
			val __id : String?
			if (bundle.containsKey("id")) {
				__id = bundle.getString("id")
				if (__id == null) {
					throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
			}
			val __title : String?
			if (bundle.containsKey("title")) {
				__title = bundle.getString("title")
				if (__title == null) {
					throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
			}
			return DiaryCategoryFragmentArgs(__id, __title)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiaryCategoryFragmentArgs {
			val __id : String?
			if (savedStateHandle.contains("id")) {
				__id = savedStateHandle["id"]
				if (__id == null) {
					throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
			}
			val __title : String?
			if (savedStateHandle.contains("title")) {
				__title = savedStateHandle["title"]
				if (__title == null) {
					throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
			}
			return DiaryCategoryFragmentArgs(__id, __title)
		}
	}
}
