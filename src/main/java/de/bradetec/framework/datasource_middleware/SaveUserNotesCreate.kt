package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiDiary
import http.HttpResponse

/**
 * Performs an API request to create user notes using the given [notes].
 */
private class SaveUserNotesCreate(
	private val repository: RemoteUserDataRepository,
	private val notes: DiaryDailyEntry.Notes
) {

	/**
	 * No id is passed. The raw HttpResponse is returned for the caller to map.
	 */
	suspend operator fun invoke(): HttpResponse<ApiDiary> =
		repository.pregnancyCompanionApi.createDiary(
			Mapper.mapDiaryDailyEntryToApiDiaryCreateUpdate(notes)
		)
}
