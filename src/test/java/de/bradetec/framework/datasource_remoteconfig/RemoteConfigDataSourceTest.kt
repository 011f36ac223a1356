package de.bradetec.framework.datasource_remoteconfig

import android.app.Application
import android.os.Looper
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.bradetec.entities.AppResult
import de.bradetec.entities.remoteconfig.ForceUpdateConfig
import de.bradetec.interactor.usecases.Koin.interactorModule
import de.bradetec.interactor.usecases.remoteconfig.GetForceUpdateConfigUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The config goes in as Remote Config's defaults. Firebase's servers can't be reached here (and
 * would refuse the placeholder options), so the data source's fetch fails and it reads what
 * Remote Config holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigDataSourceTest {

    @After
    fun tearDown() {
        // Remote Config keeps its values in static caches that outlive the FirebaseApp; later
        // tests in this sandbox must not see this test's config.
        val reset = FirebaseRemoteConfig.getInstance().reset()
        repeat(3000) { if (!reset.isComplete) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    private fun forceUpdateConfigFrom(json: String): AppResult<ForceUpdateConfig> {
        val app = RuntimeEnvironment.getApplication()
        // What the manifest's FirebaseInitProvider does at start (Robolectric creates no providers):
        // the default FirebaseApp, from the options in res/values/firebase.xml.
        FirebaseApp.initializeApp(app)
        startKoin { androidContext(app); modules(Koin.remoteConfigModule, interactorModule) }
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("forceUpdateConfig" to json))
        val result = GlobalScope.async(Dispatchers.IO) {
            Tasks.await(defaults)
            GlobalContext.get().get<GetForceUpdateConfigUseCase>()()
        }
        // Firebase's Tasks call their listeners on the main looper; at most a minute.
        repeat(3000) { if (!result.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        return result.getCompleted()
    }

    @Test
    fun theForceUpdateConfigThatRemoteConfigHoldsIsParsed() {
        val result = forceUpdateConfigFrom("""{"forceUpdateVersion":"2.1.0","content":{"headline":"Update",""" +
            """"description":"Please update","buttonText":"To the store","link":"https://example.org/app"}}""")
        val expected = ForceUpdateConfig("2.1.0", "Update", "Please update", "To the store", "https://example.org/app")
        assertEquals(AppResult.Success(expected), result)
    }

    @Test
    fun aConfigWithoutItsLinkIsNoConfig() {
        val result = forceUpdateConfigFrom("""{"forceUpdateVersion":"2.1.0","content":{"headline":"Update",""" +
            """"description":"Please update","buttonText":"To the store"}}""")
        assertTrue(result is AppResult.Empty)
    }
}
