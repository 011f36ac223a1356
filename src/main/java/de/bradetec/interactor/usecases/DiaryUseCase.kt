/*
 * Merges the diary entry and category streams into one Diary result stamped with the user's birth
 * date, and reads and writes the flag that the diary was opened before.
 */
package de.bradetec.interactor.usecases

import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.diary.Diary
import de.bradetec.interactor.repositories.PreferencesRepository
import de.bradetec.interactor.repositories.UserDataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import java.util.Calendar

class DiaryUseCase(
    private val userDataRepository: UserDataRepository,
    private val preferencesRepository: PreferencesRepository,
    private val dayOfBirthUseCase: UserDayOfBirthUseCase,
) {
    fun loadDiary(): Flow<AppResult<Diary>> =
        combine(
            userDataRepository.loadDiaryList(),
            userDataRepository.loadDiaryCategories(),
        ) { diaryList, categoryList ->
            when {
                // This check comes first, so while either stream is still loading the combined
                // result stays Loading, even if the other stream has already succeeded or failed.
                diaryList is AppResult.Loading || categoryList is AppResult.Loading -> AppResult.Loading()
                // A Success on either side is enough. For example, if the entries load and the
                // categories fail, the Diary is built with the entries, and the categories fall
                // back to an empty list when their value is null.
                diaryList is AppResult.Success || categoryList is AppResult.Success -> {
                    val budget = Calendar.getInstance()
                    // dayOfBirth is read afresh, as epoch milliseconds, each time either stream
                    // emits.
                    budget.timeInMillis = dayOfBirthUseCase.dayOfBirth
                    AppResult.Success(
                        Diary(
                            dayOfBirthDate = budget,
                            categories = categoryList.value ?: emptyList(),
                            dailyEntries = diaryList.value ?: emptyList(),
                        )
                    )
                }

                diaryList is AppResult.Error || categoryList is AppResult.Error -> AppResult.Error(
                    errorMessage = (diaryList as? AppResult.Error)?.errorMessage
                        ?: (categoryList as? AppResult.Error)?.errorMessage ?: ""
                )

                else -> AppResult.Empty()
            }
        }

    fun hasUserOpenedDiaryOnceBefore(): Boolean =
        preferencesRepository.hasUserOpenedDiaryOnceBefore()

    fun persistUserOpenedDiary() {
        preferencesRepository.setUserOpenedDiaryOnceBefore(true)
    }
}
