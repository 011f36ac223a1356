/*
 * Gson model holding two lists of named entries, split into predefined values and customValues;
 * either list may be null.
 */
package de.bradetec.framework.datasource_middleware.api.model.diary

import com.google.gson.annotations.SerializedName

data class MapMoodsComplaints(
    @SerializedName("values") val values: List<MapValues>?,
    @SerializedName("customValues") val customValues: List<MapValues>?
) {
    data class MapValues(
        @SerializedName("name") val name: String?
    )
}
