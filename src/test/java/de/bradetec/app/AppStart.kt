package de.bradetec.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.google.firebase.FirebaseApp
import de.bradetec.app.ui.MainActivity
import de.bradetec.framework.datasource_middleware.Koin.MIDDLEWARE_URL_PROPERTY
import de.bradetec.stubs.middleware.MiddlewareServer
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * README's start command (`-Dtest=AppStart`; not named *Test, so `mvn test` leaves it out).
 * Robolectric creates BradetecApp and launches MainActivity, as the manifest names them, against
 * the middleware stand-in (the one that -Dbradetec.middleware.url points at, else one started
 * here), and writes what the window shows to a PNG file (-Dstart.screenshot).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        val server = MiddlewareServer()
        if (System.getProperty(MIDDLEWARE_URL_PROPERTY) == null) {
            System.setProperty(MIDDLEWARE_URL_PROPERTY, "http://127.0.0.1:${server.start()}/")
        }
        // What the manifest's FirebaseInitProvider does at start; Robolectric creates no providers.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val window = controller.get().window.decorView
            val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
            window.draw(Canvas(bitmap))
            val file = File(System.getProperty("start.screenshot", "target/app-start.png"))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("What the app's window shows: ${file.absolutePath}")
        }
        stopKoin()
        server.stop()
    }
}
