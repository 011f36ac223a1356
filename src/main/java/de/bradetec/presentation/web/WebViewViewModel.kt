/*
 * Backs a WebView screen by turning onboarding state, user data and checklist progress into flows
 * it can observe, and by holding WebView state such as loading, saved bundle and dialog flags.
 * Each data source is wrapped in a Refreshable, and the public refresh methods re-trigger those
 * wrappers. User data becomes a pregnancy day and week, checklist progress becomes a whole
 * percentage, and both are combined into one web payload. The remaining methods read or write the
 * user hash, user name and rating flag through their use cases, build request headers and log
 * analytics events.
 */
package de.bradetec.presentation.web

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bradetec.entities.AppResult
import de.bradetec.entities.Refreshable
import de.bradetec.entities.pregnancy_planer.UserData
import de.bradetec.entities.toSuccessResult
import de.bradetec.interactor.usecases.ChecklistUseCase
import de.bradetec.interactor.usecases.InstanceIdUseCase
import de.bradetec.interactor.usecases.LocalizationUsecase
import de.bradetec.interactor.usecases.OnboardingUseCase
import de.bradetec.interactor.usecases.OverviewUseCase
import de.bradetec.interactor.usecases.PregnancyProgressCalculator
import de.bradetec.interactor.usecases.RatingUseCase
import de.bradetec.interactor.usecases.UserHashUseCase
import de.bradetec.interactor.usecases.UserNameUseCase
import de.bradetec.tracking.FirebaseHandler
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class WebViewViewModel(
    private val ratingUseCase: RatingUseCase,
    private val onboardingUseCase: OnboardingUseCase,
    private val pregnancyProgressCalculator: PregnancyProgressCalculator,
    private val overviewUseCase: OverviewUseCase,
    private val localizationUsecase: LocalizationUsecase,
    checklistUseCase: ChecklistUseCase,
    private val userHashUseCase: UserHashUseCase,
    private val userNameUseCase: UserNameUseCase,
    private val instanceIdUseCase: InstanceIdUseCase,
    private val firebaseHandler: FirebaseHandler
) : ViewModel() {

    var openMenuAfterPageLoaded = false

    var showNavigationBackButton = false

    var isRatingDialogVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    var isWebViewLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    var webViewBundle: MutableLiveData<Bundle?> = MutableLiveData(null)

    /**
     * transformLatest cancels a read still in progress when the trigger emits again, so only the
     * newest onboarding value is emitted.
     */
    private val onboardingRefreshable: Refreshable<Boolean> = Refreshable {
        it.transformLatest {
            emitAll(
                flow {
                    emit(onboardingUseCase.hasUserOnboardingCompleted().toSuccessResult())
                }
            )
        }
    }

    /**
     * Any result other than success maps to false, so a failed read looks like onboarding is not
     * finished.
     */
    val hasOnboardingCompletedFlow: Flow<Boolean> = onboardingRefreshable.flow
        .map { result ->
            when (result) {
                is AppResult.Success -> result.value
                else -> false
            }
        }

    /**
     * Each trigger restarts collection of loadUserData and cancels the previous collection.
     */
    private val userDataRefreshable: Refreshable<UserData> = Refreshable {
        it.transformLatest {
            emitAll(overviewUseCase.loadUserData())
        }
    }

    /**
     * Only successful loads get through, so an error keeps the last computed day and week. Until
     * the first success, observers see PregnancyTimeInformation(0 to 0).
     */
    private val pregnancyTimeInformation = userDataRefreshable.flow
        .mapNotNull { result ->
            when (result) {
                is AppResult.Success -> result.value
                else -> null
            }
        }
        .map {
            // The lambda runs only while the flow is collected, after construction, so
            // currentCalendar is already set even though it is declared further down.
            val lastPeriod =
                pregnancyProgressCalculator.calculateLastPeriod(it.dateOfBirth)
            // The end date is babyBornDate when it is present, otherwise the Calendar captured
            // when the ViewModel was created. Because of that, the current day does not advance
            // while this ViewModel lives. toInt truncates, so results of 45 and 7 give the pair 45
            // to 7.
            return@map PregnancyTimeInformation(
                pregnancyProgressCalculator.calculateCurrentDay(
                    lastPeriod,
                    it.babyBornDate ?: currentCalendar
                ).toInt() to
                pregnancyProgressCalculator.calculateCurrentWeek(
                    lastPeriod,
                    it.babyBornDate ?: currentCalendar
                ).toInt()
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = PregnancyTimeInformation(0 to 0)
        )

    private val checklistPercentageRefreshable: Refreshable<Float> = Refreshable {
        it.transformLatest {
            emitAll(checklistUseCase.getChecklistProgress())
        }
    }

    /**
     * Errors are logged and then dropped, so the last percentage stays in place. A fraction of
     * 0.456 becomes 45.6 and then 45, because the value is truncated rather than rounded.
     */
    private val checkListPercentage: StateFlow<Int> = checklistPercentageRefreshable.flow
        .onEach {
            if (it is AppResult.Error) {
                Log.e(
                    TAG,
                    "Error while fetching checklist Progress " + it.errorMessage,
                )
            }
        }
        .mapNotNull { appResult ->
            when (appResult) {
                is AppResult.Success -> (appResult.value * 100).toInt()
                else -> null
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = 0
        )

    /**
     * Both inputs are StateFlows with initial values, so this emits as soon as it is collected.
     * After that it emits again whenever either input changes. The Triple order is day, week,
     * percentage.
     */
    val pregnancyPlanerWebData = combine(
        pregnancyTimeInformation,
        checkListPercentage
    ) { timeInfo, percentage ->
        PregnancyPlanerWebInfo(
            Triple(
                timeInfo.currentDay,
                timeInfo.currentWeek,
                percentage,
            )
        )
    }

    /**
     * When instance id headers exist, they are copied into a new map with Referer added, replacing
     * any existing Referer entry.
     */
    fun getRefererHeader(referer: String): Map<String, String> {
        val headers = instanceIdHeader
        return if (headers.isEmpty()) {
            mapOf(HEADER_REFERER to referer)
        } else {
            headers.toMutableMap().apply {
                put(HEADER_REFERER, referer)
            }
        }
    }

    /**
     * A null saved hash counts as different, so any non-blank hash is treated as new in that case.
     */
    fun isNewValidUserHash(userHash: String): Boolean {
        val savedUserHash = userHashUseCase.userHash

        return userHash.isNotBlank() && savedUserHash != userHash
    }

    /**
     * Each refresh reaches pregnancyPlanerWebData on its own, so the combined value may emit once
     * for each source.
     */
    fun refreshPregnancyPlanerWebData() {
        userDataRefreshable.refresh()
        checklistPercentageRefreshable.refresh()
    }

    /**
     * The flag is written before the refresh so that the refreshed read sees the new value.
     */
    fun setHasOnboardingCompleted(isCompleted: Boolean) {
        onboardingUseCase.setUserHasOnboardingCompleted(isCompleted)
        onboardingRefreshable.refresh()
    }

    fun setNewUserName(userName: String) {
        val savedUserName = userNameUseCase.userName

        // Blank names and names equal to the saved one are skipped, so no write happens.
        if (userName.isNotBlank() && savedUserName != userName) {
            userNameUseCase.userName = userName
        }
    }

    /**
     * The getter asks the use case on every access, so callers never get a cached value.
     */
    val instanceIdHeader: Map<String, String>
        get() = instanceIdUseCase.getInstanceIdHeader()

    fun getUserHash(): String? {
        return userHashUseCase.userHash
    }

    internal val currentCalendar: Calendar = Calendar.getInstance()

    fun hasUserHashStartedPregnancyPlanerFlow(): Flow<AppResult<Boolean>> =
        userHashUseCase.userHashExistsInPregnancyPlanerBackend()

    fun isRatingDone(): Boolean {
        return ratingUseCase.isRatingDone
    }

    /**
     * The job runs in viewModelScope and is cancelled when the ViewModel is cleared. collect()
     * drains the refresh flow and ignores its values, and nothing runs if data is already
     * available.
     */
    fun refreshLocalization() {
        val usecase = localizationUsecase
        viewModelScope.launch {
            if (!usecase.isLocalizationDataAvailable()) {
                usecase.refresh().collect()
            }
        }
    }

    /**
     * Unlike isNewValidUserHash, this stores the value without checking it.
     */
    fun setNewUserHash(userHash: String) {
        userHashUseCase.userHash = userHash
    }

    /**
     * Reads and writes the same flag that isRatingDone returns.
     */
    var ratingDone: Boolean
        get() = ratingUseCase.isRatingDone
        set(value) {
            ratingUseCase.isRatingDone = value
        }

    fun trackStartPregnancyCalender() {
        firebaseHandler.logEventPregnancyStart()
    }

    companion object {
        private const val HEADER_REFERER = "Referer"

        internal const val TAG = "WebViewViewModel"
    }
}
