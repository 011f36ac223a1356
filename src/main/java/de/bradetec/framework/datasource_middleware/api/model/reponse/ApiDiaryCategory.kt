/*
 * Models a diary category as Gson reads it from JSON: the category holds a week range and a list
 * of items, and each item may carry selectable values or slider bounds. Every property is
 * nullable, so a key missing from the JSON leaves null instead of failing.
 */
package de.bradetec.framework.datasource_middleware.api.model.reponse

import com.google.gson.annotations.SerializedName

data class ApiDiaryCategory(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("start")
    val startWeek: Int?,
    @SerializedName("end")
    val endWeek: Int?,
    @SerializedName("items")
    val items: List<Item>?
) {
    /**
     * Several JSON keys get other property names here; for example, "headline" becomes label and
     * "diaryItemId" becomes categoryId.
     */
    data class Item(
        @SerializedName("id")
        val id: String?,
        @SerializedName("diaryItemId")
        val categoryId: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("headline")
        val label: String?,
        @SerializedName("valueType")
        val valueType: String?,
        @SerializedName("values")
        val selectionValues: List<SelectionItem>?,
        @SerializedName("userValue")
        val userValue: String?,
        @SerializedName("sortOrder")
        val sortOrder: Int?,
        @SerializedName("min")
        val sliderMin: SliderValue?,
        @SerializedName("max")
        val sliderMax: SliderValue?
    ) {
        /**
         * Pairs a display title with an integer value, and both the min and max bounds use it.
         */
        data class SliderValue(
            @SerializedName("title")
            val label: String?,
            @SerializedName("value")
            val value: Int?
        )

        data class SelectionItem(
            @SerializedName("title")
            val label: String?,
            @SerializedName("icon")
            val icon: String?,
            @SerializedName("iconSelected")
            val iconSelected: String?
        )
    }
}
