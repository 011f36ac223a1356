package com.selviren.mobile.sdk.core.hybrid

import com.selviren.mobile.sdk.api.hybrid.KlarnaFullscreenEventCallback
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.model.payload.general.MerchantCallbackCalledPayload
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.createAnalyticsEvent
import com.selviren.mobile.sdk.core.di.trackEvent
import com.selviren.mobile.sdk.core.log.logMessage
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.delegates.MovingFullscreenDelegate
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import fullscreen.MovingFullscreenRunnable

/**
 * Routes each fullscreen operation either straight to its runnable or through the merchant's
 * callback, which receives the runnable and decides when to run it.
 */
@SuppressWarnings("MaxLineLength")
internal class MerchantMovingFullscreenDelegate(callback: KlarnaFullscreenEventCallback?) : MovingFullscreenDelegate(false) {

    //region Properties

    /**
     * A reference to the [KlarnaFullscreenEventCallback] coming from the merchant
     */
    private val fullscreenCallbackRef: WeakReferenceDelegate<KlarnaFullscreenEventCallback> = WeakReferenceDelegate(callback)

    /**
     * A flag which remembers that initially the merchant set null as their [KlarnaFullscreenEventCallback].
     * If that's the case, there should be no delegation, just running the operation
     */
    private val hasNoCallback = callback == null
    //endregion

    //region MovingFullscreenDelegate API

    /**
     * Method to move Klarna web view to fullscreen
     * @param message the [WebViewMessage] that contains the payload including the web view
     * @param nativeFunctionsController the [NativeFunctionsController] which will carry out the operation
     */
    override fun moveWebView(
        message: WebViewMessage,
        nativeFunctionsController: NativeFunctionsController
    ) {
        // A missing wrapper or web view only logs; no runnable is built and nothing reaches the
        // merchant.
        val webView = message.wrapper?.webView
        webView?.let {
            val fullscreenRunnable = MoveWebViewRunnable(message, it, this, nativeFunctionsController)
            // Fixed at construction, so a callback that was passed but has since been cleared from
            // the weak reference does not fall back to running the operation here.
            if (hasNoCallback) {
                // Runs synchronously on the calling thread, and no merchant-callback analytics
                // event is tracked on this path.
                fullscreenRunnable.run()
            } else {
                // Inside this block `it` is the callback, so the web view is passed by name.
                this.fullscreenCallback?.let {
                    // The SDK does not run the runnable itself here; the operation happens only if
                    // the merchant runs it. The event below is tracked after the callback returns,
                    // so it is skipped if the callback throws.
                    it.didShowFullscreenContent(webView, fullscreenRunnable)
                    // The method name recorded in the payload is a plain string and has to match
                    // the callback invoked above.
                    val analyticsEvent = createAnalyticsEvent(Analytics.Event.MERCHANT_CALLBACK_CALLED)
                    analyticsEvent.setPayload(
                        MerchantCallbackCalledPayload.create(
                            clazz = KlarnaFullscreenEventCallback::class.java,
                            methodName = "didShowFullscreenContent",
                            null
                        )
                    )
                    trackEvent(analyticsEvent)

                } ?: run {
                    logMessage("moveWebView: Merchant's listener was deallocated. This should be reported to the merchant.")
                    // Leaves the whole method, not just the lambda, because `let` and `run` are
                    // inline; nothing is tracked.
                    return
                }
            }

        } ?: run {
            logMessage("moveWebView: Web view source in this message was lost. This should be reported to the merchant.")
        }
    }

