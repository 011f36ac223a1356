/*
 * Holds one week's overview as Gson reads it from JSON: a week number, advice articles, product
 * categories, one blog article and two tip texts. Every property is nullable, so a key missing
 * from the JSON leaves its property null.
 */
package de.bradetec.framework.datasource_middleware.api.model.reponse

import com.google.gson.annotations.SerializedName

data class ApiOverviewWeek (
    @SerializedName("week")
    val week: Int?,
    @SerializedName("articles")
    val adviceArticles: List<ApiArticle>?,
    @SerializedName("categories")
    val categories: List<ApiProductCategory>?,
    @SerializedName("blogArticle")
    val blogArticle: ApiArticle?,
    @SerializedName("momTip")
    val momTip: String?,
    @SerializedName("midWifeTip")
    val midWifeTip: String?
) {
    data class ApiArticle (
        @SerializedName("key")
        val key: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("imgUrl")
        val imgUrl: String?,
        @SerializedName("link")
        val webUrl: String?
    )

    /**
     * Reads the same JSON keys as ApiArticle, but maps "title" to label and "link" to shopUrl
     * rather than webUrl.
     */
    data class ApiProductCategory (
        @SerializedName("key")
        val key: String?,
        @SerializedName("title")
        val label: String?,
        @SerializedName("imgUrl")
        val imgUrl: String?,
        @SerializedName("link")
        val shopUrl: String?
    )
}
