/*
 * Koin module that provides one shared WebViewHelper and a UrlProvider built from Koin's Android
 * context.
 */
package de.bradetec.ui.common

import de.bradetec.ui.common.web.UrlProvider
import de.bradetec.ui.common.web.WebViewHelper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object Koin {
    val uiCommonModule = module {
        single { WebViewHelper() }
        single { UrlProvider(androidContext()) }
    }
}
