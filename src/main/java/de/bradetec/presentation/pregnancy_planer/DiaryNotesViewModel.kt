/*
 * Loads the note text and day of one diary entry by id and saves edited notes back through the use
 * case. Loading starts on construction only when an id is given. The load flow writes into the
 * notes LiveData and dayOfEntry, which the UI edits and saveData later reads. Loading and error
 * states from both flows are passed to the delegated providers, so callers observe them through
 * this class. A successful save replaces diaryId with the returned entry's id.
 */
package de.bradetec.presentation.pregnancy_planer

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.interactor.usecases.DiaryNotesUseCase
import de.bradetec.presentation.pregnancy_planer.stateprovider.ErrorMessagesProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.ErrorMessagesProviderChannel
import de.bradetec.presentation.pregnancy_planer.stateprovider.LoadingStateProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.MutableErrorMessagesProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.MutableLoadingStateProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.loading
import de.bradetec.presentation.pregnancy_planer.stateprovider.reportErrorMessages
import de.bradetec.presentation.pregnancy_planer.stateprovider.reportLoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import java.util.Calendar

class DiaryNotesViewModel(
    private val diaryNotesUseCase: DiaryNotesUseCase,
    var diaryId: String?,
    private val loadingStateProvider: MutableLoadingStateProvider,
    private val errorMessagesProvider: MutableErrorMessagesProvider = ErrorMessagesProviderChannel()
) : ViewModel(),
    LoadingStateProvider by loadingStateProvider,
    ErrorMessagesProvider by errorMessagesProvider {

    /**
     * Starts as an empty string, so saveData's blank check skips saving until text is loaded or
     * typed.
     */
    val notes = MutableLiveData<String>("")
    /**
     * Defaults to the current time. It is replaced by a loaded entry's day and changed in place by
     * refreshAndUpdateDay.
     */
    var dayOfEntry: Calendar = Calendar.getInstance()

    init {
        // Runs after the property initializers above, so notes and dayOfEntry exist before the
        // flow can write to them.
        loadData(diaryId)
    }

    private fun getNotesFlow(diaryId: String): Flow<DiaryDailyEntry.Notes?> {
        // stateIn begins with Empty, which passes the filter and is unwrapped like Success. Error
        // and Loading are reported and logged, then dropped, so only Empty and Success values
        // reach the final step.
        return diaryNotesUseCase.loadNotesForId(diaryId)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = AppResult.Empty()
            )
            .reportLoadingState(loadingStateProvider)
            .reportErrorMessages(errorMessagesProvider)
            .onEach { result: AppResult<DiaryDailyEntry.Notes> ->
                when (result) {
                    is AppResult.Empty -> Log.i(TAG, "notes are empty")
                    is AppResult.Error -> Log.e(TAG, "Loading notes failed: ${result.errorMessage}")
                    is AppResult.Loading -> Log.d(TAG, "notes are loading")
                    is AppResult.Success -> Log.d(TAG, "notes loaded successfully")
                }
            }
            .filter { it !is AppResult.Error && it !is AppResult.Loading }
            .map { result ->
                when (result) {
                    is AppResult.Empty -> result.value
                    is AppResult.Success -> result.value
                    is AppResult.Error -> null
                    is AppResult.Loading -> null
                }
            }
            .onEach {
                // A null value clears the text. The day changes only when one is present, so the
                // earlier date stays otherwise.
                notes.value = it?.note ?: ""
                it?.day?.let { dayOfEntry = it }
            }
    }

    /**
     * The day is cloned so later refreshAndUpdateDay calls on the shared Calendar cannot change
     * the entry being saved. Loading results are dropped, and Empty counts as success.
     */
    private fun saveNotesFlow(): Flow<Boolean> {
        return diaryNotesUseCase
            .saveNotesForDay(
                DiaryDailyEntry.Notes(
                    day = dayOfEntry.clone() as Calendar,
                    note = notes.value ?: "",
                    diaryId
                )
            )
            .reportLoadingState(loadingStateProvider)
            .reportErrorMessages(errorMessagesProvider)
            .onEach { result ->
                when (result) {
                    is AppResult.Empty -> Log.d(TAG, "saved Notes where empty")
                    is AppResult.Error -> Log.e(TAG, "saving Notes failed: ${result.errorMessage}")
                    is AppResult.Loading -> Log.d(TAG, "saving Notes in progress")
                    is AppResult.Success -> {
                        // The next save passes this id instead of the earlier one or null.
                        diaryId = result.value.id
                        Log.d(TAG, "saved Notes successfully")
                    }
                }
            }
            .mapNotNull { result ->
                when (result) {
                    is AppResult.Empty -> true //return true as if save was successful
                    is AppResult.Error -> false
                    is AppResult.Loading -> null
                    is AppResult.Success -> true
                }
            }
    }

    fun refreshAndUpdateDay(year: Int, month: Int, dayOfMonth: Int) {
        // Calendar months are zero-based (0 is January). Time-of-day fields keep their current
        // values.
        dayOfEntry.set(year, month, dayOfMonth)
    }

    /**
     * Nothing is saved while a reported load is in progress or when notes are null or blank; for
     * example, "  " is skipped.
     */
    fun saveData() {
        //only save if not loading and only save if we have some content
        if (!loading() && notes.value?.isBlank() == false) {
            // GlobalScope is not cancelled with viewModelScope, so a started save keeps running
            // after the view model is cleared.
            GlobalScope.launch(Dispatchers.Main) {
                // collect with no action runs the chain only for its side effects.
                saveNotesFlow().collect()//let the flow configured start it
            }
        }
    }

    private fun loadData(diaryId: String?) {
        // With a null id nothing is loaded, and notes stay empty until the user types.
        diaryId?.let {
            viewModelScope.launch {
                // This collection is cancelled together with viewModelScope when the view model is
                // cleared.
                getNotesFlow(it).collect()//start the flow configured
            }
        }

    }

    companion object {
        private const val TAG = "DiaryNotes"
    }

}
