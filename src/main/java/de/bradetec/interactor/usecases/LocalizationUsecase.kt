/*
 * Refreshes localization data and answers lookups for texts, links and image URLs. refresh fetches
 * new data from the static data repository and hands each successful result to the localization
 * repository, while every lookup goes straight to the translate provider.
 */
package de.bradetec.interactor.usecases

import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.localization.LocalizationData
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey
import de.bradetec.interactor.repositories.LocalizationRepository
import de.bradetec.interactor.repositories.StaticDataRepository
import de.bradetec.interactor.repositories.TranslateProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LocalizationUsecase(
    private val staticDataRepository: StaticDataRepository,
    private val localizationRepository: LocalizationRepository,
    private val translateProvider: TranslateProvider,
) {

    /**
     * The update is a side effect inside map, so it runs only while the returned flow is
     * collected, once per Success. Every result, errors included, is emitted again unchanged.
     */
    fun refresh(): Flow<AppResult<LocalizationData>> =
        staticDataRepository.refreshLocalizations().map { localizationResult ->
            if (localizationResult is AppResult.Success) {
                localizationRepository.update(localizationResult.value)
            }
            localizationResult
        }

    suspend fun isLocalizationDataAvailable(): Boolean = translateProvider.isLocalizationDataAvailable()

    /**
     * Each lookup kind has one overload for a typed key and one for a raw string. A null return
     * means the provider has no value for that key.
     */
    fun getTextByKey(key: LocalizationKey): String? = translateProvider.getTextByKey(key)

    fun getTextByKey(key: String): String? = translateProvider.getTextByKey(key)

    fun getLinkByKey(key: LocalizationKey): String? = translateProvider.getLinkByKey(key)

    fun getLinkByKey(key: String): String? = translateProvider.getLinkByKey(key)

    fun getImageUrlByKey(key: LocalizationKey): String? = translateProvider.getImageUrlByKey(key)

    fun getImageUrlByKey(key: String): String? = translateProvider.getImageUrlByKey(key)

}
