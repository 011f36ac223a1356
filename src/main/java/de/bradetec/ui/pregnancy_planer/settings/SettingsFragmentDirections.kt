/*
 * Supplies the settings-to-overview navigation action as argument-free NavDirections through a
 * companion factory; the private constructor blocks instances.
 */
package de.bradetec.ui.pregnancy_planer.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.bradetec.ui.pregnancy_planer.R

class SettingsFragmentDirections private constructor() {
    companion object {
        public fun actionSettingsFragmentToOverviewFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_overviewFragment)
    }
}
