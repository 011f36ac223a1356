/*
 * Holds EntryFragment's single "target" argument, defaulting to "OVERVIEW", and copies it to and
 * from a Bundle or a SavedStateHandle under the key "target". EntryFragment reads it through
 * navArgs and passes the string to SubTarget.valueOf.
 */
package de.bradetec.ui.pregnancy_planer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EntryFragmentArgs(
    val target: String = "OVERVIEW"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("target", this.target)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("target", this.target)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EntryFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(EntryFragmentArgs::class.java.classLoader)
            // A missing key falls back to "OVERVIEW". A key that is present with a null value
            // throws instead.
            val __target : String?
            if (bundle.containsKey("target")) {
                __target = bundle.getString("target")
                if (__target == null) {
                    throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.")
                }
            } else {
                __target = "OVERVIEW"
            }
            return EntryFragmentArgs(__target)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EntryFragmentArgs {
            // Follows the same rules as fromBundle: an absent key gives the default, and an
            // explicit null throws.
            val __target : String?
            if (savedStateHandle.contains("target")) {
                __target = savedStateHandle["target"]
                if (__target == null) {
                    throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value")
                }
            } else {
                __target = "OVERVIEW"
            }
            return EntryFragmentArgs(__target)
        }
    }
}
