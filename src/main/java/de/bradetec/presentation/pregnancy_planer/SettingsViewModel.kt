/*
 * Holds the editable settings of a pregnancy planner screen: due date, last period, baby gender,
 * name, first-child flag and birth status. init starts collecting the stored user data and copies
 * each successful result into the calendars and LiveData fields. The UI then edits those fields
 * through the setters, and saving rebuilds a UserData from them. Loading and error results of
 * every use-case flow are pushed into the delegated providers. Due date and last period are kept
 * in step by recomputing one from the other on each change.
 */
package de.bradetec.presentation.pregnancy_planer

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.BabyGender
import de.bradetec.entities.pregnancy_planer.UserData
import de.bradetec.interactor.usecases.OnboardingUseCase
import de.bradetec.interactor.usecases.PregnancyProgressCalculator
import de.bradetec.interactor.usecases.SettingsUseCase
import de.bradetec.interactor.usecases.UserDayOfBirthUseCase
import de.bradetec.interactor.usecases.UserHashUseCase
import de.bradetec.interactor.usecases.startOfDay
import de.bradetec.presentation.pregnancy_planer.stateprovider.ErrorMessagesProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.LoadingStateProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.MutableErrorMessagesProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.MutableLoadingStateProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.loading
import de.bradetec.presentation.pregnancy_planer.stateprovider.reportErrorMessages
import de.bradetec.presentation.pregnancy_planer.stateprovider.reportLoadingState
import de.bradetec.tracking.FirebaseHandler
import java.text.DateFormat
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The loading and error interfaces delegate to the injected mutable providers, so observers see
 * whatever states the flows below report into them.
 */
