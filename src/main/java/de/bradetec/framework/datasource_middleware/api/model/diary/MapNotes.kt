/*
 * Gson model wrapping one nullable text field under the JSON key text.
 */
package de.bradetec.framework.datasource_middleware.api.model.diary

import com.google.gson.annotations.SerializedName

data class MapNotes(
    @SerializedName("text") val text: String?
)
