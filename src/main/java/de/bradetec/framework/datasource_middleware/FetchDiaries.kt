package de.bradetec.framework.datasource_middleware

import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiDiary
import retrofit2.Response

/**
 * Fetches the diary entries from the API and delivers the [ApiDiary]-list for further [transformation][DiaryListTransform].
 */
internal suspend fun RemoteUserDataRepository.fetchDiaries(): Response<List<ApiDiary>> =
    pregnancyCompanionApi.getDiary()
