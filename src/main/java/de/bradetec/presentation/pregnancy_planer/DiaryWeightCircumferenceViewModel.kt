/*
 * Holds one diary day's weight and circumference for a screen, loading and saving them through
 * DiaryWeightCircumferenceUseCase. init stores the diary id and collects the load flow. That flow
 * fills the two LiveData strings and date from the returned entry, or sets defaults when none
 * comes back. saveData turns the strings into unsigned bytes and sends an entry built from date
 * and diaryId. A successful save writes the returned id back to diaryId, so later saves carry it.
 * Both flows report into the injected loading and error providers.
 */
package de.bradetec.presentation.pregnancy_planer

import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.interactor.usecases.DiaryWeightCircumferenceUseCase
import de.bradetec.presentation.pregnancy_planer.stateprovider.ErrorMessagesProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.ErrorMessagesProviderChannel
import de.bradetec.presentation.pregnancy_planer.stateprovider.LoadingStateProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.MutableErrorMessagesProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.MutableLoadingStateProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.loading
import de.bradetec.presentation.pregnancy_planer.stateprovider.reportErrorMessages
import de.bradetec.presentation.pregnancy_planer.stateprovider.reportLoadingState
import java.text.DateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Implements LoadingStateProvider and ErrorMessagesProvider by delegating to the constructor
 * providers. The error provider defaults to a new ErrorMessagesProviderChannel for each instance.
 */
