/*
 * Reads the stored LocalizationData, which is null when absent, and replaces it through update.
 */
package de.bradetec.interactor.repositories

import de.bradetec.entities.pregnancy_planer.localization.LocalizationData

interface LocalizationRepository {
    fun getLocalizationData(): LocalizationData?
    fun update(localizationData: LocalizationData)
}
