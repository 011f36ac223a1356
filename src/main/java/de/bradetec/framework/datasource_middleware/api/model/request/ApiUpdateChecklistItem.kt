/*
 * Request body that marks one checklist item in a category as done or not done; none of its fields
 * can be null.
 */
package de.bradetec.framework.datasource_middleware.api.model.request

import com.google.gson.annotations.SerializedName

data class ApiUpdateChecklistItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("isDone")
    val isDone: Boolean
)
