/*
 * Saves diary notes as a cold flow that emits Loading, then the outcome of an update or create
 * call, with the diary list refreshed in between.
 */
package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun RemoteUserDataRepository.saveUserNotes(notes: DiaryDailyEntry.Notes): Flow<AppResult<DiaryDailyEntry>> =
    flow {
        emit(AppResult.Loading())

        val id = notes.id
        // An existing id means the notes already exist and are updated; a null id creates a new
        // entry.
        val result = if (id != null) {
            asMiddlewareApiResponse {
                SaveUserNotesUpdate(this@saveUserNotes, notes, id)()
            }.toAppResult(SaveUserNotesUpdateMapper)
        } else {
            asMiddlewareApiResponse {
                SaveUserNotesCreate(this@saveUserNotes, notes)()
            }.toAppResult(SaveUserNotesCreateMapper)
        }

        // Runs on success and failure alike.
        diaryListRefreshable.refresh()

        emit(result)
    }
