/*
 * Request body for creating or updating a diary entry; the date is a string sent under the JSON
 * key "determDate", and any field may be null.
 */
package de.bradetec.framework.datasource_middleware.api.model.request

import com.google.gson.annotations.SerializedName

data class ApiDiaryCreateUpdate (
    @SerializedName("type")
    val type: Int?,
    @SerializedName("diaryData")
    val diaryData: String?,
    @SerializedName("determDate")
    val date: String?,
    @SerializedName("id")
    val id: String?
)
