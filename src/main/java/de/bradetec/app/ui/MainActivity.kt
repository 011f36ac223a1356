package de.bradetec.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bradetec.app.R
import de.bradetec.app.forceLocale
import de.bradetec.app.notifications.ElroNexNotificationExtenderService
import de.bradetec.entities.MainActivityCallback
import de.bradetec.entities.ToolbarIcon
import de.bradetec.entities.navigation.NavigationHandler
import de.bradetec.entities.navigation.NavigationTarget
import de.bradetec.interactor.usecases.AppOnboardingUseCase
import de.bradetec.interactor.usecases.UserHashUseCase
import de.bradetec.presentation.SharedViewModel
import de.bradetec.ui.common.web.UrlProvider
import de.bradetec.ui.force_update.ForceUpdateDialogExtension
import de.bradetec.ui.pregnancy_planer.databinding.ToolbarBinding
import de.bradetec.ui.web.WebViewFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The app's only activity: the toolbar, the navigation host with the app onboarding, the shop's web
 * view and the pregnancy planer, and the bottom navigation bar.
 */
class MainActivity : AppCompatActivity(), MainActivityCallback {

    private val sharedViewModel: SharedViewModel by viewModel()
    private val appOnboardingUseCase: AppOnboardingUseCase by inject()
    private val userHashUseCase: UserHashUseCase by inject()
    private val urlProvider: UrlProvider by inject()

    private lateinit var toolbarBinding: ToolbarBinding
    private lateinit var bottomNavigation: BottomNavigationView
    private lateinit var pageLoadingProgress: ProgressBar

    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * A new handler on each use, for the nav controller as it is then.
     */
    private val navigationHandler: NavigationHandler
        get() = get { parametersOf(navController) }

    /**
     * The screen that the navigation host shows.
     */
    private val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    private var customBackPressAction: (() -> Unit)? = null

