package de.bradetec.interactor.usecases

import de.bradetec.entities.pregnancy_planer.localization.LocalizationData
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey
import de.bradetec.interactor.repositories.LocalizationKeyProvider
import de.bradetec.interactor.repositories.LocalizationRepository
import de.bradetec.interactor.repositories.TranslateProvider

/**
 * Translation provider implementation that handles multi-entry localization values.
 *
 * Delegates key resolution to [LocalizationKeyProvider] and retrieves translations from [LocalizationRepository].
 *
 * Each localization entry is delimited by `;` and specifies:
 * - First entry: text
 * - Second entry: URL/link
 * - Third entry: image URL
 *
 * Example: `Text content; https://link.example/page`
 *
 * @property localizationRepository Repository for retrieving localization data.
 * @property localizationKeyProvider Provider strategy for resolving enum keys to translation strings.
 */
class TranslateProviderImpl(
    private val localizationRepository: LocalizationRepository,
    private val localizationKeyProvider: LocalizationKeyProvider
) : TranslateProvider {

    /**
     * Read again on every access, so data the repository loads later is picked up without
     * recreating this provider.
     */
    private val localizationData: LocalizationData?
        get() = localizationRepository.getLocalizationData()

    override fun getImageUrlByKey(key: LocalizationKey): String? {
        // The enum key is resolved to its raw string and passed to the String overload below.
        val rawKey = localizationKeyProvider.resolve(key)
        return getImageUrlByKey(rawKey)
    }

    override fun getLinkByKey(key: LocalizationKey): String? {
        val rawKey = localizationKeyProvider.resolve(key)
        return getLinkByKey(rawKey)
    }

    override fun getTextByKey(key: LocalizationKey): String? {
        val rawKey = localizationKeyProvider.resolve(key)
        return getTextByKey(rawKey)
    }

    override suspend fun isLocalizationDataAvailable(): Boolean {
        // True as soon as any data is held; it says nothing about whether a given key exists.
        return localizationData != null
    }

    /**
     * Null when no data is loaded, the key is absent, or the value has fewer than three segments.
     */
    override fun getImageUrlByKey(key: String): String? {
        return localizationData
            ?.getByType<LocalizationData.LocalizationEntry.Image>(key)
            ?.url
    }

    /**
     * Null when no data is loaded, the key is absent, or the value has only one segment.
     */
    override fun getLinkByKey(key: String): String? {
        return localizationData
            ?.getByType<LocalizationData.LocalizationEntry.Link>(key)
            ?.url
    }

    /**
     * Any existing key yields a text, since split always returns at least one segment.
     */
    override fun getTextByKey(key: String): String? {
        return localizationData
            ?.getByType<LocalizationData.LocalizationEntry.Text>(key)
            ?.text
    }

}

/**
 * Generic functions for retrieving entry type Text, Image, or Link
 * by [key].
 *
 * Splits entries by `;` delimiter and returns the first element that is
 * an instance of the specified [LocalizationEntry] variant.
 */
private inline fun <reified T : LocalizationData.LocalizationEntry> LocalizationData.getByType(key: String): T? {
    // Each type sits at one fixed position, so at most one entry of T exists and firstOrNull
    // returns it.
    return getEntriesByKey(key)
        .filterIsInstance<T>()
        .firstOrNull()
}

/**
 * Splits a delimited localization value into individual [LocalizationEntry] objects.
 *
 * Converts the raw string value into [LocalizationEntry.Text], [LocalizationEntry.Link]
 * or [LocalizationEntry.Image].
 *
 * Entries are delimited by ";". Segments after the third are ignored.
 *
 * @return List of [LocalizationEntry] objects representing each delimited segment.
 */
private fun LocalizationData.getEntriesByKey(key : String): List<LocalizationData.LocalizationEntry> {
    return buildList {
        // An absent key leaves the list empty.
        map[key]?.let { localizationValue ->
            localizationValue.split(";") .forEachIndexed { index, segment ->
                val entry = when (index) {
                    // Position alone decides the type: "a;b;c" gives Text "a", Link "b", Image
                    // "c"; an empty segment such as the middle one in "a;;c" still yields an empty
                    // Link.
                    0 -> LocalizationData.LocalizationEntry.Text(segment.trim())
                    1 -> LocalizationData.LocalizationEntry.Link(segment.trim())
                    2 -> LocalizationData.LocalizationEntry.Image(segment.trim())
                    else -> null
                }
                // Segments after the third map to null and are dropped.
                if (entry != null) {
                    add(entry)
                }
            }
        }
    }
}
