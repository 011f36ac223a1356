// Stand-in for the payment SDK (Klarna's mobile SDK, not served here): a message between the SDK and
// a Klarna component in a web view, and the weakly held web view it came from.
package com.selviren.mobile.sdk.core.communication

import android.webkit.WebView
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

data class WebViewMessage(
    val action: String,
    val sender: String,
    val target: String,
    val messageId: String,
    val params: Map<String, String>,
    val wrapper: WebViewWrapper? = null
)

class WebViewWrapper(webView: WebView) {
    val webView: WebView? by WeakReferenceDelegate(webView)
}
