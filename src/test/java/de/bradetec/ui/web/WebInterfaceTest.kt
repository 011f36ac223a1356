/*
 * Drives the bridge "Android" the way the shop page would, each call made through ShopTestApp.page
 * on a thread of its own, then checks what MainActivity shows: the stored hash and planner state,
 * the checklist and overview, the bar's badge and visibility, back navigation and the rating
 * overlay. Every test gets a fresh activity from the rule, already past app onboarding. Steps that
 * wait on the middleware poll with until and assert afterwards, because until gives up after 10 s
 * without failing.
 */
package de.bradetec.ui.web

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bradetec.app.R
import de.bradetec.entities.AppResult
import de.bradetec.entities.navigation.NavigationHandler
import de.bradetec.entities.navigation.NavigationTarget
import de.bradetec.entities.pregnancy_planer.UserData
import de.bradetec.interactor.repositories.PreferencesRepository
import de.bradetec.interactor.repositories.UserDataRepository
import de.bradetec.interactor.usecases.OnboardingUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The shop page's calls to the bridge "Android", in MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShopTestApp.RecordingWebView::class])
class WebInterfaceTest : KoinComponent {

    /**
     * ShopTestApp stops Koin after each test, so objects fetched here with get() never come from
     * an earlier test's app.
     */
    @get:Rule
    val app = ShopTestApp()

    /**
     * Getters rather than stored values, so each use looks the view and the controller up in the
     * activity current at that moment.
     */
    private val bar get() = app.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
    private val navController get() = app.activity.findNavController(R.id.nav_host_fragment)

    /** The page signs in [hash], a user whose planner is set up on the middleware. */
    private fun signInUserWithPlanner(hash: String) {
        val preferences = get<PreferencesRepository>()
        preferences.userHashId = hash
        val dueDate = Calendar.getInstance().apply { add(Calendar.MONTH, 4) }
        // saveUserData yields a flow; waiting for its first value that is not Loading blocks until
        // the save has finished, whatever its outcome.
        runBlocking { get<UserDataRepository>().saveUserData(UserData(hash, dueDate, null, null, null, null)).first { it !is AppResult.Loading } }
        // Cleared right after the save, so a hash found stored later can only have been stored by
        // the page's setUserState.
        preferences.userHashId = null

        app.page { setUserState("""{"hash":"$hash"}""") }
        // Sign-in counts as done once the planner state from the middleware marks onboarding
        // complete; callers still assert, since until returns silently after 10 s.
        app.until { get<OnboardingUseCase>().hasUserOnboardingCompleted() }
    }

    @Test
    fun setUserStateStoresTheHashAndTakesThePlannerStateFromTheMiddleware() {
        signInUserWithPlanner("mama-1")

        assertEquals("mama-1", get<PreferencesRepository>().userHashId)
        assertTrue(get<OnboardingUseCase>().hasUserOnboardingCompleted())
    }

    @Test
    fun thePageOpensThePlannerAtTheChecklistAndTheOverviewGreetsTheNameItGave() {
        signInUserWithPlanner("mama-2")
        app.page { showPregnancyCalendar("""{"showPregnancyChecklist":true,"name":"Jana"}""") }
        app.until { navController.currentDestination?.id == R.id.checklistFragment }
        assertEquals(R.id.checklistFragment, navController.currentDestination?.id)

        // Switching tabs leads to the overview, whose title is filled in later, hence the wait for
        // non-empty text; the name is the one the page passed above.
        bar.selectedItemId = R.id.navigation_pregnancy_planer
        val title = app.activity.findViewById<TextView>(R.id.toolbar_title_text_view)!!
        app.until { navController.currentDestination?.id == R.id.overviewFragment && title.text.isNotEmpty() }
        assertEquals("Hello Jana", title.text.toString())
    }

    @Test
    fun withoutAStoredHashThePlannerTabIsOffAndThePagesRequestOnlyShowsAToast() {
        // No hash has been stored in this test, so the planner tab starts disabled.
        assertFalse(bar.menu.findItem(R.id.navigation_pregnancy_planer).isEnabled)
        app.page { showPregnancyCalendar("""{"showPregnancyOverview":true,"name":"Jana"}""") }
        assertEquals(app.activity.getString(R.string.preg_planer_hash_not_available), ShadowToast.getTextOfLatestToast())
        // The request neither navigates nor fails: the shop's web view stays the current
        // destination.
        assertEquals(R.id.webViewFragment, navController.currentDestination?.id)
    }

    @Test
    fun thePageSetsTheCartBadgeAndTheBarAndGoesBack() {
        app.page { setCartCount(3) }
        assertEquals(3, bar.getBadge(R.id.navigation_cart)!!.number)
        app.page { setNavigationToolbarVisibility(false) }
        assertFalse(bar.isVisible)

        // Taken from the fragment itself and shadowing the property above; navigating to a second
        // web view gives goBack an entry to pop.
        val navController = androidx.navigation.fragment.NavHostFragment.findNavController(app.fragment)
        get<NavigationHandler> { parametersOf(navController) }.navigateTo(NavigationTarget.WebView("https://shop.bradetec.example/cart"))
        app.idle()
        app.page { goBack() }
        // No earlier destination is left, so the page's goBack popped the cart's web view.
        assertEquals(null, navController.previousBackStackEntry)
    }

    @Test
    fun theRatingOverlayShowsAndItsButtonsCloseIt() {
        val overlay = app.fragment.binding.ratingDialog
        app.page { showRateAppDialog() }
        assertEquals(View.VISIBLE, overlay.visibility)

        app.fragment.binding.ratingPostponed.performClick()
        app.idle()
        assertEquals("javascript:delayAppRatingLayer()", shadowOf(app.webView).lastLoadedUrl)
        assertEquals(View.GONE, overlay.visibility)

        app.page { showRateAppDialog() }
        app.fragment.binding.ratingPlayStore.performClick()
        app.idle()
        assertEquals("market://details?id=${app.activity.packageName}", shadowOf(app.activity).nextStartedActivity.dataString)
        assertEquals(View.GONE, overlay.visibility)
        // Rated: the page's next request shows nothing.
        app.page { showRateAppDialog() }
        assertEquals(View.GONE, overlay.visibility)
    }
}
