// Stand-in for a lambda class of the payment SDK (Klarna's mobile SDK, not served here): the step
// that moves a web view to fullscreen, built by MerchantMovingFullscreenDelegate.moveWebView. The
// stand-in has no fullscreen presentation of its own, so running the step changes nothing and is
// only logged.
package com.selviren.mobile.sdk.core.hybrid

import android.webkit.WebView
import com.selviren.mobile.sdk.api.OnCompletion
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.log.logMessage
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.delegates.MovingFullscreenDelegate

class MoveWebViewRunnable(
    private val message: WebViewMessage,
    private val webView: WebView,
    private val delegate: MovingFullscreenDelegate,
    private val nativeFunctionsController: NativeFunctionsController
) : OnCompletion {

    override fun run() {
        logMessage("Moving the web view for ${message.action}: the stand-in SDK has no fullscreen presentation")
    }
}
