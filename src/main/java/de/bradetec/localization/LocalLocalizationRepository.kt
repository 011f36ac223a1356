/*
 * Keeps localization data in memory only: getLocalizationData returns null until update is called,
 * then the latest value passed in.
 */
package de.bradetec.localization

import de.bradetec.entities.pregnancy_planer.localization.LocalizationData
import de.bradetec.interactor.repositories.LocalizationRepository

class LocalLocalizationRepository : LocalizationRepository {
    private var _data: LocalizationData? = null

    override fun getLocalizationData() = _data

    override fun update(data: LocalizationData) {
        _data = data
    }
}
