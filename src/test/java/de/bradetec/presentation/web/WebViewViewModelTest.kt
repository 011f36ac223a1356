/*
 * Signs in the hash "known" with a due date 100 days ahead. It then switches WebViewViewModel
 * between an unknown and the known hash and checks whether each is reported as having started the
 * planner, reading the first answer after Loading.
 */
package de.bradetec.presentation.web

import android.app.Application
import de.bradetec.entities.AppResult
import de.bradetec.presentation.ViewModelTestApp
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** The shop web view's view model, wired by the app's Koin modules, against the stand-in middleware. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewViewModelTest {

    @get:Rule
    val app = ViewModelTestApp()

    @Test
    fun userHashIsKnownToThePlannerOnlyOnceItHasItsData() {
        app.signIn("known", dueDate = Calendar.getInstance().apply { add(Calendar.DATE, 100) })
        val web = app.viewModel<WebViewViewModel>()
        // This is a lambda, so each call starts a fresh query for whichever hash is set at that
        // moment.
        val started = { app.await { web.hasUserHashStartedPregnancyPlanerFlow().first { it !is AppResult.Loading } } }

        web.setNewUserHash("unknown")
        assertEquals(AppResult.Success(false), started())
        web.setNewUserHash("known")
        assertEquals(AppResult.Success(true), started())
    }
}
