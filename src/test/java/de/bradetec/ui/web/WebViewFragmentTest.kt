/*
 * Checks the shop's web view in MainActivity through two traces: the URLs RecordingWebView records
 * in order, including the javascript: calls the fragment makes into the page, and the intents the
 * activity starts. RecordingWebView.loads is static and cleared in the rule's before, so each test
 * begins with only its own start-up loads, and tests clear it again to see just what follows a
 * step. Page loads are reported by hand through the chrome client, and links arrive as new intents
 * to the running activity.
 */
package de.bradetec.ui.web

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bradetec.app.R
import de.bradetec.app.notifications.ElroNexNotificationExtenderService
import de.bradetec.app.ui.MainActivity
import de.bradetec.entities.AppResult
import de.bradetec.entities.navigation.NavigationHandler
import de.bradetec.entities.navigation.NavigationTarget
import de.bradetec.entities.pregnancy_planer.UserData
import de.bradetec.interactor.repositories.PreferencesRepository
import de.bradetec.interactor.repositories.UserDataRepository
import de.bradetec.interactor.usecases.OnboardingUseCase
import de.bradetec.ui.common.web.UrlProvider
import de.bradetec.ui.web.ShopTestApp.RecordingWebView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/** The shop's web view in MainActivity: its start page, its client's routing, links handed to it, its side menu. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class WebViewFragmentTest : KoinComponent {

    @get:Rule
    val app = ShopTestApp()

    private val bar get() = app.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!

    @Test
    fun theShopOpensAtItsStartPageWithTheAppIdAndKeepsThePageShownWhenRecreated() {
        val urls = get<UrlProvider>()
        // The first load after start-up is the start page, sent with the instance id as its
        // X-APP-ID header.
        val (url, headers) = RecordingWebView.loads.first()
        assertEquals(urls.getOxidUrl(urls.baseUrl), url)
        assertEquals(get<PreferencesRepository>().getOrCreateInstanceId(), headers!!.getValue("X-APP-ID"))

        // Puts a page into the shadow's history without recording a load; after recreate it is
        // still current and no https page was loaded, so the recreated fragment kept the page
        // instead of loading the start page again.
        shadowOf(app.webView).pushEntryToHistory("https://shop.bradetec.example/strollers")
        RecordingWebView.loads.clear()
        app.controller.recreate()
        app.idle()
        assertEquals("https://shop.bradetec.example/strollers", app.webView.copyBackForwardList().currentItem!!.url)
        assertTrue(RecordingWebView.loads.none { it.first.startsWith("https:") })
    }

    @Test
    fun theShopsAndThePaymentHostsStayInTheWebViewOtherHostsOpenOutside() {
        val client = shadowOf(app.webView).webViewClient
        // false keeps the URL in the web view: on the payment host the bar hides, back on the shop
        // host it shows again, and nothing is started outside.
        assertFalse(client.shouldOverrideUrlLoading(app.webView, "https://www.paypal.com/checkoutnow?token=EC-1"))
        app.idle()
        assertFalse(bar.isVisible)
        assertFalse(client.shouldOverrideUrlLoading(app.webView, "https://shop.bradetec.example/cart"))
        app.idle()
        assertTrue(bar.isVisible)
        assertNull(shadowOf(app.activity).nextStartedActivity)

        // true hands the URL over, and the activity starts an ACTION_VIEW intent for it.
        assertTrue(client.shouldOverrideUrlLoading(app.webView, "https://example.org/imprint"))
        val external = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, external.action)
        assertEquals("https://example.org/imprint", external.dataString)
    }

    private fun openFromNotification(link: String) {
        // newIntent delivers the intent to the activity that is already running, with the link as
        // the NOTIFICATION_TAG extra.
        app.controller.newIntent(Intent(app.activity, MainActivity::class.java)
            .putExtra(ElroNexNotificationExtenderService.NOTIFICATION_TAG, link))
        app.idle()
    }

    @Test
    fun aPaymentReturnGoesBackToTheBrowserAnotherLinkStays() {
        // A shop link with cl=payment and fnc=bmPayPalExecute is handed to an outside activity
        // with the URL unchanged.
        val paypalReturn = "https://shop.bradetec.example/index.php?cl=payment&fnc=bmPayPalExecute&token=EC-1&PayerID=P1"
        openFromNotification(paypalReturn)
        assertEquals(paypalReturn, shadowOf(app.activity).nextStartedActivity.dataString)
        // The alias that catches the shop's links was switched off for the hand-over, and is on again.
        val alias = ComponentName(app.activity, "de.bradetec.app")
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.activity.packageManager.getComponentEnabledSetting(alias))

        val thankYou = "https://shop.bradetec.example/index.php?cl=thankyou"
        openFromNotification(thankYou)
        // nextStartedActivity removes what it returns, so null means nothing was started after the
        // payment hand-over.
        assertNull(shadowOf(app.activity).nextStartedActivity)
        assertEquals(thankYou, RecordingWebView.loads.last().first)
    }

    /** What WebView reports while it loads a page, up to its end. */
    private fun pageLoads() {
        // Progress 10 and then 100; idle then runs whatever the fragment posted in response.
        listOf(10, 100).forEach { shadowOf(app.webView).webChromeClient.onProgressChanged(app.webView, it) }
        app.idle()
    }

    @Test
    fun theBarsSideMenuItemClosesTheMenuThatAPageOpenedAndOpensItOtherwise() {
        // A web view opened with openSideMenu asks the page to open its menu once that page has
        // finished loading.
        get<NavigationHandler> { parametersOf(NavHostFragment.findNavController(app.fragment)) }
            .navigateTo(NavigationTarget.WebView("https://shop.bradetec.example/", openSideMenu = true, newBackStack = true))
        app.idle()
        pageLoads()
        assertEquals("javascript:openSideMenu()", RecordingWebView.loads.last().first)

        bar.selectedItemId = R.id.navigation_side_menu
        assertEquals("javascript:closeSideMenu()", RecordingWebView.loads.last().first)

        // After the next load the bar item opens the menu again, so a page load resets what the
        // fragment assumes about the menu.
        pageLoads()
        bar.selectedItemId = R.id.navigation_side_menu
        assertEquals("javascript:openSideMenu()", RecordingWebView.loads.last().first)
    }

    @Test
    fun theBarsSideMenuItemPressedTwiceOpensThenClosesTheMenu() {
        pageLoads()
        bar.selectedItemId = R.id.navigation_side_menu
        assertEquals("javascript:openSideMenu()", RecordingWebView.loads.last().first)
        bar.selectedItemId = R.id.navigation_side_menu
        assertEquals("javascript:closeSideMenu()", RecordingWebView.loads.last().first)
    }

    @Test
    fun aLoadedPageLearnsThePlannersDayWeekAndChecklistProgressOrThatThereIsNone() {
        pageLoads()
        // No hash is stored, so a finished page is told the planner is inactive.
        assertEquals("javascript:setPregnancyCalendarInactive()", RecordingWebView.loads.last().first)

        // A user whose planner is set up, due in 200 days: day 80, week 12, nothing ticked.
        get<PreferencesRepository>().userHashId = "mama-3"
        // Saves the user's data with a due date [days] from today and blocks until the save is no
        // longer Loading.
        fun dueIn(days: Int) = runBlocking {
            val dueDate = Calendar.getInstance().apply { add(Calendar.DATE, days) }
            get<UserDataRepository>().saveUserData(UserData("mama-3", dueDate, null, null, null, null)).first { it !is AppResult.Loading }
        }
        dueIn(200)
        get<OnboardingUseCase>().setUserHasOnboardingCompleted(true)
        pageLoads()
        val info = "javascript:setPregnancyCalendarInfo(80, 12, 0)"
        // The numbers depend on the middleware, which answers on another thread, so the test waits
        // for them.
        app.until { RecordingWebView.loads.last().first == info }
        assertEquals(info, RecordingWebView.loads.last().first)

        // After one more page, a new day reaches the shown page once, not once for every page before.
        pageLoads()
        // One day less to the due date: day 81, still week 12.
        dueIn(199)
        // Cleared so only loads caused by the refresh count; the idle after until lets any second
        // call through before the list is compared.
        RecordingWebView.loads.clear()
        app.fragment.viewModel.refreshPregnancyPlanerWebData()
        val nextDay = "javascript:setPregnancyCalendarInfo(81, 12, 0)"
        app.until { RecordingWebView.loads.any { it.first == nextDay } }
        app.idle()
        assertEquals(listOf(nextDay), RecordingWebView.loads.map { it.first })
    }
}
