/*
 * Declares the Retrofit endpoints for the user, diaries and diary image uploads. Each is a suspend
 * function that returns a Retrofit Response, so callers can wrap it with
 * MiddlewareApiResponse.create and read the status and error body. getUser and deleteUser send no
 * id in the path or body.
 */
package de.bradetec.framework.datasource_middleware.api

import de.bradetec.framework.datasource_middleware.api.model.ApiUser
import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiDiary
import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiImageUploadResponse
import de.bradetec.framework.datasource_middleware.api.model.request.ApiDiaryCreateUpdate
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface PregnancyCompanionApi {

    /**
     * Uploads one multipart file part. diaryId and entryId fill the two path placeholders, and
     * entryId is bound to the itemId placeholder.
     */
    @Multipart
    @POST("files/attachImagesToDiaryStaticItem/{diaryId}/{itemId}")
    suspend fun attachImagesToStaticDiary(
        @Part multiPartFile: MultipartBody.Part,
        @Path("diaryId") diaryId: String,
        @Path("itemId") entryId: String
    ): Response<ApiImageUploadResponse>

    @GET("user")
    suspend fun getUser(): Response<ApiUser>

    /**
     * PUT sends the whole ApiUser as the body and expects no data back.
     */
    @PUT("user")
    suspend fun saveUser(@Body user: ApiUser): Response<Unit>

    @DELETE("user")
    suspend fun deleteUser(): Response<Unit>

    @GET("diary")
    suspend fun getDiary(): Response<List<ApiDiary>>

    @GET("diary/{diaryId}")
    suspend fun getSingleDiary(@Path("diaryId") entityId: String): Response<ApiDiary>

    @POST("diary")
    suspend fun createDiary(@Body diaryCreateUpdate: ApiDiaryCreateUpdate): Response<ApiDiary>

    /**
     * The update reuses the create body type ApiDiaryCreateUpdate and puts the target diary id in
     * the path.
     */
    @PATCH("diary/{diaryId}")
    suspend fun updateDiary(
        @Body diaryUpdate: ApiDiaryCreateUpdate,
        @Path("diaryId") entityId: String
    ): Response<ApiDiary>

}
