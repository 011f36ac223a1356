package de.bradetec.framework.datasource_middleware

import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiDiary
import uc.y_2

/**
 * Fetches the diary entries from the API and delivers the [ApiDiary]-list for further [transformation][DiaryListTransform].
 */
internal suspend fun RemoteUserDataRepository.fetchDiaries(): y_2<List<ApiDiary>> =
    pregnancyCompanionApi.getDiary()
