/*
 * Picks the category whose id matches categoryId from a fetched list and maps it to a
 * DiaryCategory with the repository's translate provider.
 */
package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.pregnancy_planer.diary.DiaryCategory
import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiDiaryCategory

class SingleDiaryCategoryFinder(
    private val repository: RemoteUserDataRepository,
    private val categoryId: String,
) : (List<ApiDiaryCategory>) -> DiaryCategory {

    override fun invoke(response: List<ApiDiaryCategory>): DiaryCategory {
        // first throws NoSuchElementException when nothing matches, as on an empty list; with
        // duplicate ids the earliest entry wins.
        return Mapper.mapApiDiaryCategoryToDiaryCategory(
            response.first { it.id == this.categoryId },
            repository.translateProvider
        )
    }

}
