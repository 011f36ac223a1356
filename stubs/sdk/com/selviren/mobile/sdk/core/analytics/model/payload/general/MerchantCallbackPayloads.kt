// Stand-in for the payment SDK (Klarna's mobile SDK, not served here): the analytics payloads that
// record which merchant callback was set or called.
package com.selviren.mobile.sdk.core.analytics.model.payload.general

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

class MerchantCallbackInstancePayload private constructor(private val className: String) : AnalyticsPayload {
    override val payloadName: String = "merchantCallbackInstance"

    override fun toMap(): Map<String, String?> = mapOf("className" to className)

    companion object {
        fun fromClass(clazz: Class<*>) = MerchantCallbackInstancePayload(clazz.name)
    }
}

class MerchantCallbackCalledPayload private constructor(
    private val className: String,
    private val methodName: String,
    private val params: Map<String, String>?
) : AnalyticsPayload {
    override val payloadName: String = "merchantCallbackCalled"

    override fun toMap(): Map<String, String?> =
        mapOf("className" to className, "methodName" to methodName) + (params ?: emptyMap())

    companion object {
        fun create(clazz: Class<*>, methodName: String, params: Map<String, String>?) =
            MerchantCallbackCalledPayload(clazz.name, methodName, params)
    }
}
