/*
 * Turns a LocalizationKey into its resolved text.
 */
package de.bradetec.interactor.repositories

import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey

interface LocalizationKeyProvider {
    fun resolve(key: LocalizationKey): String
}
