/*
 * Exposes the notes part of a diary day and forwards note saves to the repository. Unlike the
 * other diary use cases, the id here cannot be null, so every load queries the repository.
 */
package de.bradetec.interactor.usecases

import de.bradetec.entities.AppResult
import de.bradetec.entities.AppResult.Empty
import de.bradetec.entities.AppResult.Error
import de.bradetec.entities.AppResult.Loading
import de.bradetec.entities.AppResult.Success
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.interactor.repositories.UserDataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DiaryNotesUseCase(private val userDataRepository: UserDataRepository) {

    fun loadNotesForId(id: String): Flow<AppResult<DiaryDailyEntry.Notes>> =
        userDataRepository.loadSingleDiary(id).map {
            when(it) {
                is Error ->  Error(null, errorMessage = it.errorMessage)
                is Success -> {
                    // A Success whose value is not Notes is turned into Empty rather than failing
                    // the flow.
                    val notes = it.value as? DiaryDailyEntry.Notes
                    notes?.let { Success(notes) } ?: Empty()
                }
                is Empty -> Empty()
                is Loading -> Loading()
            }
        }

    /**
     * The returned flow carries the saved entry as the general DiaryDailyEntry type, not Notes.
     */
    fun saveNotesForDay(notes: DiaryDailyEntry.Notes): Flow<AppResult<DiaryDailyEntry>> =
        userDataRepository.saveUserNotes(notes)
}
