package de.bradetec.interactor.repositories

import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey

/**
 * Each lookup accepts either a LocalizationKey or a raw String key and always returns a non-null
 * String.
 */
interface TranslateProvider {
    fun getTextByKey(key: LocalizationKey): String
    fun getTextByKey(key: String): String
    fun getImageUrlByKey(key: String): String
    fun getImageUrlByKey(key: LocalizationKey): String
    fun getLinkByKey(key: String): String
    fun getLinkByKey(key: LocalizationKey): String
    suspend fun isLocalizationDataAvailable(): Boolean
}
