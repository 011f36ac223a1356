package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.pregnancy_planer.diary.DiaryCategory
import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiDiaryCategory

/**
 * Maps the diary category response from API V2 using the repository's translate provider.
 */
internal fun RemoteUserDataRepository.mapDiaryCategories(response: List<ApiDiaryCategory>): List<DiaryCategory> =
    response.map {
        // Each category maps one to one, so the order and count match the response.
        Mapper.mapApiDiaryCategoryToDiaryCategory(it, translateProvider)
    }
