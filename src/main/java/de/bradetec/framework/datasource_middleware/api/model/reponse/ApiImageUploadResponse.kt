/*
 * Holds the JSON "userValue" of an image upload response, read by Gson.
 */
package de.bradetec.framework.datasource_middleware.api.model.reponse

import com.google.gson.annotations.SerializedName

data class ApiImageUploadResponse(
    @SerializedName("userValue")
    val userValue: String?
)
