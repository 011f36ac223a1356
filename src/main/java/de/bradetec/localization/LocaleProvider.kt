/*
 * Declares a source of the current locale, returned as a plain string.
 */
package de.bradetec.localization

interface LocaleProvider {
    fun getLocale(): String
}
