package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Creates a Flow that runs the [diaryListFlow] on the repository's default dispatcher.
 * Extension for [RemoteUserDataRepository] instance.
 */
fun RemoteUserDataRepository.diaryListOnDefaultDispatcher(): Flow<AppResult<List<DiaryDailyEntry>>> =
    diaryListFlow().flowOn(defaultDispatcher)
