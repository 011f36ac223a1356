/*
 * Turns a shared file into an analytics map under the name shareFile, adding only the entries
 * whose source value is non-null.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload

import com.selviren.mobile.sdk.core.util.DataUri

internal data class ShareFilePayload(
    val fileName: String?,
    val dataUri: DataUri?,
    val dataUriRawValue: String?
) : AnalyticsPayload {

    override val payloadName: String = "shareFile"

    override fun toMap(): Map<String, String> {
        return buildMap<String, String> {
            fileName?.let {
                put("fileName", fileName)
            }
            // A parsed data URI adds its mime type, its base64 flag as text and at most the first
            // 30 characters of its data; shorter data is sent whole.
            dataUri?.run {
                put("mimeType", mimeType)
                put("base64", isBase64.toString())
                put("content", data.take(30))
            }
            dataUriRawValue?.let {
                // send first 30 chars of the raw value to analytics
                put("dataUri", dataUriRawValue.take(30))
            }
        }
    }

    companion object
}
