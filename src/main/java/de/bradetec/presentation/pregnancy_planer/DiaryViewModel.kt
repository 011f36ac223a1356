/*
 * Exposes the diary from DiaryUseCase to the UI as a flow of successful values. The flow passes
 * through reportLoadingState and reportErrorMessages with the injected providers, and error
 * results are logged. The class delegates LoadingStateProvider and ErrorMessagesProvider to those
 * same providers, so observers read isLoading and errorMessages straight from it. It also tracks a
 * one-time scroll to the current date, and on first creation it records that the user opened the
 * diary.
 */
package de.bradetec.presentation.pregnancy_planer

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.diary.Diary
import de.bradetec.interactor.usecases.DiaryUseCase
import de.bradetec.interactor.usecases.PregnancyProgressCalculator
import de.bradetec.presentation.pregnancy_planer.stateprovider.ErrorMessagesProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.LoadingStateProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.MutableErrorMessagesProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.MutableLoadingStateProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.reportErrorMessages
import de.bradetec.presentation.pregnancy_planer.stateprovider.reportLoadingState
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class DiaryViewModel(
    private val diaryUseCase: DiaryUseCase,
    private val pregnancyProgressCalculator: PregnancyProgressCalculator,
    private val loadingStateProvider: MutableLoadingStateProvider,
    private val errorMessagesProvider: MutableErrorMessagesProvider
) : ViewModel(), LoadingStateProvider by loadingStateProvider, ErrorMessagesProvider by errorMessagesProvider {

    /**
     * stateIn starts with AppResult.Loading and shares one upstream collection. WhileSubscribed()
     * has no timeout, so the upstream stops as soon as the last subscriber leaves and restarts on
     * the next one.
     */
    private val diaryResult: Flow<AppResult<Diary>> = diaryUseCase
        .loadDiary()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), AppResult.Loading())
        .reportLoadingState(loadingStateProvider)
        .reportErrorMessages(errorMessagesProvider)
        .onEach { result ->
            if (result is AppResult.Error) {
                // Only Error results are logged; Loading and Success pass through silently.
                Log.e(TAG, result.errorMessage)
            }
        }

    /**
     * Loading and Error results are dropped, so collectors only ever see a loaded Diary.
     */
    val diary: Flow<Diary> = diaryResult
        .mapNotNull { result -> (result as? AppResult.Success)?.value }

    /**
     * [shouldScrollToCurrentDate] is initialized with whether the user had already
     * opened the diary when this viewModel was created.
     */
    private val diaryOpenedOnceBefore: Boolean = diaryUseCase.hasUserOpenedDiaryOnceBefore()

    private var shouldScrollToCurrentDate = diaryOpenedOnceBefore

    /**
     * This block comes after the property initializers, so diaryOpenedOnceBefore has already
     * captured the stored state before it is overwritten here.
     */
    init {
        if (!diaryOpenedOnceBefore) {
            diaryUseCase.persistUserOpenedDiary()
        }
    }

    fun calculateLastPeriod(dayOfBirth: Calendar): Calendar =
        pregnancyProgressCalculator.calculateLastPeriod(dayOfBirth)

    /**
     * After this call, shouldScrollToCurrentDate() returns false for the rest of this view model's
     * life.
     */
    fun initialScrollHappened() {
        shouldScrollToCurrentDate = false
    }

    fun shouldScrollToCurrentDate(): Boolean = shouldScrollToCurrentDate

    companion object {
        private const val TAG = "DiaryViewModel"
    }

}
