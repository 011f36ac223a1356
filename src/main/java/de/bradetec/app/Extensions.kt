/*
 * Overrides this wrapper's locale with a fixed one, and it must run before its resources are first
 * used.
 */
package de.bradetec.app

import android.content.res.Configuration
import android.view.ContextThemeWrapper
import java.util.Locale

fun ContextThemeWrapper.forceLocale() {
    val newLocale = Locale("cz")
    val configuration = Configuration()
    configuration.setLocale(newLocale)
    applyOverrideConfiguration(configuration)
}
