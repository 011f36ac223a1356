/*
 * Wraps a string-to-string map and defines three entry kinds: text, link and image.
 */
package de.bradetec.entities.pregnancy_planer.localization

data class LocalizationData(val map: Map<String, String>) {
    /**
     * Sealed, so an exhaustive `when` needs only these three subclasses.
     */
    sealed class LocalizationEntry {
        class Text(val text: String) : LocalizationEntry()
        class Link(val url: String) : LocalizationEntry()
        class Image(val url: String) : LocalizationEntry()
    }
}
