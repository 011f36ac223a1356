/*
 * Narrows the repository's diary stream to the complaints part of a day's entry and hands
 * complaint saves straight to the repository. Each repository result is mapped case by case: an
 * Error keeps only its message, a Success is reduced to its complaints, and Empty or Loading are
 * rebuilt unchanged, so callers see only complaint-typed results.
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
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DiaryComplaintsUseCase(
    private val userDataRepository: UserDataRepository
) {

    fun loadComplaintsForId(id: String?): Flow<AppResult<DiaryDailyEntry.Complaints>> {
        if(id != null) {
            return userDataRepository.loadSingleDiary(id).map { result ->
                when(result) {
                    is Error -> Error(null, errorMessage = result.errorMessage)
                    is Success -> {
                       // The as? cast gives null when the loaded entry is some other diary kind,
                       // and then Empty is emitted instead of an exception.
                       val complaints = result.value as? DiaryDailyEntry.Complaints
                        complaints?.let { Success(it) } ?: Empty()
                    }
                    is Empty -> Empty()
                    is Loading -> Loading()
                }

            }
        }
        // A null id never reaches the repository; the caller gets one Empty and the flow ends.
        return flow { emit(Empty()) }
    }

    fun saveUserComplaints(complaints: DiaryDailyEntry.Complaints): Flow<AppResult<DiaryDailyEntry>> {
        return userDataRepository.saveUserComplaints(complaints)
    }
}
