/*
 * Starts MainActivity in Robolectric under the application named in the manifest, with a local
 * middleware server running for each test through the rule. It checks three paths: a fresh user's
 * onboarding that ends in the web view, the back key while a custom back action is set or cleared,
 * and view links that arrive at launch or later. Koin is already running when each test body
 * starts, so a test can mark the onboarding as done before the activity is built and so choose
 * where the activity starts. FirebaseApp is set up before each test, and Koin and Firebase are
 * torn down after it so the next test starts both afresh.
 */
package de.bradetec.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.Button
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.firebase.FirebaseApp
import de.bradetec.app.R
import de.bradetec.entities.navigation.NavigationHandler
import de.bradetec.entities.navigation.NavigationTarget
import de.bradetec.framework.datasource_middleware.MiddlewareStub
import de.bradetec.interactor.usecases.AppOnboardingUseCase
import de.bradetec.ui.web.ShopTestApp.RecordingWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app as its manifest starts it: BradetecApp (with its Koin modules), then MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * A JUnit rule, so each test gets its own server, started before the test and stopped after
     * it, with the URL property set only in between.
     */
    @get:Rule
    val middleware = MiddlewareStub()

    @Before
    fun setUp() {
        // What the manifest's FirebaseInitProvider does at start; Robolectric creates no providers.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        stopKoin() // BradetecApp started it; the next test's app starts it again.
        // Drops the default FirebaseApp so the next setUp can initialize it again instead of
        // finding one already there.
        FirebaseApp.clearInstancesForTest()
    }

    /**
     * Runs every task waiting on the main looper, such as posted navigation or page changes, so
     * the assertions after it see their outcome.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Looked up afresh on each call, so it reflects the activity's current navigation host.
     */
    private fun MainActivity.navController(): NavController = findNavController(R.id.nav_host_fragment)

    @Test
    fun startsWithTheAppOnboardingAndOpensTheShopAfterItsLastPage() {
        // setup() takes the activity through create, start, resume and visible; use closes the
        // controller when the block ends.
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // No onboarding has been recorded for this fresh user, so the start destination is the
            // onboarding.
            assertEquals(R.id.appOnboardingFragment, activity.navController().currentDestination?.id)
            val button = activity.findViewById<Button>(R.id.start_button)!!
            // Two clicks, each followed by idle, move two pages on; the button then shows the
            // let's-go label of the last page.
            repeat(2) { button.performClick(); idle() }
            assertEquals(activity.getString(R.string.onboarding_button_lets_go), button.text.toString())

            // The third click, made on that last page, finishes the onboarding and navigates to
            // the web view.
            button.performClick()
            idle()

            assertEquals(R.id.webViewFragment, activity.navController().currentDestination?.id)
            // The completion is read back through the same use case the app consults.
            assertTrue(GlobalContext.get().get<AppOnboardingUseCase>().hasUserAppOnboardingCompleted())
            // The onboarding is not on the back stack any more.
            assertNull(activity.navController().previousBackStackEntry)
        }
    }

    @Test
    fun backRunsTheCustomActionInsteadOfPoppingUntilTheActionIsCleared() {
        // Marked before the activity exists, so the activity starts at the web view instead of the
        // onboarding.
        GlobalContext.get().get<AppOnboardingUseCase>().setUserHasAppOnboardingCompleted(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            assertEquals(R.id.webViewFragment, activity.navController().currentDestination?.id)
            // The handler is built with this activity's NavController as its parameter; navigating
            // to a second web view target stacks a second web view entry on top of the first.
            GlobalContext.get().get<NavigationHandler> { parametersOf(activity.navController()) }
                .navigateTo(NavigationTarget.WebView("https://shop.bradetec.example/cart"))
            idle()
            var customBackPresses = 0
            // Set after the navigation, so the back press below meets it.
            activity.setCustomBackPressAction({ customBackPresses++ })

            // With an action set, back calls the action once and pops nothing: the entry under the
            // current one is still the first web view.
            activity.onBackPressed()
            idle()
            assertEquals(1, customBackPresses)
            assertEquals(R.id.webViewFragment, activity.navController().previousBackStackEntry?.destination?.id)

            // Once the action is cleared, back pops normally: the counter stays at 1, the first
            // web view becomes the only entry, and the activity keeps running.
            activity.setCustomBackPressAction(null)
            activity.onBackPressed()
            idle()
            assertEquals(1, customBackPresses)
            assertNull(activity.navController().previousBackStackEntry)
            assertFalse(activity.isFinishing)
        }
    }

    /**
     * The shadow records each load, with its URL as the first value of the pair.
     */
    @Test
    @Config(shadows = [RecordingWebView::class])
    fun aShopLinkOpensInTheWebViewOnStartAndLaterAndAPaymentReturnGoesToTheBrowser() {
        GlobalContext.get().get<AppOnboardingUseCase>().setUserHasAppOnboardingCompleted(true)
        // The recorded loads are held on the shadow class across tests, so they are emptied first.
        RecordingWebView.loads.clear()
        val link = "https://shop.bradetec.example/strollers"
        // A view intent carrying the link is the launch intent, as when the app is opened from a
        // link.
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().use { controller ->
            idle()
            assertEquals(link, RecordingWebView.loads.first().first)

            val sale = "https://shop.bradetec.example/sale"
            // A second link reaches the running activity as a new intent and is loaded in the same
            // web view.
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(sale)))
            idle()
            assertEquals(sale, RecordingWebView.loads.last().first)

            // A link with payment query parameters, which the activity handles differently from
            // the shop links above.
            val paypalReturn = "https://shop.bradetec.example/index.php?cl=payment&fnc=bmPayPalExecute&token=EC-1&PayerID=P1"
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(paypalReturn)))
            idle()
            // It leaves the app as a started activity whose data is the link itself, and the web
            // view's last load is still the sale page.
            assertEquals(paypalReturn, shadowOf(controller.get()).nextStartedActivity.dataString)
            assertEquals(sale, RecordingWebView.loads.last().first)
        }
    }
}
