/*
 * Fetches a key-to-text map for one language, passing an access key as the code query parameter
 * unless the caller supplies one.
 */
package de.bradetec.framework.datasource_middleware.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PregnancyLocalizationApi {

    @GET("localization/{language}")
    suspend fun getLocalization(
        @Path("language") languageCode: String,
        @Query("code") apiKey: String = "YOUR_LOCALIZATION_API_KEY"
    ): Response<Map<String, String>>

}