class DiaryWeightCircumferenceViewModel(
    private val diaryWeightCircumferenceUseCase: DiaryWeightCircumferenceUseCase,
    private val loadingStateProvider: MutableLoadingStateProvider,
    private val errorMessagesProvider: MutableErrorMessagesProvider = ErrorMessagesProviderChannel(),
) : ViewModel(), LoadingStateProvider by loadingStateProvider,
    ErrorMessagesProvider by errorMessagesProvider {

    /**
     * Null until init. A successful save replaces it with the returned id, which every later save
     * then passes on.
     */
    private var diaryId: String? = null

    /**
     * Both fields start at INIT_VALUE, which saveWeightCircumferenceFlow treats as not entered. If
     * both still hold it, no save is sent.
     */
    val currentWeight = MutableLiveData<String>(INIT_VALUE)
    val currentCircumference = MutableLiveData<String>(INIT_VALUE)

    // Date
    var date: Calendar = Calendar.getInstance()

    /**
     * stateIn starts the flow at AppResult.Loading and keeps it shared only while it is collected.
     * Only Success and Empty pass the filter, so the flow emits each result's value. A null value
     * tells init to fall back to the defaults.
     */
    private fun getWeightCircumferenceFlow(diaryId: String?) =
        diaryWeightCircumferenceUseCase.loadWeightCircumferenceForId(diaryId)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), AppResult.Loading())
            .reportLoadingState(loadingStateProvider)
            .reportErrorMessages(errorMessagesProvider)
            .onEach {
                // Formatted at each emission, so it reflects date as it stands at that moment.
                val dateString = DateFormat.getDateInstance().format(date.time)

                when (it) {
                    is AppResult.Success -> Log.i(
                        TAG,
                        "Loading weight & circumference for $dateString succeeded"
                    )
                    is AppResult.Empty -> Log.i(
                        TAG,
                        "Loading weight & circumference for $dateString are empty"
                    )
                    is AppResult.Error -> Log.e(
                        TAG,
                        "Loading weight & circumference for $dateString failed: ${it.errorMessage}"
                    )
                    is AppResult.Loading -> Log.d(
                        TAG,
                        "Loading weight & circumference for $dateString in progress"
                    )
                }
            }
            .filterNot {
                it is AppResult.Loading || it is AppResult.Error
            }
            .map { it.value }

    @VisibleForTesting
    internal fun setDefaultValues() {
        // For example, weight becomes "60" and circumference becomes "90".
        currentWeight.value = WEIGHT_DEFAULT_VALUE.toString()
        currentCircumference.value = CIRCUMFERENCE_DEFAULT_VALUE.toString()
    }

    fun init(diaryId: String?) {
        this.diaryId = diaryId

        // Collecting in viewModelScope stops the load when the view model is cleared.
        // collectLatest drops work on an older emission once a newer one arrives.
        viewModelScope.launch {
            getWeightCircumferenceFlow(this@DiaryWeightCircumferenceViewModel.diaryId)
                .collectLatest {
                    if (it == null) {
                        setDefaultValues()
                    } else {
                        // A null weight or circumference leaves that field as it was rather than
                        // resetting it.
                        it.weight?.let { weight -> currentWeight.value = weight.toString() }

                        it.circumference?.let { circumference ->
                            currentCircumference.value = circumference.toString()
                        }

                        // From here on, date refers to the loaded entry's own Calendar, so
                        // updateDay changes that same instance.
                        date = it.day
                    }
                }
        }
    }

    fun saveData() {
        // Skips the save whenever loading() reports true.
        if (this.loading()) return

        // Launched in GlobalScope on the main dispatcher, so clearing the view model does not
        // cancel a running save. collect() only drives the flow; the Boolean result is dropped.
        GlobalScope.launch(Dispatchers.Main) {
            saveWeightCircumferenceFlow().collect()
        }
    }

    @VisibleForTesting
    fun saveWeightCircumferenceFlow(): Flow<Boolean> =
        if (currentCircumference.value == INIT_VALUE && currentWeight.value == INIT_VALUE) {
            // When both fields are untouched, this reports success without calling the use case.
            flow { emit(true) }
        } else {
            // Values must parse as 0..255 to fit a UByte; both maximums of 200 stay inside that
            // range. A field still at INIT_VALUE or null is saved as null (not set).
            val weight = currentWeight.value?.toUByteOrNull()
            val circumference = currentCircumference.value?.toUByteOrNull()

            // For example, weight "70" and circumference "-1" give 70u and null, and "300" would
            // also give null. date is cloned so that a later updateDay does not change the entry
            // being saved. The resulting flow emits true for Success or Empty and false for Error.
            diaryWeightCircumferenceUseCase.saveWeightCircumferenceForDay(
                DiaryDailyEntry.WeightCircumference(date.clone() as Calendar, weight, circumference, diaryId)
            )
                .reportLoadingState(loadingStateProvider)
                .reportErrorMessages(errorMessagesProvider)
                .onEach {
                    val dateString = DateFormat.getDateInstance().format(date.time)

                    when (it) {
                        is AppResult.Empty -> {
                            Log.i(
                                TAG,
                                "Saving weight & circumference for $dateString where empty"
                            )
                        }
                        is AppResult.Success -> {
                            // Stores the returned id so the next save refers to the same diary.
                            diaryId = it.value.id
                            Log.i(
                                TAG,
                                "Saving weight & circumference for $dateString succeeded"
                            )
                        }
                        is AppResult.Loading -> {
                            Log.d(
                                TAG,
                                "Saving weight & circumference for $dateString in progress"
                            )
                        }
                        is AppResult.Error -> {
                            Log.e(
                                TAG,
                                "Saving weight & circumference for $dateString failed: ${it.errorMessage}"
                            )
                        }
                    }
                }
                .filterNot { it is AppResult.Loading }
                .map { it !is AppResult.Error }
        }

    fun updateDay(year: Int, month: Int, dayOfMonth: Int) {
        // Calendar months are zero-based, so month 0 is January. Hour, minute and the other time
        // fields keep their values.
        date.set(year, month, dayOfMonth)
    }

    companion object {
        private const val TAG = "DiaryWeightCircumferenceViewModel"
        /**
         * Marker for a field not yet entered, compared by saveWeightCircumferenceFlow to decide
         * whether there is anything to save.
         */
        const val INIT_VALUE = "-1"
        private const val WEIGHT_DEFAULT_VALUE = 60
        private const val CIRCUMFERENCE_DEFAULT_VALUE = 90

        /**
         * Public bounds of 0..200 for both values; this class does not check them itself.
         */
        const val WEIGHT_MIN_VALUE = 0
        const val WEIGHT_MAX_VALUE = 200
        const val CIRCUMFERENCE_MIN_VALUE = 0
        const val CIRCUMFERENCE_MAX_VALUE = 200
    }
}
