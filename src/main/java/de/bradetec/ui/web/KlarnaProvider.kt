/*
 * Binds the Klarna hybrid SDK to one WebView and receives its callbacks. Construction builds the
 * SDK with the cart URL, turns on verbose merchant logging and registers the WebView. The SDK then
 * reports errors, events and fullscreen transitions back here. Errors are only logged, the
 * complete and external events load the event's uri parameter into the same WebView, and
 * fullscreen callbacks finish at once.
 */
package de.bradetec.ui.web

import android.util.Log
import android.view.View
import android.webkit.WebView
import com.selviren.mobile.sdk.KlarnaMobileSDKError
import com.selviren.mobile.sdk.api.KlarnaLoggingLevel
import com.selviren.mobile.sdk.api.OnCompletion
import com.selviren.mobile.sdk.api.callback.KlarnaEventCallback
import com.selviren.mobile.sdk.api.hybrid.KlarnaFullscreenEventCallback
import com.selviren.mobile.sdk.api.hybrid.KlarnaHybridSDK
import com.selviren.mobile.sdk.api.hybrid.KlarnaHybridSDKCallback
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.core.log.ConsoleLoggerModifier
import de.bradetec.ui.common.web.UrlProvider

class KlarnaProvider(
    private val urlProvider: UrlProvider,
    private val webView: WebView,
) : KlarnaHybridSDKCallback, KlarnaEventCallback, KlarnaFullscreenEventCallback {
    /**
     * Initialized before the init block runs, since Kotlin runs initializers in declaration order,
     * so sdk exists when addWebView is called.
     */
    val sdk = KlarnaHybridSDK(urlProvider.cartUrl, this, this)

    companion object {
        private const val KLARNA_URL_PARAM = "uri"
        private const val KLARNA_COMPLETE_ACTION = "complete"
        private const val KLARNA_URL_EXTERNAL = "external"
        private const val TAG = "KlarnaProvider"
    }
    init {
        Logger.setLoggingLevel(KlarnaLoggingLevel.Verbose, ConsoleLoggerModifier.MERCHANT)
        sdk.f.g.b().b.a = true
        sdk.addWebView(webView)
    }

    override fun onErrorOccurred(view: View, error: KlarnaMobileSDKError) {
        Log.e(TAG, "klarnaProvider view error: ${error.message}")
    }

    override fun onErrorOccurred(webView: WebView, error: KlarnaMobileSDKError) {
        Log.e(TAG, "klarnaProvider webview error: ${error.message}")
    }

    override fun onEvent(view: View, eventName: String, params: Map<String, Any?>) {
        Log.d(TAG, "klarnaSDK eventName: $eventName")
        Log.d(TAG, "klarnaSDK params: $params")

        if (eventName == KLARNA_COMPLETE_ACTION) {
            Log.d(TAG, "klarnaSDK Successfull")
            // If the uri parameter is absent, toString() on null gives "null", and that text is
            // what loadUrl receives.
            val url = params[KLARNA_URL_PARAM].toString()
            Log.d(TAG, "klarnaSDK url: $url")
            webView.loadUrl(url)
        }
        if (eventName == KLARNA_URL_EXTERNAL) {
            val url = params[KLARNA_URL_PARAM].toString()
            webView.loadUrl(url)
        }
    }

    /**
     * All four fullscreen callbacks run the completion immediately, adding no work before or after
     * the transition.
     */
    override fun didHideFullscreenContent(webView: WebView, completion: OnCompletion) {
        completion.run()
    }

    override fun didShowFullscreenContent(webView: WebView, completion: OnCompletion) {
        completion.run()
    }

    override fun willHideFullscreenContent(webView: WebView, completion: OnCompletion) {
        completion.run()
    }

    override fun willShowFullscreenContent(webView: WebView, completion: OnCompletion) {
        completion.run()
    }
}
