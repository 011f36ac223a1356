package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiDiary

/**
 * Transforms the list of [ApiDiary] (response from [fetchDiaries]) to [DiaryDailyEntry] items,
 * skipping entries without diary data.
 */
internal object DiaryListTransform : (List<ApiDiary>) -> List<DiaryDailyEntry> {
    /**
     * Entries whose diaryData is null, empty or whitespace-only are dropped before mapping, so
     * all-blank input yields an empty list.
     */
    override operator fun invoke(response: List<ApiDiary>) = response
        .filter { !it.diaryData.isNullOrBlank() }
        .map(Mapper::mapApiDiaryToDiaryDailyEntry)
}
