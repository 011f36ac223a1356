package de.bradetec.framework.datasource_middleware

import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiDiary
import uc.y_2

/**
 * Fetches a single diary entry by [diaryId] from the API and delivers the [ApiDiary] for further [transformation][SingleDiaryTransform].
 */
internal suspend fun RemoteUserDataRepository.fetchSingleDiary(diaryId: String): y_2<ApiDiary> =
    pregnancyCompanionApi.getSingleDiary(diaryId)
