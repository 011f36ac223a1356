/*
 * Connects a web page to the native app. Page JavaScript calls the @JavascriptInterface methods,
 * often with JSON that Gson parses. Those methods update the two view models or run the navigation
 * and UI callbacks passed in by the host. The other public methods send state back to the page by
 * loading javascript: URLs into the held WebView. JavaScript-invoked methods run on a WebView
 * background thread, so UI and navigation work is moved into coroutines on viewModelScope or on
 * GlobalScope with Dispatchers.Main.
 */
package de.bradetec.ui.web

import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import de.bradetec.entities.AppResult
import de.bradetec.entities.navigation.NavigationTarget
import de.bradetec.presentation.SharedViewModel
import de.bradetec.presentation.web.WebViewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class WebInterface(
    private val viewModel: WebViewViewModel,
    private val sharedViewModel: SharedViewModel,
    webView: WebView,
    private val adaptBadge: (Int) -> Unit,
    private val startPregnancyPlaner: (NavigationTarget.PregnancyPlaner.SubTarget) -> Unit,
    private val toggleNavigationBarVisibility: (visible: Boolean) -> Unit,
    private val navigateBack: () -> Unit
) {
    /**
     * Replaced by setWebView, so every later loadUrl call goes to the most recently set WebView.
     */
    private var webView: WebView

    init {
        this.webView = webView
    }

    @JavascriptInterface
    fun setUserState(userStateJson: String) {
        Log.d(TAG, "setUserState is called with $userStateJson")
        try {
            val userState = Gson().fromJson(userStateJson, UserState::class.java)
            val userHash = userState.hash
            // Only a hash the view model accepts as new and valid is stored in both view models
            // and starts the backend check; any other hash ends the call here.
            if (viewModel.isNewValidUserHash(userHash)) {
                viewModel.setNewUserHash(userHash)
                sharedViewModel.setUserHash(userHash)

                viewModel.viewModelScope.launch {
                    // The collector runs until the flow completes or the scope is cancelled, and
                    // collectLatest drops unfinished handling of an older emission when a newer
                    // one arrives. Only Success changes state: the onboarding flag is always
                    // stored, and web data is refreshed only when it is true.
                    viewModel.hasUserHashStartedPregnancyPlanerFlow().collectLatest { appResult ->
                        when (appResult) {
                            is AppResult.Success -> {
                                val hasOnboardingCompleted = appResult.value
                                viewModel.setHasOnboardingCompleted(hasOnboardingCompleted)
                                if (hasOnboardingCompleted) {
                                    viewModel.refreshPregnancyPlanerWebData()
                                }
                            }
                            is AppResult.Loading -> { Log.d(TAG, "Checking Userhash in Backend") }
                            is AppResult.Error -> {
                                Log.e(TAG, appResult.errorMessage)
                            }
                            is AppResult.Empty -> { Log.d(TAG, "Checking Userhash in Backend returned empty") }
                        }
                    }
                }
            }
        } catch (e: JsonParseException) {
            Log.e(TAG, "Failed parse userState from json", e)
        }
    }

    @JavascriptInterface
    fun goBack() {
        Log.d(TAG, "goBack is called from webView")
        viewModel.viewModelScope.launch {
            navigateBack()
        }
    }

    @JavascriptInterface
    fun showPregnancyCalendar(showPregnancyCalendarJson: String) {
        Log.d(TAG, "showPregnancyCalendar is called with $showPregnancyCalendarJson")
        try {
            // Malformed JSON throws a JsonParseException subtype and is only logged.
            val showPregnancyCalendar = Gson().fromJson(showPregnancyCalendarJson, ShowPregnancyCalendar::class.java)
            // Parsing comes before this check, so malformed JSON is logged even when no user hash
            // exists.
            if (viewModel.getUserHash().isNullOrEmpty()) {
                showErrorUserHashMissing()
                return
            }
            // A null name leaves the stored user name untouched.
            showPregnancyCalendar.name?.let { viewModel.setNewUserName(it) }
            viewModel.trackStartPregnancyCalender()
            // The first true flag wins in the order overview, checklist, diary, settings. For
            // example, checklist and diary both true gives CHECKLIST, and all four false falls
            // back to OVERVIEW.
            val target = when {
                showPregnancyCalendar.showPregnancyOverview -> NavigationTarget.PregnancyPlaner.SubTarget.OVERVIEW
                showPregnancyCalendar.showPregnancyChecklist -> NavigationTarget.PregnancyPlaner.SubTarget.CHECKLIST
                showPregnancyCalendar.showPregnancyDiary -> NavigationTarget.PregnancyPlaner.SubTarget.DIARY
                showPregnancyCalendar.showPregnancySettings -> NavigationTarget.PregnancyPlaner.SubTarget.SETTINGS
                else -> NavigationTarget.PregnancyPlaner.SubTarget.OVERVIEW
            }
            viewModel.viewModelScope.launch {
                navigateTo(target)
            }
        } catch (e: JsonParseException) {
            Log.e(TAG, "Failed parse showPregnancyCalendar from json", e)
        }
    }

    @JavascriptInterface
    fun showRateAppDialog() {
        GlobalScope.launch(Dispatchers.Main) {
            // The dialog is requested only while rating is not done, and its visibility is written
            // on the main thread.
            val isRatingDone = viewModel.isRatingDone()
            if (!isRatingDone) {
                viewModel.isRatingDialogVisible.value = true
            }
        }
    }

    @JavascriptInterface
    fun setCartCount(count: Int) {
        GlobalScope.launch(Dispatchers.Main) {
            // The count is kept in the shared view model and also passed straight to the badge
            // callback.
            sharedViewModel.cartBadgeCount = count
            adaptBadge(count)
        }
    }

    @JavascriptInterface
    fun setNavigationToolbarVisibility(isVisible: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            toggleNavigationBarVisibility(isVisible)
        }
    }

    /**
     * The three integers are inserted in order as JavaScript arguments. For example, Triple(120,
     * 17, 40) loads javascript:setPregnancyCalendarInfo(120, 17, 40).
     */
    fun showPregnancyCalendarInWebPage(webInfo: Triple<Int, Int, Int>) {
        // Day, week and checklist percentage, in that order.
        webView.loadUrl("javascript:setPregnancyCalendarInfo(${webInfo.first}, ${webInfo.second}, ${webInfo.third})")
    }

    fun showNavBackButtonInWebView() {
        Log.d(TAG, "showNavBackButtonInWebView is called for webView")
        // Dispatches a DOM CustomEvent instead of calling a function, so any page listeners for
        // checkArrowStatus decide how to react.
        webView.loadUrl("javascript:document.dispatchEvent(new CustomEvent(\"checkArrowStatus\"))")
    }

    fun closeWebSideMenu() {
        webView.loadUrl("javascript:closeSideMenu()")
    }

    fun closeAppRating() {
        webView.loadUrl("javascript:delayAppRatingLayer()")
    }

    fun openWebSideMenu() {
        webView.loadUrl("javascript:openSideMenu()")
    }

    fun postponeAppRating () {
        webView.loadUrl("javascript:delayAppRatingLayer()")
    }

    fun showPregnancyCalenderInWebPageInactiveCalender () {
        webView.loadUrl("javascript:setPregnancyCalendarInactive()")
    }

    private fun showErrorUserHashMissing() {
        viewModel.viewModelScope.launch {
            // Launched on viewModelScope to reach the main thread from the JavaScript thread. No
            // toast is shown if the WebView has no context.
            webView.context?.let {
                val text = it.getString(R.string.preg_planer_hash_not_available)
                Toast.makeText(it, text, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun navigateTo(target: NavigationTarget.PregnancyPlaner.SubTarget) {
        startPregnancyPlaner(target)
    }

    fun setWebView(webView: WebView) {
        this.webView = webView
    }

    /**
     * Gson fills this from a JSON object with a matching hash key.
     */
    data class UserState(
        val hash: String
    )

    /**
     * Gson fills these properties from matching JSON keys. Missing boolean keys stay false, and a
     * missing name stays null.
     */
    data class ShowPregnancyCalendar(
        val showPregnancyOverview: Boolean,
        val showPregnancyChecklist: Boolean,
        val showPregnancyDiary: Boolean,
        val showPregnancySettings: Boolean,
        val name: String?
    )

    companion object {
        private const val TAG = "WebInterface"
    }
}
