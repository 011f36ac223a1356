/*
 * Hosts the shop's WebView and connects it to the native app. On view creation the fragment wires
 * the JavaScript bridge, web and chrome clients, downloads, back-key handling and PopupBridge. It
 * then loads a restored state, a link argument or the base URL, in that order of precedence. When
 * a page finishes loading, the chrome client pushes planner data into the page and applies the
 * side-menu and back-button flags from the view model. Back presses walk the WebView history
 * before leaving the screen, and popup URLs carrying a payment token start device data collection.
 */
package de.bradetec.ui.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import popup.NavigationListener
import com.braintreepayments.popupbridge.PopupBridge
import de.bradetec.entities.MainActivityCallback
import de.bradetec.entities.navigation.NavigationTarget
import de.bradetec.presentation.SharedViewModel
import de.bradetec.presentation.web.WebViewViewModel
import de.bradetec.ui.common.BaseFragment
import de.bradetec.ui.common.web.UrlProvider
import de.bradetec.ui.common.web.WebViewHelper
import de.bradetec.ui.web.databinding.FragmentWebviewBinding
import devicedata.CollectorSettings
import devicedata.DeviceDataCollector
import devicedata.DeviceDataException
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

/**
 * Acts as the web client's handler for external URLs and as the PopupBridge navigation listener,
 * so popup URLs reach onUrlOpened.
 */
class WebViewFragment : BaseFragment<WebViewViewModel, FragmentWebviewBinding>(), IExternalWebHandler, NavigationListener {

    override val viewModel: WebViewViewModel by viewModel()
    private val sharedViewModel: SharedViewModel by sharedViewModel()
    private val bradetecProvider: BradetecProvider by inject()
    private val webViewHelper: WebViewHelper by inject()
    private val urlProvider: UrlProvider by inject()

    /**
     * Set on the first progress callback that reaches 100 and cleared by the next one below 100,
     * so each page load runs the finished-page work once.
     */
    private var pageLoaded = false
    // Tells the latest loaded page the planner's state; the next page's load replaces it.
    private var calendarJob: Job? = null

    /**
     * Needs the view binding, so it must not be touched before the view exists. Because lazy keeps
     * this instance across view recreations, onViewCreated passes it the current WebView each
     * time. The lambdas forward cart count, planner navigation, bar visibility and back requests
     * to the activity or navigation handler.
     */
    internal val webInterface: WebInterface by lazy {
        WebInterface(
            viewModel,
            sharedViewModel,
            binding.webView,
            { count -> (activity as? MainActivityCallback)?.adaptCartBadge(count) },
            { subTarget -> navigationHandler.navigateTo(NavigationTarget.PregnancyPlaner(subTarget)) },
            { visible -> (activity as? MainActivityCallback)?.setNavigationBarVisibility(visible) },
            { navigateBack() }
        )
    }

