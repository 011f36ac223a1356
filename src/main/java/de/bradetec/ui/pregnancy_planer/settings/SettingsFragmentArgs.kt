/*
 * Carries the settings screen's two boolean navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "initialSetup" and "shouldLeavePregnancyCalender".
 * The to-methods always write both keys. The companion's from-methods read them back and fall back
 * to false for any absent key, so a round trip returns an equal instance. The key strings must
 * stay identical on the writing and reading sides.
 */
package de.bradetec.ui.pregnancy_planer.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SettingsFragmentArgs(
    val initialSetup: Boolean = false,
    val shouldLeavePregnancyCalender: Boolean = false
) : NavArgs {
    /**
     * Both keys are written even when false, so reading the result back never needs the default
     * branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("initialSetup", this.initialSetup)
        result.putBoolean("shouldLeavePregnancyCalender", this.shouldLeavePregnancyCalender)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("initialSetup", this.initialSetup)
        result.set("shouldLeavePregnancyCalender", this.shouldLeavePregnancyCalender)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsFragmentArgs {
            bundle.classLoader = SettingsFragmentArgs::class.java.classLoader
            // A missing key yields false, matching the constructor default, so an empty Bundle
            // gives SettingsFragmentArgs(false, false).
            val initialSetup = if (bundle.containsKey("initialSetup")) {
                bundle.getBoolean("initialSetup")
            } else {
                false
            }

            val shouldLeavePregnancyCalender = if (bundle.containsKey("shouldLeavePregnancyCalender")) {
                bundle.getBoolean("shouldLeavePregnancyCalender")
            } else {
                false
            }

            return SettingsFragmentArgs(initialSetup, shouldLeavePregnancyCalender)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SettingsFragmentArgs {
            val initialSetup: Boolean
            if (savedStateHandle.contains("initialSetup")) {
                // A key that is present but mapped to null throws IllegalArgumentException rather
                // than defaulting, unlike a key that is absent.
                initialSetup = savedStateHandle["initialSetup"] ?: throw IllegalArgumentException("Argument \"initialSetup\" of type boolean does not support null values")
            } else {
                initialSetup = false
            }

            val shouldLeavePregnancyCalender: Boolean
            if (savedStateHandle.contains("shouldLeavePregnancyCalender")) {
                shouldLeavePregnancyCalender = savedStateHandle["shouldLeavePregnancyCalender"] ?: throw IllegalArgumentException("Argument \"shouldLeavePregnancyCalender\" of type boolean does not support null values")
            } else {
                shouldLeavePregnancyCalender = false
            }

            return SettingsFragmentArgs(initialSetup, shouldLeavePregnancyCalender)
        }
    }
}
