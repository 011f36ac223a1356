/*
 * Connects a WebView to the app's navigation rules. Every request gets the instance-id headers,
 * and each finished page is reported to the Klarna hybrid SDK. Links the SDK lets through are
 * split three ways: single-sign-on pages stay in the WebView with the toolbar shown, payment hosts
 * stay with it hidden, and all others open externally.
 */
package de.bradetec.ui.web

import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import de.bradetec.ui.common.web.UrlProvider

internal class BradetecWebClient(
    private val externalWebHandler: IExternalWebHandler,
    private val webInterface: WebInterface,
    private val urlProvider: UrlProvider,
    private val klarnaProvider: KlarnaProvider,
    private val getInstanceIdHeader: () -> Map<String, String>,
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        view?.let {
            // Tells the SDK a page finished loading in this WebView; a null view is skipped.
            klarnaProvider.sdk.newPageLoad(it)
        }
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        request?.requestHeaders?.let {
            // Merges the header map into the request headers on every call; putAll overwrites any
            // header with the same key.
            it.putAll(getInstanceIdHeader())
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        val uri = if (url != null) Uri.parse(url) else Uri.EMPTY
        // Navigation the Klarna SDK lets through is routed below; the SDK handles the rest itself
        val shouldBeHandledByKlarnaSdk = !klarnaProvider.sdk.shouldFollowNavigation(uri.toString())

        if (!shouldBeHandledByKlarnaSdk) {
            val host = uri.host ?: ""
            val link = if (uri.toString().isNotEmpty()) {
                uri.toString()
            } else {
                webInterface.setNavigationToolbarVisibility(true)
                // A null URL becomes Uri.EMPTY, whose text is empty, so it shows the toolbar and
                // leaves loading to the WebView.
                return false
            }

            val shouldHandleSingleSignOn = urlProvider.bradetecUrls.any {
                // Case-sensitive prefix test on the whole URL, so scheme and host case must match
                // the configured entry.
                link.startsWith(it, ignoreCase = false)
            }

            val isPaymentUrl = BradetecProvider.paymentDomains.any {
                // Matches the host exactly or as a subdomain, ignoring case: for domain pay.test,
                // checkout.pay.test matches but mypay.test does not.
                host.equals(it, ignoreCase = true) || host.endsWith(".$it", ignoreCase = true)
            }

            // Single sign-on is checked first, so a URL matching both lists keeps the toolbar
            // visible.
            if (shouldHandleSingleSignOn) {
                webInterface.setNavigationToolbarVisibility(true)
            } else if (isPaymentUrl) {
                webInterface.setNavigationToolbarVisibility(false)
            } else {
                externalWebHandler.openExternalUrl(view.context, uri)
                return true
            }
        }

        return false
    }

    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler, host: String?, realm: String?) {
        // Every HTTP auth challenge is cancelled, so no credentials are sent.
        handler.cancel()
    }

    companion object {
        private const val STAGE_WEBSITE_USERNAME = "<stage-website-username>"
        private const val STAGE_WEBSITE_PASSWORD = "<stage-website-password>"
    }
}
