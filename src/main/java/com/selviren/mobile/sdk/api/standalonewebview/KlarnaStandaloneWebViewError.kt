/*
 * Defines a fatal SdkNotAvailable error whose name, message and fatal flag are fixed, so only the
 * session id differs between instances. Equality, hashing and text output are written out by hand
 * over those four values.
 */
package com.selviren.mobile.sdk.api.standalonewebview

import com.selviren.mobile.sdk.KlarnaMobileSDKError

internal class KlarnaStandaloneWebViewError(
    override val sessionId: String?
) : KlarnaMobileSDKError(
    "SdkNotAvailable",
    "Klarna SDK is not available at this moment. Please try again later.",
    true,
    sessionId
) {

    override val name: String = "SdkNotAvailable"
    override val message: String = "Klarna SDK is not available at this moment. Please try again later."
    override val isFatal: Boolean = true

    /**
     * Because the other three fields are constants, two instances are equal exactly when their
     * session ids match, with null matching null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KlarnaStandaloneWebViewError) return false

        if (name != other.name) return false
        if (message != other.message) return false
        if (isFatal != other.isFatal) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + message.hashCode()
        // Adds 1 when fatal and 0 otherwise; a null sessionId adds 0.
        result = 31 * result + if (isFatal) 1 else 0
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KlarnaStandaloneWebViewError(name=$name, message=$message, isFatal=$isFatal, sessionId=$sessionId)"
    }
}
