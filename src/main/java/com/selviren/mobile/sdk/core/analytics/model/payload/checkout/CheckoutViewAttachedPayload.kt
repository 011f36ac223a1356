/*
 * Reports that a checkout view was attached, as a one-entry analytics map keyed instanceId, with
 * equality based only on the view instance id.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.checkout

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

internal class CheckoutViewAttachedPayload(private val viewInstanceID: String?) : AnalyticsPayload {

    /**
     * Shares the name checkout with the detached payload, so the class, not the name, tells the
     * two events apart.
     */
    override val payloadName: String = "checkout"

    override fun toMap(): Map<String, String?> {
        return mapOf(
            "instanceId" to viewInstanceID
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutViewAttachedPayload) return false

        if (viewInstanceID != other.viewInstanceID) return false

        return true
    }

    override fun hashCode(): Int {
        return viewInstanceID?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CheckoutViewAttachedPayload(viewInstanceID=$viewInstanceID)"
    }
}
