/*
 * Converts the diary returned after creating notes into a DiaryDailyEntry by handing it to Mapper.
 */
package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiDiary

/**
 * Maps the expected [ApiDiary] to the desired [DiaryDailyEntry].
 */
internal object SaveUserNotesCreateMapper : (ApiDiary) -> DiaryDailyEntry {

	/**
	 * Uses the same Mapper call as SaveUserNotesUpdateMapper, so the create and update paths
	 * produce entries the same way.
	 */
	override fun invoke(response: ApiDiary): DiaryDailyEntry =
		Mapper.mapApiDiaryToDiaryDailyEntry(response)
}
