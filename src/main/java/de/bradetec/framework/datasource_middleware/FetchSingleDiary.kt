package de.bradetec.framework.datasource_middleware

import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiDiary
import retrofit2.Response

/**
 * Fetches a single diary entry by [diaryId] from the API and delivers the [ApiDiary] for further [transformation][SingleDiaryTransform].
 */
internal suspend fun RemoteUserDataRepository.fetchSingleDiary(diaryId: String): Response<ApiDiary> =
    pregnancyCompanionApi.getSingleDiary(diaryId)
