package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiDiary

/**
 * Transforms a single [ApiDiary] (response from [fetchSingleDiary]) to a [DiaryDailyEntry].
 */
internal object SingleDiaryTransform : (ApiDiary) -> DiaryDailyEntry {
    /**
     * Unlike DiaryListTransform, there is no blank-diaryData check here, and the entry is mapped
     * as received.
     */
    override operator fun invoke(response: ApiDiary) = Mapper.mapApiDiaryToDiaryDailyEntry(response)
}
