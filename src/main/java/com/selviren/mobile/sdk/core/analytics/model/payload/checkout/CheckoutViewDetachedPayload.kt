/*
 * Reports that a checkout view was detached, as a one-entry analytics map keyed instanceId whose
 * value may be null.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.checkout

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

internal class CheckoutViewDetachedPayload(private val viewInstanceID: String?) : AnalyticsPayload {

    override val payloadName: String = "checkout"

    override fun toMap(): Map<String, String?> {
        return mapOf(
            "instanceId" to viewInstanceID
        )
    }

    /**
     * Equal only to another detached payload with the same id; an attached payload with that id is
     * never equal, even though its hashCode gives the same value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutViewDetachedPayload) return false

        if (viewInstanceID != other.viewInstanceID) return false

        return true
    }

    override fun hashCode(): Int {
        return viewInstanceID?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CheckoutViewDetachedPayload(viewInstanceID=$viewInstanceID)"
    }
}
