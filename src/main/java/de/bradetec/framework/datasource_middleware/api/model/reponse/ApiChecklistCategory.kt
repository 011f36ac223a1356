/*
 * Gson response model for a checklist category with its nested list of items, each of which also
 * holds a categoryId.
 */
package de.bradetec.framework.datasource_middleware.api.model.reponse

import com.google.gson.annotations.SerializedName

data class ApiChecklistCategory(
    @SerializedName("id") val id: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("info") val info: String?,
    @SerializedName("start") val start: String?,
    @SerializedName("end") val end: String?,
    @SerializedName("items") val items: List<ApiCheckListItem>?
){
    data class ApiCheckListItem(
        @SerializedName("id") val id: String?,
        @SerializedName("key") val key: String?,
        @SerializedName("categoryId") val categoryId: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("url") val shopUrl: String?,
        @SerializedName("isDone") val isDone: Boolean?
    )
}
