/*
 * Gson model for the remote force-update config: a version string and a nested Content block
 * holding headline, description, button text and link.
 */
package de.bradetec.framework.datasource_remoteconfig.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any absent key makes toEntity drop the whole config.
 */
data class ApiForceUpdateConfig(
    @SerializedName("forceUpdateVersion")
    val forceUpdateVersion: String? = null,
    @SerializedName("content")
    val content: Content? = null
) {
    data class Content(
        @SerializedName("headline")
        val headline: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("buttonText")
        val buttonText: String? = null,
        @SerializedName("link")
        val link: String? = null
    )
}
