/*
 * Declares further Retrofit endpoints for weekly overviews, the checklist and static diary
 * categories. Most of them return a Response that can be wrapped by MiddlewareApiResponse.create.
 */
package de.bradetec.framework.datasource_middleware.api

import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiChecklistCategory
import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiDiaryCategory
import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiOverviewWeek
import de.bradetec.framework.datasource_middleware.api.model.request.ApiDiaryCategoryItem
import de.bradetec.framework.datasource_middleware.api.model.request.ApiUpdateChecklistItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface PregnancyCompanionApiV2 {

    /**
     * Returns the body directly rather than a Response, so a non-2xx status throws an
     * HttpException instead of being returned.
     */
    @GET("overview")
    suspend fun getCompleteOverview(): List<ApiOverviewWeek>

    @GET("overview/{week}")
    suspend fun getOverviewForWeek(@Path("week") weekOfPregnancy: Int): Response<ApiOverviewWeek>

    @GET("checklist")
    suspend fun getChecklist(): Response<List<ApiChecklistCategory>>

    /**
     * Sends all item updates as one list in a single request.
     */
    @PATCH("checklist")
    suspend fun patchChecklist(@Body updateItems: List<ApiUpdateChecklistItem>): Response<Unit>

    /**
     * The language code is sent as the language query parameter, and patchDiaryCategoryItems sends
     * the same parameter alongside its list of items.
     */
    @GET("diaryStatic")
    suspend fun getDiaryCategories(@Query("language") languageCode: String): Response<List<ApiDiaryCategory>>

    @PATCH("diaryStatic")
    suspend fun patchDiaryCategoryItems(@Query("language") languageCode: String, @Body diaryCategoryItems: List<ApiDiaryCategoryItem>): Response<Unit>

}