class SettingsViewModel(
    private val settingsUseCase: SettingsUseCase,
    private val onboardingUseCase: OnboardingUseCase,
    private val userHashUseCase: UserHashUseCase,
    private val pregnancyProgressCalculator: PregnancyProgressCalculator,
    private val userDayOfBirthUseCase: UserDayOfBirthUseCase,
    private val firebaseHandler: FirebaseHandler,
    private val loadingStateProvider: MutableLoadingStateProvider,
    private val errorMessagesProvider: MutableErrorMessagesProvider
) : ViewModel(),
    LoadingStateProvider by loadingStateProvider,
    ErrorMessagesProvider by errorMessagesProvider {

    /**
     * When true, userChangedSettings reports a change without comparing anything, so a first-time
     * setup is always treated as needing a save.
     */
    var initialSetup: Boolean = false

    val eddCalendar: Calendar = Calendar.getInstance()

    private val _humanReadableEdd = MutableLiveData<String>("")
    val humanReadableEdd: LiveData<String>
        get() = _humanReadableEdd

    val lastPeriodCalendar: Calendar = Calendar.getInstance()

    private val _humanReadableLastPeriod = MutableLiveData<String>("")
    val humanReadableLastPeriod: LiveData<String>
        get() = _humanReadableLastPeriod

    /**
     * Three states: null means no gender chosen, true means male, false means female.
     */
    private val _babyMale = MutableLiveData<Boolean?>(null)
    val babyMale: LiveData<Boolean?>
        get() = _babyMale

    private val _babyName = MutableLiveData<String?>("")
    val babyName: LiveData<String?>
        get() = _babyName

    private val _firstChild = MutableLiveData<Boolean?>(null)
    val firstChild: LiveData<Boolean?>
        get() = _firstChild

    private val _babyBorn = MutableLiveData(false)
    val babyBorn: LiveData<Boolean>
        get() = _babyBorn
    /**
     * Keeps the date from the loaded data so that re-saving preserves it; currentBabyBornDate
     * falls back to the current time when it is null.
     */
    private var babyBornDate: Calendar? = null

    /**
     * Last successfully loaded record, used as the baseline in userChangedSettings; it stays null
     * until a Success arrives.
     */
    private var loadedUserData: UserData? = null

    /**
     * Set from the reset flow; while it is true, saveData does nothing.
     */
    private var pregnancyPlanerWasReset = false

    private fun createUserDataFromViewModelData(): UserData {

        // Inverse of updateBabyGender, turning the tri-state flag back into the enum.
        val selectedGender: BabyGender? = when (babyMale.value) {
            true -> {
                BabyGender.MALE
            }
            false -> {
                BabyGender.FEMALE
            }
            else -> {
                null
            }
        }

        val userHash = userHashUseCase.userHash ?: ""

        return UserData(
            userHash = userHash,
            dateOfBirth = eddCalendar,
            babyGender = selectedGender,
            babyName = babyName.value,
            firstChild = firstChild.value,
            babyBornDate = currentBabyBornDate()
        )
    }

    /**
     * Example: with babyBorn true and no stored date, the current time is used; with babyBorn
     * false the result is null, so a stored date is dropped on save even though babyBornDate still
     * holds it.
     */
    private fun currentBabyBornDate(): Calendar? = when (babyBorn.value) {
        true -> babyBornDate ?: Calendar.getInstance()
        else -> null
    }

    /**
     * stateIn with WhileSubscribed makes Loading the first emitted value and stops the upstream
     * when no collector remains; the reporters then forward loading and error states.
     */
    private fun getLoadedUserDataFlow(): Flow<AppResult<UserData>> =
        settingsUseCase.loadUserData()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = AppResult.Loading()
            )
            .reportLoadingState(loadingStateProvider)
            .reportErrorMessages(errorMessagesProvider)

    /**
     * The due date is copied first because the last period is derived from it, and the texts are
     * formatted only after both calendars hold their new values.
     */
    private fun setUserData(data: UserData) {
        eddCalendar.time = data.dateOfBirth.time
        lastPeriodCalendar.time =
            pregnancyProgressCalculator.calculateLastPeriod(data.dateOfBirth).time
        updateHumanReadableDates()
        updateBabyGender(data.babyGender)
        updateBabyName(data.babyName ?: "")
        updateFirstChild(data.firstChild)
        babyBornDate = data.babyBornDate
        updateBabyBorn(data.babyBornDate != null)
    }

    private fun updateHumanReadableDates() {
        // Uses the default date style of the default locale.
        _humanReadableEdd.value = DateFormat.getDateInstance().format(eddCalendar.time)
        _humanReadableLastPeriod.value =
            DateFormat.getDateInstance().format(lastPeriodCalendar.time)
    }

    private fun loadUserData() {
        // The collection lives as long as viewModelScope, and any later Success overwrites the
        // fields, including edits the user has made since.
        viewModelScope.launch {
            getLoadedUserDataFlow().collect { result ->
                when (result) {
                    is AppResult.Success -> {
                        Log.d(TAG, "Loading user data was successful")
                        loadedUserData = result.value
                        setUserData(result.value)
                    }
                    is AppResult.Empty -> {
                        Log.d(TAG, "Loading user data empty new user is created or was not found")
                    }
                    is AppResult.Error -> {
                        // An Error without a message is logged with this fixed text.
                        val msg = result.errorMessage
                            ?: "AppResult was AppResult.Empty eventhough there should be data in the Database"
                        Log.e(TAG, msg)
                    }
                    is AppResult.Loading -> {
                        Log.d(TAG, "Loading user data in Progress")
                    }
                }
            }
        }
    }

    /**
     * Call this before reading userChangedSettings, since the baseline data is only loaded here;
     * each call starts another collection.
     */
    fun init(initialSetup: Boolean) {
        this.initialSetup = initialSetup
        loadUserData()
    }

    /**
     * Each access builds a new flow. Loading results are dropped, and every other result maps to
     * true unless it is an Error, so Empty counts as a successful reset.
     */
    val resetPregnancyPlaner: Flow<Boolean>
        get() = settingsUseCase.resetPregnancyPlaner()
            .reportLoadingState(loadingStateProvider)
            .reportErrorMessages(errorMessagesProvider)
            .mapNotNull { result ->
                when (result) {
                    is AppResult.Loading -> null
                    else -> result !is AppResult.Error
                }
            }
            .onEach {
                pregnancyPlanerWasReset = it
            }

    val userChangedSettings: Boolean
        get() {
            if (initialSetup) {
                return true
            }
            // Without loaded data there is no baseline, which the fallback below handles.
            loadedUserData?.let { oldData ->
                val newUserData = createUserDataFromViewModelData()
                // The startOfDay results are not kept, so these calls affect the comparison only
                // through changes they make to the calendars themselves.
                newUserData.babyBornDate?.startOfDay()
                newUserData.dateOfBirth.startOfDay()
                oldData.babyBornDate?.startOfDay()
                oldData.dateOfBirth.startOfDay()
                return newUserData != oldData
            }
            // nothing loaded yet, so there is nothing to compare against
            return false
        }

    fun saveData() {
        // Skips saving after a reset or while any load is running. GlobalScope is not cancelled
        // with the ViewModel, so the save can finish after the screen is gone.
        if (!pregnancyPlanerWasReset && !loading()) {
            GlobalScope.launch {
                saveDataFlow().collect()
            }
        }
    }

    fun saveDataFlow(): Flow<Boolean> {
        val newUserData = createUserDataFromViewModelData()
        // The due date is stored here right away, before the returned flow is collected, so it is
        // set even if the save later fails.
        userDayOfBirthUseCase.dayOfBirth = newUserData.dateOfBirth.timeInMillis
        return settingsUseCase.saveUserData(newUserData)
            .reportLoadingState(loadingStateProvider)
            .reportErrorMessages(errorMessagesProvider)
            .mapNotNull { result ->
                when (result) {
                    is AppResult.Loading -> null
                    else -> {
                        // Empty counts as success; only Error yields false.
                        result !is AppResult.Error
                    }
                }
            }
    }

    /**
     * month follows Calendar's zero-based convention, and the time-of-day fields keep their
     * previous values. The last period is then recomputed so both dates stay consistent.
     */
    fun setEdd(year: Int, month: Int, dayOfMonth: Int) {
        eddCalendar.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }
        lastPeriodCalendar.time =
            pregnancyProgressCalculator.calculateLastPeriod(eddCalendar).time
        updateHumanReadableDates()
    }

    fun setLastPeriod(year: Int, month: Int, dayOfMonth: Int) {
        lastPeriodCalendar.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }
        // Mirror of setEdd: the due date is derived from the newly set last period.
        eddCalendar.time =
            pregnancyProgressCalculator.calculateDateOfBirth(lastPeriodCalendar).time
        updateHumanReadableDates()
    }

    fun updateBabyGender(gender: BabyGender?) {
        // Example: MALE gives true, FEMALE gives false, null stays null.
        _babyMale.value = if (gender == null) null else gender == BabyGender.MALE
    }

    fun updateBabyName(inputName: String) {
        _babyName.value = inputName
    }

    fun updateFirstChild(firstChild: Boolean?) {
        _firstChild.value = firstChild
    }

    fun updateBabyBorn(born: Boolean) {
        _babyBorn.value = born
    }

    fun validateUserInput(): Boolean {
        // Both texts start out empty, so this stays false until setUserData, setEdd or
        // setLastPeriod has run.
        return !humanReadableEdd.value.isNullOrBlank() && !humanReadableLastPeriod.value.isNullOrBlank()
    }

    fun onboardingCompleted() {
        // Only ever marks onboarding as completed; there is no path here that clears it.
        onboardingUseCase.setUserHasOnboardingCompleted(true)
    }

    fun trackCalendarActive() {
        firebaseHandler.logEventActiveCalendar()
    }

    companion object {
        const val TAG = "SettingsViewModel"
    }
}
