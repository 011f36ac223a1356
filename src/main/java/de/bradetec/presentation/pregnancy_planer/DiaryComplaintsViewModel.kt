/*
 * Presents a diary day's complaints as a checklist and saves the user's selection.
 * getComplaintsFlow loads an entry through the use case and shares it in viewModelScope. It
 * reports loading and errors to the two providers and fills the shared complaintItems list from
 * the first Success or Empty result. saveData later reads that same list, the date and diaryId to
 * build a Complaints entry and hand it to the use case. The list must be loaded first, because
 * saveData does nothing while no predefined item is checked.
 */
package de.bradetec.presentation.pregnancy_planer

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.diary.CheckableComplaintItem
import de.bradetec.entities.pregnancy_planer.diary.Complaint
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.interactor.usecases.DiaryComplaintsUseCase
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Loading state and error messages are delegated to the injected providers, so a screen observing
 * this class sees what the flows below report into them.
 */
class DiaryComplaintsViewModel(
    private val diaryComplaintsUseCase: DiaryComplaintsUseCase,
    private val loadingStateProvider: MutableLoadingStateProvider,
    private val errorMessagesProvider: MutableErrorMessagesProvider = ErrorMessagesProviderChannel(),
) : ViewModel(),
    LoadingStateProvider by loadingStateProvider,
    ErrorMessagesProvider by errorMessagesProvider {

    var diaryId: String? = null
    var date: Calendar = Calendar.getInstance()
    /**
     * Holds one item per Complaint value plus one trailing custom item once loaded, and stays
     * empty until the first Success or Empty result.
     */
    private val complaintItems = mutableListOf<CheckableComplaintItem>()

    /**
     * Loading and Error results are dropped, so collectors receive only the item list, and each
     * time the same list instance.
     */
    fun getComplaintsFlow(diaryId: String?): Flow<List<CheckableComplaintItem>> {
        return diaryComplaintsUseCase.loadComplaintsForId(diaryId).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            AppResult.Loading(),
        ).reportLoadingState(loadingStateProvider).reportErrorMessages(errorMessagesProvider)
            .onEach { complaintResult ->
                when (complaintResult) {
                    is AppResult.Success -> Log.d(TAG, "complaints loaded successfully")
                    is AppResult.Empty -> Log.d(TAG, "Loading Complaints caused Empty result")
                    is AppResult.Loading -> Log.d(TAG, "complaints are loading")
                    is AppResult.Error -> Log.e(
                        TAG,
                        "Loading complaints failed: ${complaintResult.errorMessage}"
                    )
                }
            }.mapNotNull { complaintResult ->
                when (complaintResult) {
                    is AppResult.Success, is AppResult.Empty -> {
                        // The list is filled only once, so later emissions of the shared flow do
                        // not overwrite choices already made in these items.
                        if (complaintItems.isEmpty()) {
                            complaintItems.addAll(createDefaultValues(complaintResult.value))
                        }
                        // Keeps the current date when the result carries no entry.
                        date = complaintResult.value?.day ?: date
                        complaintItems
                    }

                    is AppResult.Loading, is AppResult.Error -> null
                }
            }
    }

    /**
     * Marks each predefined complaint as checked if the loaded entry contains it. With a null
     * entry all are unchecked and the custom item gets null text. With three Complaint values, the
     * result has four items.
     */
    private fun createDefaultValues(loadedComplaints: DiaryDailyEntry.Complaints?): List<CheckableComplaintItem> {
        return Complaint.values()
            .map { complaint ->
                CheckableComplaintItem.Predefined(
                    complaint,
                    loadedComplaints?.predefinedComplaints?.contains(complaint) ?: false
                )
            } + CheckableComplaintItem.Custom(loadedComplaints?.customComplaint)
    }

    /**
     * Calendar.set takes a zero-based month, so callers pass 0 for January.
     */
    fun updateDay(year: Int, month: Int, day: Int) {
        date.set(year, month, day)
    }

    fun init(diaryId: String?) {
        this.diaryId = diaryId
    }

    /**
     * Saves only when no load or save is in progress and at least one predefined complaint is
     * checked. Custom text alone does not trigger a save.
     */
    fun saveData() {
        val atLeastOneChecked =
            complaintItems.filterIsInstance<CheckableComplaintItem.Predefined>()
                .any { complaint -> complaint.checked }
        // Runs on GlobalScope, so the save is not cancelled when this ViewModel is cleared.
        if (!loading() && atLeastOneChecked) GlobalScope.launch(Dispatchers.Main) {
            saveUserComplaintsFlow().collect()
        }
    }

    /**
     * The date is cloned so that later updateDay calls do not change the Calendar held by the
     * saved entry.
     */
    private fun saveUserComplaintsFlow(): Flow<Boolean> = diaryComplaintsUseCase.saveUserComplaints(
        DiaryDailyEntry.Complaints(
            date.clone() as Calendar,
            complaintItems.filterIsInstance<CheckableComplaintItem.Predefined>()
                .filter { it.checked }
                .map { mark -> mark.complaint },
            complaintItems.filterIsInstance<CheckableComplaintItem.Custom>().firstOrNull()?.text,
            diaryId
        )
    ).reportLoadingState(loadingStateProvider)
        .reportErrorMessages(errorMessagesProvider).onEach { result ->
            when (result) {
                is AppResult.Success -> {
                    Log.d(TAG, "saved complaints successfully")
                    // Later saves then carry the id returned by the use case.
                    diaryId = result.value.id
                }

                is AppResult.Empty -> Log.d(TAG, "saved complaints where empty")
                is AppResult.Loading -> Log.d(TAG, "saving complaints in progress")
                is AppResult.Error -> Log.e(TAG, "saving complaints failed: ${result.errorMessage}")
            }
        }.mapNotNull { result ->
            when (result) {
                is AppResult.Success, is AppResult.Empty -> true
                is AppResult.Loading -> null
                is AppResult.Error -> false
            }
        }

    companion object {
        internal const val TAG = "DiaryComplaintsViewModel"
    }
}
