package de.bradetec.framework.datasource_middleware

import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiDiaryCategory
import retrofit2.Response

/**
 * Fetches the diary categories for the current locale from Diary API V2 and delivers the [ApiDiaryCategory]-list for further [transformation][mapDiaryCategories].
 */
internal suspend fun RemoteUserDataRepository.fetchDiaryCategories(): Response<List<ApiDiaryCategory>> =
    pregnancyCompanionApiV2.getDiaryCategories(localeProvider.getLocale())
