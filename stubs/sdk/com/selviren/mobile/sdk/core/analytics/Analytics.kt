// Stand-in for the payment SDK (Klarna's mobile SDK, not served here): its analytics. The stand-in
// sends nothing anywhere; events go to the SDK's console log (see core.log).
package com.selviren.mobile.sdk.core.analytics

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.log.logMessage
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

class Analytics {
    enum class Event {
        MERCHANT_CALLBACK_SET,
        MERCHANT_CALLBACK_CALLED,
        SHARE_FILE,
        SHARE_FILE_SUCCESS
    }
}

/**
 * One analytics event with at most one payload; the last one attached counts.
 */
class AnalyticsEvent(component: SdkComponent, val name: String, val errorMessage: String? = null) {

    val component: SdkComponent? by WeakReferenceDelegate(component)

    private var attachedPayload: AnalyticsPayload? = null

    fun payload(payload: AnalyticsPayload): AnalyticsEvent = withPayload(payload)

    fun setPayload(payload: AnalyticsPayload) {
        attachedPayload = payload
    }

    fun withPayload(payload: AnalyticsPayload): AnalyticsEvent {
        attachedPayload = payload
        return this
    }

    override fun toString(): String =
        "$name${errorMessage?.let { " ($it)" } ?: ""} ${attachedPayload?.let { it.payloadName + it.toMap() } ?: ""}"
}

class AnalyticsManager(parentComponent: SdkComponent, private val logger: AnalyticLogger) : SdkComponent {
    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)

    fun log(event: AnalyticsEvent) = logger.log(event)
}

class AnalyticLogger(parentComponent: SdkComponent, private val sessionId: String) : SdkComponent {
    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)

    fun log(event: AnalyticsEvent) = logMessage("analytics $sessionId: $event")
}
