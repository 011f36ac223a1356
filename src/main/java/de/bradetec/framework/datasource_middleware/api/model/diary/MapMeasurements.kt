/*
 * Gson model of a weight and circumference pair, both nullable whole numbers.
 */
package de.bradetec.framework.datasource_middleware.api.model.diary

import com.google.gson.annotations.SerializedName

data class MapMeasurements(
    @SerializedName("weight") val weight: Int?,
    @SerializedName("circumference") val circumference: Int?
)
