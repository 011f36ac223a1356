/*
 * Request body that ties one user-entered value, as a string, to an item id and a diary id.
 */
package de.bradetec.framework.datasource_middleware.api.model.request

import com.google.gson.annotations.SerializedName

data class ApiDiaryCategoryItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("diaryId")
    val diaryId: String,
    @SerializedName("userValue")
    val userValue: String
)
