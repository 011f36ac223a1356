/*
 * Saves a complaints entry and reports through a flow collector, emitting Loading first and then
 * the mapped result. An entry with an id is updated and one without is created. Both paths use the
 * same request mapping.
 */
package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import kotlinx.coroutines.flow.FlowCollector

suspend fun RemoteUserDataRepository.saveUserComplaintsFlow(
    complaints: DiaryDailyEntry.Complaints,
    collector: FlowCollector<AppResult<DiaryDailyEntry>>
) {
    collector.emit(AppResult.Loading())

    val id = complaints.id
    // A null id means the entry has no server copy yet, so it goes to createDiary; otherwise
    // updateDiary targets that id.
    val result = if (id != null) {
        val updated = this
            .asMiddlewareApiResponse {
                pregnancyCompanionApi.updateDiary(
                    Mapper.mapDiaryDailyEntryToApiDiaryCreateUpdate(complaints),
                    id
                )
            }
            .toAppResult(ComplaintsUpdateResultMapper)

        // The diary list is refreshed on both paths before the collector receives the result.
        diaryListRefreshable.refresh()

        updated
    } else {
        val created = this
            .asMiddlewareApiResponse {
                pregnancyCompanionApi.createDiary(
                    Mapper.mapDiaryDailyEntryToApiDiaryCreateUpdate(complaints)
                )
            }
            .toAppResult(ComplaintsCreateResultMapper)

        diaryListRefreshable.refresh()

        created
    }

    collector.emit(result)
}
