// Stand-in for the payment SDK (Klarna's mobile SDK, not served here): the hybrid integration that
// watches the app's own web views. The stand-in talks to no Klarna service and recognises no Klarna
// page, so it never reports an event, never stops a navigation and never reports a payment.
package com.selviren.mobile.sdk.api.hybrid

import android.webkit.WebView
import com.selviren.mobile.sdk.KlarnaMobileSDKError
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.api.OnCompletion
import com.selviren.mobile.sdk.api.callback.KlarnaEventCallback
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.core.hybrid.HybridSDKController
import java.lang.ref.WeakReference

/**
 * [returnUrl] is where the real SDK sends the customer back from other apps; the stand-in never
 * hands the customer to another app, so it keeps no use for it.
 */
class KlarnaHybridSDK(
    returnUrl: String,
    eventCallback: KlarnaEventCallback?,
    fullscreenEventCallback: KlarnaFullscreenEventCallback? = null
) : KlarnaComponent {

    private val controller = HybridSDKController(this, eventCallback, fullscreenEventCallback)

    /**
     * The SDK's internal settings, reached by the app under R8's short names (`f.g.b().b.a`).
     */
    val f = HybridInternals()

    /**
     * Added web views, held weakly.
     */
    private val webViews = mutableListOf<WeakReference<WebView>>()

    fun addWebView(webView: WebView) {
        webViews.add(WeakReference(webView))
        KlarnaMobileSDKCommon.remember(webView.context)
    }

    /**
     * The real SDK prepares a newly loaded page for its components; the stand-in has nothing to add.
     */
    fun newPageLoad(webView: WebView) {
    }

    /**
     * True lets the web view follow the navigation. The stand-in knows no URL it must keep the
     * customer from, so every navigation is followed.
     */
    fun shouldFollowNavigation(url: String): Boolean = true
}

interface KlarnaHybridSDKCallback {
    fun onErrorOccurred(webView: WebView, error: KlarnaMobileSDKError)
}

interface KlarnaFullscreenEventCallback {
    fun willShowFullscreenContent(webView: WebView, completion: OnCompletion)
    fun didShowFullscreenContent(webView: WebView, completion: OnCompletion)
    fun willHideFullscreenContent(webView: WebView, completion: OnCompletion)
    fun didHideFullscreenContent(webView: WebView, completion: OnCompletion)
}

/**
 * The path `f.g.b().b.a` that KlarnaProvider sets: it ends in a plain Boolean, false until set.
 * Nothing in the stand-in acts on it.
 */
class HybridInternals {
    val g = InternalSettings()
}

class InternalSettings {
    private val options = InternalOptions()

    fun b(): InternalOptions = options
}

class InternalOptions {
    val b = InternalFlag()
}

class InternalFlag {
    var a: Boolean = false
}
