/*
 * Gson model of a user with nested baby details; all fields nullable.
 */
package de.bradetec.framework.datasource_middleware.api.model

import com.google.gson.annotations.SerializedName

data class ApiUser(
    val id: String?,
    @SerializedName("expectedBirthDate") val expectedDateOfBirth: String?,
    val babyInfo: BabyInfo?
) {
    data class BabyInfo(
        val name: String?,
        val gender: String?,
        val babyBornDate: String?,
        val isFirst: Boolean?
    )
}