    private val chromeClient: WebChromeClient = object : WebChromeClient() {

        // Trace: progress 40 sets loading true and does nothing else. The first 100 sets loading
        // false, starts the planner job and sets pageLoaded. A repeated 100 returns early. The
        // next page's 10 clears pageLoaded.
        override fun onProgressChanged(view: WebView, progress: Int) {
            if (progress == 100 && pageLoaded) {
                return
            }
            viewModel.isWebViewLoading.value = progress < 100
            when {
                progress == 100 -> {
                    // Cancelling first leaves one collector at a time, tied to the newest page.
                    calendarJob?.cancel()
                    // Runs only while the view lifecycle is at least started.
                    calendarJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        // collectLatest restarts the block whenever the onboarding state changes,
                        // which cancels the inner planner collection.
                        viewModel.hasOnboardingCompletedFlow.collectLatest { hasOnboardingCompleted ->
                            if (hasOnboardingCompleted) {
                                // The inner collection runs until the outer flow emits again,
                                // sending every new day, week and checklist value to the page.
                                viewModel.pregnancyPlanerWebData.collectLatest { webData ->
                                    webInterface.showPregnancyCalendarInWebPage(Triple(webData.currentDay, webData.currentWeek, webData.checklistPercentage))
                                }
                            } else {
                                // Before onboarding is complete, the page gets the inactive
                                // calendar instead of data.
                                webInterface.showPregnancyCalenderInWebPageInactiveCalender()
                            }
                        }
                    }

                    pageLoaded = true

                    // The flag is consumed by one load and reset, so later loads record the menu
                    // as closed instead.
                    if (viewModel.openMenuAfterPageLoaded) {
                        sharedViewModel.setSideMenuOpened(true)
                        webInterface.openWebSideMenu()
                        viewModel.openMenuAfterPageLoaded = false
                    } else {
                        sharedViewModel.setSideMenuOpened(false)
                    }

                    // This flag is never reset here, so every later page load also shows the web
                    // back button.
                    if (viewModel.showNavigationBackButton) {
                        webInterface.showNavBackButtonInWebView()
                    }
                }
                pageLoaded -> {
                    pageLoaded = false
                }
            }

            (activity as? MainActivityCallback)?.onPageLoadingProgressChanged(progress)
        }
    }

    override val layoutId = R.layout.fragment_webview
    override val viewModelResId = BR.viewModel

    // opens external payment links in the browser, otherwise loads the link with the referer or instance id header
    fun loadUrlFromLink(link: String) {
        // The referer header is used for one load only; the argument is removed before loading.
        val referer = arguments?.getString(BUNDLE_REFERER)

        when {
            bradetecProvider.matchesExternalPaymentRegex(link) -> {
                context?.applicationContext?.let { applicationContext -> link.openDeepLinkBackInBrowser(applicationContext) }
            }
            referer != null -> {
                arguments?.remove(BUNDLE_REFERER)
                binding.webView.loadUrl(link, viewModel.getRefererHeader(referer))
            }
            else -> binding.webView.loadUrl(link, viewModel.instanceIdHeader)
        }
    }

    override fun onDestroyView() {
        // The chrome client reads viewLifecycleOwner, which is unavailable once the view is gone,
        // so it is detached before destruction.
        binding.webView.webChromeClient = null
        super.onDestroyView()
    }

    /**
     * The full WebView state goes to the view model, which survives configuration changes. Only
     * the URL goes into the instance bundle, as a fallback for when the view model was recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.webViewBundle.value = Bundle()
        viewModel.webViewBundle.value?.let(binding.webView::saveState)
        outState.putString(WEBVIEW_SAVED_INSTANCE_URL, binding.webView.url)
        super.onSaveInstanceState(outState)
    }

    /**
     * The back action goes back in WebView history while possible. Otherwise it unregisters itself
     * before calling onBackPressed, so the activity's normal back handling runs instead of this
     * lambda again.
     */
    override fun onStart() {
        super.onStart()

        (activity as? MainActivityCallback)?.updateToolbar(visible = false)
        (activity as? MainActivityCallback)?.setCustomBackPressAction({
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                (activity as? MainActivityCallback)?.setCustomBackPressAction(null)
                activity?.onBackPressed()
            }
        }, false)
        binding.devStageSwitchButton.visibility = View.GONE
    }

    /**
     * Back handling is tied to the started state: it is registered in onStart and cleared here.
     */
    override fun onStop() {
        hideDebugButton()
        (activity as? MainActivityCallback)?.setCustomBackPressAction(null)
        super.onStop()
    }

    /**
     * Takes "token" from the URL, or "ba_token" when that is missing or blank. getQueryParameter
     * throws UnsupportedOperationException for opaque URIs such as "mailto:x", and any failure
     * leaves no token, so nothing is collected.
     */
    override fun onUrlOpened(url: String?) {
        var tokenKey: String? = null
        url?.let {
            try {
                val uri = Uri.parse(url)
                tokenKey = uri.getQueryParameter(PAYPAL_KEY_TOKEN)
                if (tokenKey.isNullOrBlank()) {
                    tokenKey = uri.getQueryParameter(PAYPAL_KEY_BA_TOKEN)
                    if (tokenKey.isNullOrBlank()) {
                        tokenKey = null
                    }
                }
            } catch (parameterException: UnsupportedOperationException) {
                logPayPalTokenParameterException(parameterException)
                tokenKey = null
            } catch (parameterException: NullPointerException) {
                logPayPalTokenParameterException(parameterException)
                tokenKey = null
            }
        }
        tokenKey?.let { token ->
            context?.let { context ->
                val sharedPreferences = context.getSharedPreferences("PayPalOTC", Context.MODE_PRIVATE)
                // A GUID is created once per installation, stored in private preferences and
                // reused on every later call.
                var installationGuid: String? = sharedPreferences.getString("InstallationGUID", null)
                if (installationGuid == null) {
                    installationGuid = UUID.randomUUID().toString()
                    sharedPreferences.edit().putString("InstallationGUID", installationGuid).apply()
                }
                // Keeps at most 32 characters: a 40-character token becomes its first 32, and a
                // 20-character token stays whole.
                val sessionToken = token.substring(0, token.length.coerceAtMost(32))
                try {
                    val deviceDataCollector = DeviceDataCollector.getInstance()
                    val settingsBuilder = CollectorSettings.Builder(context)
                    settingsBuilder.sourceId = 12
                    settingsBuilder.networkEnabled = false
                    settingsBuilder.environment = 1
                    // A generated UUID string is exactly 36 characters, so only a longer stored
                    // value reaches the throw.
                    if (installationGuid.length > 36) {
                        throw DeviceDataException("Application\u2019s Globally Unique Identifier (AppGUID) exceeds maximum length allowed, This is a string that identifies the merchant application that sets up Magnes on the mobile device. If the merchant app does not pass an AppGuid, Magnes creates one to identify the app. An AppGuid is an application identifier per-installation; that is, if a new instance of the app is installed on the mobile device, or the app is reinstalled, it will have a new AppGuid. ***Maximum length: 36 characters***")
                    }
                    settingsBuilder.appGuid = installationGuid
                    deviceDataCollector.setUp(CollectorSettings(settingsBuilder))
                    deviceDataCollector.collect(context, sessionToken)
                } catch (exception: DeviceDataException) {
                    Log.e("Exception", "Error fetching client metadata ID. Contact Braintree Support for assistance.", exception)
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Third-party cookies are allowed for this WebView only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        webViewHelper.setWebSetting(binding.webView.settings)

        webInterface.setWebView(binding.webView)
        // Pages reach the bridge as the JavaScript object named by WEB_INTERFACE_NAME.
        binding.webView.addJavascriptInterface(webInterface, WEB_INTERFACE_NAME)

        val klarnaProvider = KlarnaProvider(urlProvider, binding.webView)

        binding.webView.webViewClient = BradetecWebClient(
            externalWebHandler = this,
            webInterface = webInterface,
            urlProvider = urlProvider,
            klarnaProvider = klarnaProvider,
            getInstanceIdHeader = { viewModel.instanceIdHeader }
        )
        binding.webView.webChromeClient = chromeClient

        // Downloads are not handled in the app but handed to another app. A null URL becomes
        // Uri.EMPTY.
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            var uri = Uri.EMPTY
            if (url != null) {
                uri = Uri.parse(url)
            }
            openExternalUrl(binding.webView.context, uri)
        }

        // Acts only on key-up of back and consumes the event only when there is history. Otherwise
        // it returns false so the key falls through.
        binding.webView.setOnKeyListener(getOnWebViewKeyBackListener(binding.webView))

        (activity as? AppCompatActivity)?.let { activity ->
            PopupBridge.newInstance(activity, binding.webView).apply {
                setNavigationListener(this@WebViewFragment)
            }
        }

        val savedUrl = savedInstanceState?.getString(WEBVIEW_SAVED_INSTANCE_URL)
        val linkArgument = arguments?.getString(BUNDLE_LINK)

        when {
            // If the view model still holds the WebView bundle, history is restored. Otherwise,
            // after the view model was lost, the saved URL is loaded fresh.
            savedUrl != null -> {
                viewModel.webViewBundle.value.let { webViewBundle ->
                    webViewBundle?.let(binding.webView::restoreState) ?: binding.webView.loadUrl(urlProvider.getOxidUrl(savedUrl), viewModel.instanceIdHeader)
                }
            }
            linkArgument != null -> {
                // Removing the argument keeps a later view recreation from loading the same link
                // again.
                arguments?.remove(BUNDLE_LINK)
                loadUrlFromLink(linkArgument)
            }
            else -> binding.webView.loadUrl(urlProvider.getOxidUrl(urlProvider.baseUrl), viewModel.instanceIdHeader)
        }

        // Setting these flags after loadUrl still works, because the progress callback that reads
        // them arrives later on the main thread.
        if (arguments?.getBoolean(BUNDLE_OPEN_SIDE_MENU) == true) {
            arguments?.remove(BUNDLE_OPEN_SIDE_MENU)
            viewModel.openMenuAfterPageLoaded = true
        }

        if (arguments?.getBoolean(BUNDLE_OPEN_SHOW_NAV_BACK_BUTTON) == true) {
            arguments?.remove(BUNDLE_OPEN_SHOW_NAV_BACK_BUTTON)
            viewModel.showNavigationBackButton = true
        }

        webInterface.setCartCount(sharedViewModel.cartBadgeCount)
        viewModel.refreshLocalization()
        setRatingDialogListener(
            context = view.context,
            playStore = binding.ratingPlayStore,
            feedback = binding.ratingFeedback,
            postponed = binding.ratingPostponed,
            close = binding.ratingClose,
            viewModel = viewModel,
            webInterface = webInterface
        )

        // The shared menu state is not changed here; the finished-page branch of the chrome client
        // sets it.
        webInterface.openWebSideMenu()

        // The button is hidden in onStart and onStop, but the listener stays attached.
        binding.devStageSwitchButton.setOnClickListener {
            navigationHandler
                .navigateTo(NavigationTarget.PregnancyPlaner(NavigationTarget.PregnancyPlaner.SubTarget.OVERVIEW))
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.remove(WEBVIEW_SAVED_INSTANCE_URL)
        viewModel.webViewBundle.value = null
    }

    /**
     * When no app can handle the intent, a long toast is shown instead.
     */
    override fun openExternalUrl(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showOpenExternalUrlErrorToast(context)
        }
    }

    fun toggleSideMenu() {
        // The decision comes from the shared view model's menu state, not from the page; the state
        // then holds what the bar did.
        if (sharedViewModel.isSideMenuOpened.value == true) {
            webInterface.closeWebSideMenu()
            sharedViewModel.setSideMenuOpened(false)
        } else {
            webInterface.openWebSideMenu()
            sharedViewModel.setSideMenuOpened(true)
        }
    }

    /**
     * Used by the web interface's back callback.
     */
    internal fun navigateBack() = navigationHandler.navigateBack()

    private fun getOnWebViewKeyBackListener(webView: WebView): View.OnKeyListener {
        return View.OnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && webView.canGoBack()) {
                webView.goBack()
                true
            } else {
                false
            }
        }
    }

    /**
     * Appends a device line like "< v2.0(15) / Maker, Model / OS: 14 >" to the feedback text. The
     * chooser lets the user pick a mail app, and a missing handler is ignored.
     */
    private fun openContactMail(context: Context) {
        val extraMail = arrayOf(context.getString(R.string.mail_support))
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val versionCode = packageInfo.versionCode
        val versionName = packageInfo.versionName
        val builder = StringBuilder()
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val os = Build.VERSION.RELEASE
        builder.append("< v")
        builder.append(versionName)
        builder.append("(")
        builder.append(versionCode)
        builder.append(") / ")
        builder.append(manufacturer)
        builder.append(", ")
        builder.append(model)
        builder.append(" / ")
        builder.append("OS: ")
        builder.append(os)
        builder.append(" >")
        val osInfo = builder.toString()

        // A bare mailto URI with ACTION_SENDTO limits the chooser to mail apps; the recipient
        // comes from EXTRA_EMAIL.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(MAILTO_SCHEME))
        intent.putExtra(Intent.EXTRA_EMAIL, extraMail)
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            context.getString(
                R.string.rating_feedback_mail_subject,
                this.getString(R.string.website_name)
            )
        )
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.rating_feedback_mail_text) + osInfo)
        try {
            startActivity(
                Intent.createChooser(
                    intent,
                    context.getString(R.string.rating_feedback_app_chooser)
                )
            )
        } catch (_: ActivityNotFoundException) {
        }
    }

    // the deep link component is disabled while the link is handed to the browser, so this app does not catch it
    private fun String.openDeepLinkBackInBrowser(context: Context) {
        // Disabling the component first keeps the intent from resolving back to this app.
        setDeepLinkComponentState(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, context)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this))
        try {
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
        }
        // Enabled again right after the start request returns, also when no browser was found.
        setDeepLinkComponentState(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, context)
    }

    /**
     * DONT_KILL_APP keeps the running process alive while the component state changes.
     */
    private fun setDeepLinkComponentState(state: Int, context: Context) {
        val componentName = ComponentName(context.packageName, DEEP_LINK_COMPONENT)
        context.packageManager.setComponentEnabledSetting(componentName, state, PackageManager.DONT_KILL_APP)
    }

    /**
     * Every button hides the rating dialog after its action. Postpone and close report the choice
     * to the page.
     */
    private fun setRatingDialogListener(
        context: Context,
        playStore: View,
        feedback: View,
        postponed: View,
        close: View,
        viewModel: WebViewViewModel,
        webInterface: WebInterface
    ) {
        playStore.setOnClickListener {
            // Appends the package name to the store details URI.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(RATE_APP_URI + context.packageName))
            try {
                // Rating counts as done before the store opens, even if no store app is installed.
                viewModel.ratingDone = true
                startActivity(intent)
            } catch (_: ActivityNotFoundException) {
            }
            viewModel.isRatingDialogVisible.value = false
        }
        feedback.setOnClickListener {
            openContactMail(context)
            viewModel.isRatingDialogVisible.value = false
        }
        postponed.setOnClickListener {
            webInterface.postponeAppRating()
            viewModel.isRatingDialogVisible.value = false
        }
        close.setOnClickListener {
            webInterface.closeAppRating()
            viewModel.isRatingDialogVisible.value = false
        }
    }

    private fun showDebugButtonInStageVersions(wi: WebInterface) {
    }

    private fun hideDebugButton() {
        binding.devStageSwitchButton.visibility = View.GONE
    }

    private fun showOpenExternalUrlErrorToast(context: Context) {
        Toast.makeText(context, R.string.error_open_external_url, Toast.LENGTH_LONG).show()
    }

    /**
     * Shared by both exception branches of onUrlOpened.
     */
    private fun logPayPalTokenParameterException(parameterException: Exception) {
        Log.e(TAG, "Failed to retrieve PayPal URL token parameters: ", parameterException)
    }

    companion object {

        private const val TAG = "WebViewFragment"

        private const val MAILTO_SCHEME = "mailto:"
        private const val RATE_APP_URI = "market://details?id="
        private const val DEEP_LINK_COMPONENT = "de.bradetec.app"
        private const val PAYPAL_KEY_TOKEN = "token"
        private const val PAYPAL_KEY_BA_TOKEN = "ba_token"

        /**
         * These argument keys are read once and then removed from the arguments in onViewCreated
         * and loadUrlFromLink.
         */
        const val BUNDLE_LINK = "link"
        const val BUNDLE_REFERER = "referer"
        const val BUNDLE_OPEN_SIDE_MENU = "openSideMenu"
        const val BUNDLE_OPEN_SHOW_NAV_BACK_BUTTON = "showBackButtonForWebView"
        /**
         * Written in onSaveInstanceState, read in onViewCreated and removed in
         * onViewStateRestored.
         */
        private const val WEBVIEW_SAVED_INSTANCE_URL = "web_view_url"
        private const val WEB_INTERFACE_NAME = "Android"

    }

}
