package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiDiary
import retrofit2.Response

/**
 * Performs an API request to update user notes using the given [notes] and [id].
 */
internal class SaveUserNotesUpdate(
	private val repository: RemoteUserDataRepository,
	private val notes: DiaryDailyEntry.Notes,
	private val id: String
) {

	/**
	 * The given id selects the diary entry to update. The notes use the same request mapping as
	 * creation.
	 */
	suspend operator fun invoke(): Response<ApiDiary> =
		repository.pregnancyCompanionApi.updateDiary(
			Mapper.mapDiaryDailyEntryToApiDiaryCreateUpdate(notes),
			id
		)
}