    /**
     * Method to replace overlaying Klarna content with a native overlay
     * @param message the [WebViewMessage] that contains the payload including the web view
     * @param nativeFunctionsController the [NativeFunctionsController] which will carry out the operation
     */
    override fun replaceOverlay(
        message: WebViewMessage,
        nativeFunctionsController: NativeFunctionsController
    ) {
        val webView = message.wrapper?.webView
        webView?.let {
            // The last argument selects which fullscreen operation the runnable carries out
            val fullscreenRunnable = MovingFullscreenRunnable(this, nativeFunctionsController, message, 0)
            // Same dispatch as moveWebView; only the runnable and the callback method differ.
            if(hasNoCallback) {
                fullscreenRunnable.run()
            } else {
                this.fullscreenCallback?.let {
                    it.willHideFullscreenContent(webView, fullscreenRunnable)
                    val analyticsEvent = createAnalyticsEvent(Analytics.Event.MERCHANT_CALLBACK_CALLED)
                    analyticsEvent.setPayload(
                        MerchantCallbackCalledPayload.create(
                            clazz = KlarnaFullscreenEventCallback::class.java,
                            methodName = "willHideFullscreenContent",
                            null
                        )
                    )
                    trackEvent(analyticsEvent)
                } ?: run {
                    logMessage("replaceOverlay: Merchant's listener was deallocated. This should be reported to the merchant.")
                    return
                }
            }

        } ?: run {
            logMessage("replaceOverlay: Web view source in this message was lost. This should be reported to the merchant.")
        }
    }

    /**
     * Method to replace Klarna's fullscreen web view with a native overlay
     * @param message the [WebViewMessage] that contains the payload including the web view
     * @param nativeFunctionsController the [NativeFunctionsController] which will carry out the operation
     */
    override fun replaceWebView(
        message: WebViewMessage,
        nativeFunctionsController: NativeFunctionsController
    ) {
        val webView = message.wrapper?.webView
        webView?.let {
            val fullscreenRunnable = MovingFullscreenRunnable(this, nativeFunctionsController, message, 1)
            if (hasNoCallback) {
                fullscreenRunnable.run()
            } else {
                this.fullscreenCallback?.let {
                    it.willShowFullscreenContent(webView, fullscreenRunnable)
                    val analyticsEvent = createAnalyticsEvent(Analytics.Event.MERCHANT_CALLBACK_CALLED)
                    analyticsEvent.setPayload(
                        MerchantCallbackCalledPayload.create(
                            clazz = KlarnaFullscreenEventCallback::class.java,
                            methodName = "willShowFullscreenContent",
                            null
                        )
                    )
                    trackEvent(analyticsEvent)

                } ?: run {
                    logMessage("replaceWebView: Merchant's listener was deallocated. This should be reported to the merchant.")
                    return
                }
            }

        } ?: run {
            logMessage("replaceWebView: Web view source in this message was lost. This should be reported to the merchant.")
        }
    }

    /**
     * Method to be called when native fullscreen is dismissed to preserve the generic flow
     * @param message the [WebViewMessage] that contains the payload including the web view
     * @param nativeFunctionsController the [NativeFunctionsController] which will carry out the operation
     */
    override fun restoreWebView(
        message: WebViewMessage,
        nativeFunctionsController: NativeFunctionsController
    ) {
        val webView = message.wrapper?.webView
        webView?.let {
            val fullscreenRunnable = MovingFullscreenRunnable(this, nativeFunctionsController, message, 2)
            if (hasNoCallback) {
                fullscreenRunnable.run()
            } else {
                this.fullscreenCallback?.let {
                    it.didHideFullscreenContent(webView, fullscreenRunnable)
                    val analyticsEvent = createAnalyticsEvent(Analytics.Event.MERCHANT_CALLBACK_CALLED)
                    analyticsEvent.setPayload(
                        MerchantCallbackCalledPayload.create(
                            clazz = KlarnaFullscreenEventCallback::class.java,
                            methodName = "didHideFullscreenContent",
                            null
                        )
                    )
                    trackEvent(analyticsEvent)

                } ?: run {
                    logMessage("restoreWebView: Merchant's listener was deallocated. This should be reported to the merchant.")
                    return
                }
            }

        } ?: run {
            logMessage("restoreWebView: Web view source in this message was lost. This should be reported to the merchant.")
        }
    }

    //endregion

    //region Private getters

    /**
     * A helper getter to get the stored [KlarnaFullscreenEventCallback]
     * @return a [KlarnaFullscreenEventCallback] object
     */
    private val fullscreenCallback: KlarnaFullscreenEventCallback? by fullscreenCallbackRef
    //endregion
}
