package de.bradetec.ui.web

import android.os.Looper
import android.webkit.WebView
import com.google.firebase.FirebaseApp
import de.bradetec.app.R
import de.bradetec.app.ui.MainActivity
import de.bradetec.framework.datasource_middleware.MiddlewareStub
import de.bradetec.interactor.usecases.AppOnboardingUseCase
import org.junit.rules.ExternalResource
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * The app as BradetecApp starts it, past its onboarding, against the stand-in middleware:
 * MainActivity showing the shop's web view. Test classes using it take
 * `@Config(shadows = [ShopTestApp.RecordingWebView::class])`.
 */
class ShopTestApp : ExternalResource(), KoinComponent {
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    val fragment: WebViewFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as WebViewFragment
    val webView: WebView get() = fragment.binding.webView

    override fun apply(base: Statement, description: Description): Statement =
        MiddlewareStub().apply(super.apply(base, description), description)

    override fun before() {
        // What the manifest's FirebaseInitProvider does at start; Robolectric creates no providers.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        get<AppOnboardingUseCase>().setUserHasAppOnboardingCompleted(true)
        RecordingWebView.loads.clear()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    override fun after() {
        controller.close()
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (the middleware answers on other threads), at most 10 s. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
    }

    /** What the page does: it calls the bridge "Android" on WebView's own thread. */
    internal fun page(call: WebInterface.() -> Unit) {
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as WebInterface
        Thread { bridge.call() }.apply { start(); join() }
        idle()
    }

    /** Robolectric's WebView, keeping every URL loaded with its headers (not only the last). */
    @Implements(WebView::class)
    class RecordingWebView : ShadowWebView() {
        @Implementation
        public override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) {
            loads += url to additionalHttpHeaders
            super.loadUrl(url, additionalHttpHeaders)
        }

        companion object {
            val loads = mutableListOf<Pair<String, Map<String, String>?>>()
        }
    }
}
