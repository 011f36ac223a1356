// Stand-in for the payment SDK (Klarna's mobile SDK, not served here): the type of an analytics
// event's payload.
package com.selviren.mobile.sdk.core.analytics.model.payload

interface AnalyticsPayload {
    val payloadName: String

    fun toMap(): Map<String, String?>
}
