package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiDiary
import retrofit2.Response

/**
 * Performs an API request to create user notes using the given [notes].
 */
internal class SaveUserNotesCreate(
	private val repository: RemoteUserDataRepository,
	private val notes: DiaryDailyEntry.Notes
) {

	/**
	 * No id is passed. The raw Response is returned for the caller to map.
	 */
	suspend operator fun invoke(): Response<ApiDiary> =
		repository.pregnancyCompanionApi.createDiary(
			Mapper.mapDiaryDailyEntryToApiDiaryCreateUpdate(notes)
		)
}
