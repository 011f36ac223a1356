/*
 * Loads one diary entry as a weight-and-circumference entry and saves such entries, both through
 * the user data repository.
 */
package de.bradetec.interactor.usecases

import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.interactor.repositories.UserDataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DiaryWeightCircumferenceUseCase(private val userDataRepository: UserDataRepository) {

    /**
     * A null id gives a flow that emits Empty once. Otherwise the repository's Loading, Empty and
     * Error results pass through, and only a Success is narrowed.
     */
    fun loadWeightCircumferenceForId(id: String?): Flow<AppResult<DiaryDailyEntry.WeightCircumference>> {
        return id?.let {
            userDataRepository.loadSingleDiary(id).map { appResult ->
                when (appResult) {
                    is AppResult.Success -> {
                        // An entry of another type under this id is reported as Empty, not as an
                        // error.
                        val entry = appResult.value as? DiaryDailyEntry.WeightCircumference
                        entry?.let { AppResult.Success(entry) } ?: AppResult.Empty()
                    }

                    is AppResult.Empty -> AppResult.Empty()
                    is AppResult.Error -> AppResult.Error(errorMessage = appResult.errorMessage)
                    is AppResult.Loading -> AppResult.Loading()
                }
            }
        } ?: flow { emit(AppResult.Empty()) }
    }

    fun saveWeightCircumferenceForDay(weightCircumference: DiaryDailyEntry.WeightCircumference): Flow<AppResult<DiaryDailyEntry>> =
        userDataRepository.saveUserWeightCircumference(weightCircumference)
}
