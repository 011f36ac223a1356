package de.bradetec.presentation.pregnancy_planer

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.UserData
import de.bradetec.entities.pregnancy_planer.overview.OverviewData
import de.bradetec.entities.pregnancy_planer.overview.StaticData
import de.bradetec.interactor.usecases.ChecklistUseCase
import de.bradetec.interactor.usecases.OverviewUseCase
import de.bradetec.interactor.usecases.PregnancyProgressCalculator
import de.bradetec.interactor.usecases.UserNameUseCase
import de.bradetec.presentation.pregnancy_planer.stateprovider.ErrorMessagesProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.LoadingStateProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.MutableErrorMessagesProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.MutableLoadingStateProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.reportErrorMessages
import de.bradetec.presentation.pregnancy_planer.stateprovider.reportLoadingState
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OverviewViewModel(
    private val overviewUseCase: OverviewUseCase,
    checklistUseCase: ChecklistUseCase,
    userNameUseCase: UserNameUseCase,
    private val pregnancyProgressCalculator: PregnancyProgressCalculator,
    private val loadingStateProvider: MutableLoadingStateProvider,
    private val errorMessagesProvider: MutableErrorMessagesProvider
) : ViewModel(), LoadingStateProvider by loadingStateProvider,
    ErrorMessagesProvider by errorMessagesProvider {

    private lateinit var userData: UserData

    private val overviewDataFlow: MutableStateFlow<AppResult<OverviewData>> =
        MutableStateFlow(AppResult.Loading())

    private var staticDataJob: Job? = null

    /**
     * A single shared instance. shiftDays mutates it and every calculation reads it.
     */
    private val currentCalendar: Calendar = Calendar.getInstance()

    // true shows the mum tip, false shows the midwife tip
    val showMumTip: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Read once at construction, so it is not updated if the user name changes later.
     */
    val name: String = userNameUseCase.userName

    // showing if currentCalendar was modified by user or set by initialisation
    var lastModified: OverviewDataModificationInfo = OverviewDataModificationInfo.NOT_MODIFIED
        private set

    /**
     * The progress fraction is scaled to a whole percentage and truncated, for example 0.456
     * becomes 45. Error results are reported and then dropped, so the last percentage is kept. The
     * initial value is 0.
     */
    val checklistProgress: StateFlow<Int> = checklistUseCase.getChecklistProgress()
        .onEach { checklistProgressResult: AppResult<Float> ->
            if (checklistProgressResult is AppResult.Error) {
                Log.e(TAG, "Error while fetching checklist Progress ${checklistProgressResult.errorMessage}")
                errorMessagesProvider.sendErrorMessage(checklistProgressResult.errorMessage)
            }
        }
        .mapNotNull { checklistProgressResult ->
            if (checklistProgressResult is AppResult.Success) {
                (checklistProgressResult.value * 100).toInt()
            } else {
                null
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            0
        )

    /**
     * loads the user data and the static data of the current week and
     * pushes the resulting [OverviewData] to overviewDataFlow.
     */
    init {
        viewModelScope.launch {
            overviewUseCase.loadUserData()
                .onEach { userDataResult ->
                    if (userDataResult is AppResult.Success) {
                        // Cached only on Success, so refreshOverviewData can rebuild the overview
                        // from it later.
                        userData = userDataResult.value
                    }
                }
                // pairs the user data result with the static data result of the current week
                .flatMapConcat { userDataResult ->
                    if (userDataResult is AppResult.Success) {
                        // The week for the static data comes from currentCalendar only, while the
                        // day, week and days left shown use babyBornDate when it is set.
                        overviewUseCase.loadStaticDataForWeek(
                            pregnancyProgressCalculator.calculateCurrentWeek(
                                pregnancyProgressCalculator.calculateLastPeriod(
                                    userDataResult.value.dateOfBirth
                                ),
                                currentCalendar
                            )
                        )
                            // mapping of userData and staticData need to be inside of the map expression since otherwise userDataResult is not visible
                            .map { staticDataResult ->
                                userDataResult to staticDataResult
                            }
                    } else if (userDataResult is AppResult.Loading) {
                        // Pairing Loading with Loading makes sendToOverviewFlow emit Loading.
                        flowOf(userDataResult to AppResult.Loading())
                    } else {
                        // The user data result is kept as the first element, so sendToOverviewFlow
                        // reports its error message.
                        flowOf(userDataResult to AppResult.Error<StaticData>(null, "UserData loading failed"))
                    }
                }
                // putting an object of overviewData to the flow of overviewDataFlow
                .onEach { appResultPair ->
                    currentCalendar.timeInMillis = Calendar.getInstance().timeInMillis
                    lastModified = OverviewDataModificationInfo.BY_SYSTEM
                    sendToOverviewFlow(appResultPair.first, appResultPair.second)
                }.collect()
        }
        // This keeps checklistProgress collected for the lifetime of viewModelScope, so its errors
        // are reported even when the UI is not subscribed.
        checklistProgress.launchIn(viewModelScope)
    }

    /**
     * builds an [OverviewData] from [userDataStatic] and [staticData],
     * calculating current day, current week and days left.
     */
    private fun createOverviewDataFromUserDataSuccessResult(
        userDataStatic: AppResult.Success<UserData>,
        staticData: StaticData?
    ): OverviewData =
        OverviewData(
            pregnancyProgressCalculator.calculateCurrentDay(
                pregnancyProgressCalculator.calculateLastPeriod(
                    userDataStatic.value.dateOfBirth
                ), userDataStatic.value.babyBornDate ?: currentCalendar
            ),
            pregnancyProgressCalculator.calculateCurrentWeek(
                pregnancyProgressCalculator.calculateLastPeriod(
                    userDataStatic.value.dateOfBirth
                ), userDataStatic.value.babyBornDate ?: currentCalendar
            ),
            pregnancyProgressCalculator.calculateDaysLeft(
                userDataStatic.value.dateOfBirth, userDataStatic.value.babyBornDate ?: currentCalendar
            ),
            staticData
        )


    /**
     * takes the last data of the [overviewDataFlow] and refreshes it.
     * if the current week is unchanged, it recalculates
     * [OverviewData.currentDay] and [OverviewData.daysLeft] and pushes the data to [overviewDataFlow].
     * otherwise the static data of the new week is loaded and sent to [overviewDataFlow].
     */
    private fun refreshOverviewData() {
        // Without a current value there is nothing to refresh, and the shifted calendar only takes
        // effect on the next refresh.
        val currentOverviewData = overviewDataFlow.value.value ?: return
        val pregnancyStart =
            pregnancyProgressCalculator.calculateLastPeriod(userData.dateOfBirth)

        val currentWeek = pregnancyProgressCalculator.calculateCurrentWeek(
            pregnancyStart,
            userData.babyBornDate ?: currentCalendar
        )
        // if we are still in the same week, we only need to recalculate currentDay and daysLeft
        if (currentWeek == currentOverviewData.currentWeek) {
            lastModified = OverviewDataModificationInfo.BY_USER

            overviewDataFlow.value = AppResult.Success(
                OverviewData(
                    pregnancyProgressCalculator.calculateCurrentDay(
                        pregnancyStart, userData.babyBornDate ?: currentCalendar
                    ),
                    currentOverviewData.currentWeek,
                    pregnancyProgressCalculator.calculateDaysLeft(
                        userData.dateOfBirth, userData.babyBornDate ?: currentCalendar
                    ),
                    currentOverviewData.staticData
                )
            )
            // if the week changed, the static data of the new week is loaded
            // and passed to sendToOverviewFlow
        } else if (this::userData.isInitialized) {
            lastModified = OverviewDataModificationInfo.BY_USER
            // Every week change cancels the previous collection and launches its own, so only the
            // latest week's load is running.
            staticDataJob?.cancel()
            staticDataJob = viewModelScope.launch {
                overviewUseCase.loadStaticDataForWeek(
                    pregnancyProgressCalculator.calculateCurrentWeek(
                        pregnancyStart,
                        currentCalendar
                    )
                ).collect { staticDataResult ->
                    sendToOverviewFlow(
                        AppResult.Success(userData),
                        staticDataResult
                    )
                }
            }
        }
    }

    /**
     * Combines [userDataResult] and [staticDataResult] to and updates [overviewDataFlow] according
     * to both value
     */
    private suspend fun sendToOverviewFlow(
        userDataResult: AppResult<UserData>,
        staticDataResult: AppResult<StaticData>
    ) {
        // Branch order matters: both Success come first, then Loading on either side, then a user
        // data error. A pair not matched here, such as one holding Empty, emits nothing and leaves
        // the previous result in place.
        when {
            userDataResult is AppResult.Success && staticDataResult is AppResult.Success ->
                overviewDataFlow.emit(
                    AppResult.Success(
                        createOverviewDataFromUserDataSuccessResult(userDataResult, staticDataResult.value)
                    )
                )
            userDataResult is AppResult.Loading || staticDataResult is AppResult.Loading ->
                overviewDataFlow.emit(
                    AppResult.Loading<OverviewData>()
                )
            userDataResult is AppResult.Error ->
                overviewDataFlow.emit(
                    AppResult.Error(null, userDataResult.errorMessage)
                )
            // Static data failing still yields a Success overview built from the user data, and
            // the static data error is reported separately.
            userDataResult is AppResult.Success && staticDataResult is AppResult.Error ->
                overviewDataFlow.emit(
                    AppResult.Success(
                        createOverviewDataFromUserDataSuccessResult(userDataResult, staticDataResult.value)
                    )
                )
                    .also {
                        errorMessagesProvider.sendErrorMessage(staticDataResult.errorMessage)
                    }
        }
    }

    /**
     * Each access builds a new chain. Loading state and error messages are reported before
     * non-Success results are filtered out, so only OverviewData values reach the caller.
     */
    val overviewData: Flow<OverviewData>
        get() =
            overviewDataFlow
                .reportLoadingState(loadingStateProvider)
                .reportErrorMessages(errorMessagesProvider)
                .onEach { appResult ->
                    when (appResult) {
                        is AppResult.Success<*> -> Log.d(TAG, "result is successful: ${appResult.value}")
                        is AppResult.Error -> Log.e(TAG, "result has error: ${appResult.errorMessage}")
                        is AppResult.Loading -> Log.d(TAG, "result is loading")
                        is AppResult.Empty -> Log.w(TAG, "result is empty")
                    }
                }
                // getting overview data, because we have to reportProgressState before
                // we can transform
                // result to OverviewData
                .mapNotNull { appResult ->
                    if (appResult is AppResult.Success) {
                        appResult.value
                    } else {
                        null
                    }
                }

    /**
     * advances the currentCalendar by adding given [days] and refreshes the overview data.
     */
    fun shiftDays(days: Int) {
        // Calendar.add rolls over month and year boundaries, and negative days move back.
        currentCalendar.add(Calendar.DATE, days)
        refreshOverviewData()
    }

    /**
     * showing if currentCalendar was modified by user or set by initialisation
     */
    enum class OverviewDataModificationInfo { BY_SYSTEM, BY_USER, NOT_MODIFIED }


    /**
     * hides the mum tip so that the midwife tip is shown
     */
    fun showMidwifeTip() {
        showMumTip.value = false
    }

    /**
     * shows the mum tip
     */
    fun showMumTip() {
        showMumTip.value = true
    }

    companion object {
        const val TAG: String = "OverviewViewModel"
    }
}