    /**
     * Added before the navigation host and the fragments add theirs, so it takes back only when
     * none of them does (one screen on the navigation host's back stack).
     */
    private val customBackPressCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            customBackPressAction?.invoke()
        }
    }

    /**
     * Added anew whenever an action is set that disables the other handlers: the dispatcher asks
     * the callback added last first.
     */
    private val exclusiveBackPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            customBackPressAction?.invoke()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Before anything reads this activity's resources.
        forceLocale()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(customBackPressCallback)
        setContentView(R.layout.activity_main)

        toolbarBinding = ToolbarBinding.bind(ActivityCompat.requireViewById(this, R.id.toolbar_layout))
        // The toolbar hosts the screens' option menus (overview, diary); its title is the text view.
        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbarBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        pageLoadingProgress = ActivityCompat.requireViewById(this, R.id.page_loading_progress)
        bottomNavigation = ActivityCompat.requireViewById(this, R.id.bottom_navigation)
        bottomNavigation.setOnItemSelectedListener { item -> onNavigationItemSelected(item.itemId) }
        bottomNavigation.setOnItemReselectedListener { item -> onNavigationItemSelected(item.itemId) }

        val graph = navController.navInflater.inflate(R.xml.default_graph)
        graph.startDestination = if (appOnboardingUseCase.hasUserAppOnboardingCompleted()) {
            R.id.webViewFragment
        } else {
            R.id.appOnboardingFragment
        }
        navController.graph = graph

        sharedViewModel.bottomNavigationVisible.observe(this) { visible ->
            bottomNavigation.isVisible = visible
        }
        // The pregnancy planer needs the shop user's hash: the stored one, then each new one.
        val pregnancyPlanerItem = bottomNavigation.menu.findItem(R.id.navigation_pregnancy_planer)
        pregnancyPlanerItem.isEnabled = !userHashUseCase.userHash.isNullOrEmpty()
        sharedViewModel.userHash.observe(this) { userHash ->
            pregnancyPlanerItem.isEnabled = userHash.isNotEmpty()
        }

        val versionName = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        lifecycleScope.launch {
            ForceUpdateDialogExtension(this@MainActivity, versionName).openDialog(layoutInflater)
        }

        if (savedInstanceState == null) {
            openLinkFromNotification(intent)
            openShopLink(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openLinkFromNotification(intent)
        openShopLink(intent)
    }

    /**
     * A shop link that opened the app (the alias de.bradetec.app) opens as a notification's link
     * does; the web view hands a payment return back to the browser.
     */
    private fun openShopLink(intent: Intent) {
        if (intent.action == Intent.ACTION_VIEW) {
            intent.dataString?.let { openInWebView(it) }
        }
    }

    /**
     * A notification's link opens in the web view shown, or else in a new one.
     */
    private fun openLinkFromNotification(intent: Intent) {
        val link = intent.getStringExtra(ElroNexNotificationExtenderService.NOTIFICATION_TAG) ?: return
        Log.d(TAG, "Opening the link of notification ${intent.getStringExtra(ElroNexNotificationExtenderService.NOTIFICATION_ID)}")
        openInWebView(link)
    }

    private fun openInWebView(link: String, openSideMenu: Boolean = false) {
        val webViewFragment = currentFragment as? WebViewFragment
        if (webViewFragment?.view != null) {
            webViewFragment.loadUrlFromLink(link)
        } else {
            navigationHandler.navigateTo(NavigationTarget.WebView(link, openSideMenu = openSideMenu, newBackStack = true))
        }
    }

    private fun onNavigationItemSelected(itemId: Int): Boolean {
        when (itemId) {
            R.id.navigation_side_menu -> {
                val webViewFragment = currentFragment as? WebViewFragment
                if (webViewFragment?.view != null) {
                    webViewFragment.toggleSideMenu()
                } else {
                    openInWebView(urlProvider.baseUrl, openSideMenu = true)
                }
            }
            R.id.navigation_wish_list -> openInWebView(urlProvider.wishListUrl)
            R.id.navigation_cart -> openInWebView(urlProvider.cartUrl)
            R.id.navigation_profile -> openInWebView(urlProvider.profileUrl)
            R.id.navigation_pregnancy_planer -> navigationHandler.navigateTo(
                NavigationTarget.PregnancyPlaner(NavigationTarget.PregnancyPlaner.SubTarget.OVERVIEW)
            )
        }
        return true
    }

    override fun setNavigationBarVisibility(visible: Boolean) {
        sharedViewModel.setBottomNavigationVisible(visible)
    }

    override fun updateToolbar(visible: Boolean, title: String?, iconDefinition: ToolbarIcon?) {
        toolbarBinding.root.isVisible = visible
        toolbarBinding.toolbarTitleTextView.text = title
        toolbarBinding.bradetecIcon.isVisible = iconDefinition == ToolbarIcon.BRADETEC_ICON
        if (iconDefinition == ToolbarIcon.BACK_ARROW) {
            toolbarBinding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        } else {
            toolbarBinding.toolbar.navigationIcon = null
        }
    }

    override fun adaptCartBadge(count: Int) {
        bottomNavigation.getOrCreateBadge(R.id.navigation_cart).apply {
            number = count
            isVisible = count > 0
        }
    }

    override fun onPageLoadingProgressChanged(progress: Int) {
        pageLoadingProgress.progress = progress
        pageLoadingProgress.isVisible = progress < 100
    }

    /**
     * With withDisableOtherHandlers, back runs the action before the navigation host and the
     * fragments could pop their back stacks; without it, only when none of them does.
     */
    override fun setCustomBackPressAction(action: (() -> Unit)?, withDisableOtherHandlers: Boolean) {
        customBackPressAction = action
        customBackPressCallback.isEnabled = action != null && !withDisableOtherHandlers
        exclusiveBackPressCallback.remove()
        if (action != null && withDisableOtherHandlers) {
            onBackPressedDispatcher.addCallback(exclusiveBackPressCallback)
        }
    }

    companion object {
        private const val TAG = "MainActivity"
    }
}
