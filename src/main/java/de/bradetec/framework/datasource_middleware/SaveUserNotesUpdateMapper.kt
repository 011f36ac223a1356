package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiDiary

/**
 * Maps the resulting [ApiDiary] of an update request of the Pregnancy Companion API to a
 * corresponding [DiaryDailyEntry].
 */
internal object SaveUserNotesUpdateMapper : (ApiDiary) -> DiaryDailyEntry {
	/**
	 * Uses the same mapping as the create path and the moods flow, so results match.
	 */
	override fun invoke(response: ApiDiary): DiaryDailyEntry =
		Mapper.mapApiDiaryToDiaryDailyEntry(response)
}
