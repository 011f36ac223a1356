package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits a loading state, then the diary entries fetched via [asMiddlewareApiResponse]
 * and mapped to [DiaryDailyEntry] items.
 */
internal fun RemoteUserDataRepository.diaryListFlow(): Flow<AppResult<List<DiaryDailyEntry>>> =
    flow {
        // Emitted before the request suspends, so collectors always see Loading first.
        emit(AppResult.Loading())
        // This is the second and last emission, and the flow completes after it.
        emit(
            asMiddlewareApiResponse { fetchDiaries() }
                .toAppResult(
                    mapper = DiaryListTransform,
                )
        )
    }
