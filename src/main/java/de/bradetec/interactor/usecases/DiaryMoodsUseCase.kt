/*
 * Exposes the mood part of a stored diary day and forwards mood saves to the repository unchanged.
 * Loading maps each repository result in turn: errors pass on with just their message, a success
 * is kept only when its value is a Moods entry, and Empty and Loading pass through as new
 * instances.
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

class DiaryMoodsUseCase(private val userDataRepository: UserDataRepository) {

    fun loadMoodsForId(id: String?): Flow<AppResult<DiaryDailyEntry.Moods>> {
        if(id != null) {
            return userDataRepository.loadSingleDiary(id).map { result ->
                when(result) {
                    is Error -> Error(null, errorMessage = result.errorMessage)
                    is Success -> {
                       // For a loaded entry of another type such as Notes, the cast yields null
                       // and the result below becomes Empty.
                       val mood = result.value as? DiaryDailyEntry.Moods
                        mood?.let { Success(it) } ?: Empty()
                    }
                    is Empty -> Empty()
                    is Loading -> Loading()
                }

            }
        }
        // Without an id there is nothing to look up, so the flow emits Empty once and completes.
        return flow { emit(Empty()) }
    }

    fun saveUserMoods(moods: DiaryDailyEntry.Moods): Flow<AppResult<DiaryDailyEntry>> {
        return userDataRepository.saveUserMoods(moods)
    }
}
