/*
 * Gson response model for a dated diary entry with a type and raw diaryData.
 */
package de.bradetec.framework.datasource_middleware.api.model.reponse

import com.google.gson.annotations.SerializedName

data class ApiDiary(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: DiaryType?,
    @SerializedName("diaryData") val diaryData: String?,
    @SerializedName("determDate") val date: String?
){
    enum class DiaryType{
        /**
         * Gson matches the JSON value "0" here; a code with no constant leaves type null.
         */
        @SerializedName("0")
        WEIGHT_AND_SIZE,
        @SerializedName("1")
        MOOD,
        @SerializedName("2")
        COMPLAIN,
        @SerializedName("3")
        NOTE
    }
}
