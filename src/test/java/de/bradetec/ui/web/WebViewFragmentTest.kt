package de.bradetec.ui.web

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.FirebaseApp
import de.bradetec.entities.pregnancy_planer.UserData
import de.bradetec.interactor.repositories.PreferencesRepository
import de.bradetec.interactor.repositories.UserDataRepository
import de.bradetec.interactor.usecases.OnboardingUseCase
import de.bradetec.framework.datasource_middleware.MiddlewareStub
import de.bradetec.framework.datasource_middleware.appModules
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import kotlin.concurrent.thread

/** The shop's web view in a plain activity: its client's routing and the page's "Android" bridge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewFragmentTest : KoinComponent {

    private lateinit var host: AppCompatActivity
    private lateinit var fragment: WebViewFragment
    private val webView get() = fragment.binding.webView

    @get:Rule
    val middleware = MiddlewareStub()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app)
        startKoin { androidContext(app); modules(appModules()) }
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment = WebViewFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    @After
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(500) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
    }

    /** What the page does: it calls the bridge on WebView's own thread, not on the main thread. */
    private fun page(call: WebInterface.() -> Unit) {
        thread { (shadowOf(webView).getJavascriptInterface("Android") as WebInterface).call() }.join()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theShopsAndThePaymentHostsStayInTheWebViewOtherHostsOpenOutside() {
        val client = shadowOf(webView).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://shop.bradetec.example/cart"))
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://www.paypal.com/checkoutnow?token=EC-1"))
        assertNull(shadowOf(host).nextStartedActivity)

        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.org/imprint"))
        val external = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, external.action)
        assertEquals("https://example.org/imprint", external.dataString)
    }

    @Test
    fun aPaymentReturnGoesBackToTheBrowserAnotherReturnStays() {
        val paypalReturn = "https://shop.bradetec.example/index.php?cl=payment&fnc=bmPayPalExecute&token=EC-1&PayerID=P1"
        fragment.loadUrlFromLink(paypalReturn)
        assertEquals(paypalReturn, shadowOf(host).nextStartedActivity.dataString)
        // The alias that catches the shop's links is switched off for the hand-over and on again.
        val alias = ComponentName(host.packageName, "de.bradetec.app")
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, host.packageManager.getComponentEnabledSetting(alias))

        val thankYou = "https://shop.bradetec.example/index.php?cl=thankyou"
        fragment.loadUrlFromLink(thankYou)
        assertNull(shadowOf(host).nextStartedActivity)
        assertEquals(thankYou, shadowOf(webView).lastLoadedUrl)
        assertTrue(shadowOf(webView).lastAdditionalHttpHeaders!!.getValue("X-APP-ID").isNotEmpty())
    }

    @Test
    fun setUserStateStoresTheHashAndTakesThePlannerStateFromTheMiddleware() {
        val preferences = get<PreferencesRepository>()
        preferences.userHashId = "mama-1"
        val dueDate = Calendar.getInstance().apply { add(Calendar.MONTH, 4) }
        runBlocking { get<UserDataRepository>().saveUserData(UserData("mama-1", dueDate, null, null, null, null)).first { it !is de.bradetec.entities.AppResult.Loading } }
        preferences.userHashId = null

        page { setUserState("""{"hash":"mama-1"}""") }
        idleUntil { get<OnboardingUseCase>().hasUserOnboardingCompleted() }

        assertEquals("mama-1", preferences.userHashId)
        assertTrue(get<OnboardingUseCase>().hasUserOnboardingCompleted())
    }

    @Test
    fun theRatingOverlayShowsAndItsButtonsCloseIt() {
        val overlay = fragment.binding.ratingDialog
        page { showRateAppDialog() }
        assertEquals(View.VISIBLE, overlay.visibility)

        fragment.binding.ratingPostponed.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("javascript:delayAppRatingLayer()", shadowOf(webView).lastLoadedUrl)
        assertEquals(View.GONE, overlay.visibility)

        page { showRateAppDialog() }
        fragment.binding.ratingPlayStore.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=${host.packageName}", shadowOf(host).nextStartedActivity.dataString)
        assertEquals(View.GONE, overlay.visibility)
        // Rated: the page's next request shows nothing.
        page { showRateAppDialog() }
        assertEquals(View.GONE, overlay.visibility)
    }
}
