/*
 * Applies one fixed configuration to a WebView's settings: scripting and DOM and database storage
 * on, caching off, and password and form-data saving off.
 */
package de.bradetec.ui.common.web

import android.annotation.SuppressLint
import android.webkit.WebSettings

class WebViewHelper {

    @SuppressLint("SetJavaScriptEnabled")
    fun setWebSetting(webSettings: WebSettings) {
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Replaces the whole default user-agent string rather than appending to it.
        webSettings.userAgentString = USER_AGENT
        webSettings.savePassword = false
        webSettings.saveFormData = false
    }

    companion object {

        private const val USER_AGENT = "app/android"
    }
}
