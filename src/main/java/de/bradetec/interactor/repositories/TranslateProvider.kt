package de.bradetec.interactor.repositories

import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey

/**
 * Each lookup accepts either a LocalizationKey or a raw String key; it returns null when no
 * localization data is loaded or the key has no such entry.
 */
interface TranslateProvider {
    fun getTextByKey(key: LocalizationKey): String?
    fun getTextByKey(key: String): String?
    fun getImageUrlByKey(key: String): String?
    fun getImageUrlByKey(key: LocalizationKey): String?
    fun getLinkByKey(key: String): String?
    fun getLinkByKey(key: LocalizationKey): String?
    suspend fun isLocalizationDataAvailable(): Boolean
}
