/*
 * Loads week overview data and localization maps from two remote APIs as flows of AppResult. Each
 * public method returns a cold flow that emits Loading, makes one API call through the shared
 * exception-catching wrapper, maps it with toAppResult and emits that single result. The flow body
 * runs on the injected dispatcher, which defaults to IO.
 */
package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.localization.LocalizationData
import de.bradetec.entities.pregnancy_planer.overview.StaticData
import de.bradetec.framework.datasource_middleware.api.MiddlewareApiResponse
import de.bradetec.framework.datasource_middleware.api.PregnancyCompanionApiV2
import de.bradetec.framework.datasource_middleware.api.PregnancyLocalizationApi
import de.bradetec.interactor.repositories.StaticDataRepository
import de.bradetec.interactor.repositories.TranslateProvider
import de.bradetec.localization.LocaleProvider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Response

class RemoteStaticDataRepository(
    private val pregnancyCompanionApi: PregnancyCompanionApiV2,
    private val pregnancyLocalizationApi: PregnancyLocalizationApi,
    private val translateProvider: TranslateProvider,
    private val localeProvider: LocaleProvider,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : StaticDataRepository {
    // Wraps the API call; any exception becomes an error response instead of propagating
    private suspend fun <T> asMiddlewareApiResponse(
        call: suspend () -> Response<T>
    ): MiddlewareApiResponse<T> =
        try {
            // call() runs inside the try, so an exception thrown while making the request is
            // caught here rather than escaping the flow.
            MiddlewareApiResponse.create(call())
        } catch (e: Exception) {
            MiddlewareApiResponse.create(e)
        }

    /**
     * flowOn moves the flow body onto defaultDispatcher, while collectors still receive values in
     * their own context. The UByte week caps the value at 0..255, and toInt passes it as a plain
     * number, so 12u becomes 12.
     */
    override fun loadStaticDataForWeek(week: UByte): Flow<AppResult<StaticData>> = flow {
        emit(AppResult.Loading())
        val result = asMiddlewareApiResponse { pregnancyCompanionApi.getOverviewForWeek(week.toInt()) }
            .toAppResult { response ->
                Mapper.mapApiOverviewWeekToStaticData(response, translateProvider)
            }
        emit(result)
    }.flowOn(defaultDispatcher)

    override fun refreshLocalizations(): Flow<AppResult<LocalizationData>> = flow {
        emit(AppResult.Loading())

        val result =
            asMiddlewareApiResponse {
                // The locale is read each time the flow is collected, not at construction, so a
                // locale change applies to the next collection.
                pregnancyLocalizationApi.getLocalization(localeProvider.getLocale())
            }.toAppResult { response ->
                LocalizationData(map = response)
            }
        emit(result)
    }.flowOn(defaultDispatcher)
}
