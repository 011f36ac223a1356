/*
 * Saves a weight and circumference diary entry as a flow that emits Loading, then calls the API to
 * update or create the entry. The API response is mapped back to a DiaryDailyEntry, the diary list
 * is refreshed, and the result is emitted.
 */
package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun RemoteUserDataRepository.saveUserWeightCircumference(weightCircumference: DiaryDailyEntry.WeightCircumference): Flow<AppResult<DiaryDailyEntry>> =
    flow {
        emit(AppResult.Loading())

        val id = weightCircumference.id
        // A non-null id updates the existing diary entry; otherwise a new one is created.
        val result = if (id != null) {
            asMiddlewareApiResponse {
                pregnancyCompanionApi.updateDiary(
                    Mapper.mapDiaryDailyEntryToApiDiaryCreateUpdate(weightCircumference),
                    id
                )
            }.toAppResult {
                Mapper.mapApiDiaryToDiaryDailyEntry(it)
            }
        } else {
            asMiddlewareApiResponse {
                pregnancyCompanionApi.createDiary(
                    Mapper.mapDiaryDailyEntryToApiDiaryCreateUpdate(weightCircumference)
                )
            }.toAppResult {
                Mapper.mapApiDiaryToDiaryDailyEntry(it)
            }
        }

        // Called even when the API call failed, and before the result is emitted.
        diaryListRefreshable.refresh()

        emit(result)
    }
