package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import kotlinx.coroutines.flow.FlowCollector

/**
 * Saves user moods to the remote data source.
 */
internal class SaveUserMoodsFlow(
	private val moods: DiaryDailyEntry.Moods,
	private val repository: RemoteUserDataRepository
) {

	/**
	 * Emits Loading, then exactly one final result from either the update or the create request.
	 */
	suspend operator fun invoke(collector: FlowCollector<AppResult<DiaryDailyEntry>>) {
		collector.emit(AppResult.Loading())
		// An existing id updates the diary entry, otherwise a new one is created
		val result = moods.id?.let { id ->
			repository
				.asMiddlewareApiResponse {
					repository.pregnancyCompanionApi.updateDiary(
						Mapper.mapDiaryDailyEntryToApiDiaryCreateUpdate(moods),
						id
					)
				}
				.toAppResult(Mapper::mapApiDiaryToDiaryDailyEntry)
		} ?: repository
			.asMiddlewareApiResponse {
				repository.pregnancyCompanionApi.createDiary(
					Mapper.mapDiaryDailyEntryToApiDiaryCreateUpdate(moods)
				)
			}.toAppResult(Mapper::mapApiDiaryToDiaryDailyEntry)
		// The refresh runs whatever the request's outcome, and before the result is emitted.
		repository.diaryListRefreshable.refresh()
		collector.emit(result)
	}
}
