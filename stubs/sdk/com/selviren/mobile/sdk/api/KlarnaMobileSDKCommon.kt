// Stand-in for the payment SDK (Klarna's mobile SDK, not served here): the shared context holder,
// the logging level and the completion that fullscreen callbacks receive.
package com.selviren.mobile.sdk.api

import android.content.Context
import java.lang.ref.WeakReference

object KlarnaMobileSDKCommon {

    /**
     * The context of the last web view added to a KlarnaHybridSDK, held weakly; null until then.
     */
    private var context: WeakReference<Context>? = null

    fun getContext(): Context? = context?.get()

    val applicationContext: Context?
        get() = getContext()?.applicationContext

    internal fun remember(context: Context) {
        this.context = WeakReference(context.applicationContext)
    }
}

enum class KlarnaLoggingLevel {
    Verbose
}

/**
 * Handed to the merchant with each fullscreen transition; the transition happens when it runs.
 */
fun interface OnCompletion {
    fun run()
}
