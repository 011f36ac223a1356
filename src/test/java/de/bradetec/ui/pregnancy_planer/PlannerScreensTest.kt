/*
 * Starts MainActivity backed by MiddlewareStub and walks the planner as a user would. The web
 * view's JavaScript bridge signs user-1 in, the planner tab opens, and the tests tap through
 * onboarding, settings and the overview. openPlanner can store a due date for user-1 beforehand,
 * which decides whether the app lands in the onboarding or the overview. Every wait goes through
 * until, which idles the main looper while answers arrive on other threads. screen always names
 * the current destination, so view and click act only on the visible screen.
 */
package de.bradetec.ui.pregnancy_planer

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import de.bradetec.app.ui.MainActivity
import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.BabyGender
import de.bradetec.entities.pregnancy_planer.UserData
import de.bradetec.framework.datasource_middleware.MiddlewareStub
import de.bradetec.interactor.repositories.PreferencesRepository
import de.bradetec.interactor.repositories.UserDataRepository
import de.bradetec.interactor.usecases.AppOnboardingUseCase
import de.bradetec.interactor.usecases.OnboardingUseCase
import de.bradetec.ui.pregnancy_planer.overview.OverviewFragment
import de.bradetec.ui.pregnancy_planer.settings.SettingsFragment
import de.bradetec.ui.web.WebInterface
import de.bradetec.ui.web.WebViewFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import kotlin.concurrent.thread

/**
 * The planner's first screens as the app starts them: MainActivity's web view, where the page
 * signs the user in, then the planner tab, against the stand-in middleware.
 */
@RunWith(RobolectricTestRunner::class)
class PlannerScreensTest : KoinComponent {

    @get:Rule
    val middleware = MiddlewareStub()

    private lateinit var app: ActivityController<MainActivity>
    private val activity get() = app.get()

    @Before
    fun setUp() {
        // FirebaseApp has to exist before MainActivity starts, and the app onboarding is marked as
        // seen before launch.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        get<AppOnboardingUseCase>().setUserHasAppOnboardingCompleted(true)
    }

    @After
    fun tearDown() {
        // app is set only once openPlanner has run.
        if (::app.isInitialized) app.close()
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    private fun until(done: () -> Boolean) {
        // Gives up after ten seconds, failing with the current screen and a dump of its texts to
        // show where it stopped.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out on " + screen + " " + (screen?.view?.let { dump(it) }) }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Flattens a view tree into text. A group becomes its children in brackets, a TextView its
     * quoted text, and any other view a dot; for example, a layout with the label Welcome and an
     * image gives ['Welcome',.].
     */
    private fun dump(v: View): String = if (v is android.view.ViewGroup) (0 until v.childCount).joinToString(",", "[", "]") { dump(v.getChildAt(it)) } else if (v is TextView) "'" + v.text + "'" else "."

    /**
     * The nav host's primary child is the destination shown now. It changes as the app navigates,
     * so it is read afresh on each use.
     */
    private val screen: Fragment?
        get() = (activity.supportFragmentManager.findFragmentById(de.bradetec.app.R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Fails at once if the current screen has no view with that id.
     */
    private fun <T : View> view(id: Int): T = screen!!.requireView().findViewById<T>(id)!!

    /**
     * Idles the looper so the navigation or dialog a click triggers takes effect before the next
     * step.
     */
    private fun click(id: Int) { view<View>(id).performClick(); shadowOf(Looper.getMainLooper()).idle() }

    private fun dueIn200Days() = Calendar.getInstance().apply { add(Calendar.DATE, 200) }

    /**
     * Reads the stored user for the current hash, skipping Loading; Empty means no user data is
     * stored.
     */
    private fun user() = runBlocking { get<UserDataRepository>().loadUserData().first { it !is AppResult.Loading } }

    /** Starts the app at the web view, whose page signs "user-1" in; [dueDate]: the user has a planner. */
    private fun openPlanner(dueDate: Calendar? = null) {
        // The user data is saved under user-1 with the hash set only for that write. The hash is
        // then cleared, so the app starts signed out and the page's sign-in is what takes effect.
        if (dueDate != null) {
            get<PreferencesRepository>().userHashId = "user-1"
            runBlocking { get<UserDataRepository>().saveUserData(UserData("user-1", dueDate, null, null, null, null)).first { it !is AppResult.Loading } }
            get<PreferencesRepository>().userHashId = null
        }
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        val page = shadowOf((screen as WebViewFragment).binding.webView).getJavascriptInterface("Android") as WebInterface
        // The bridge is called from another thread, as a page's JavaScript interface calls arrive,
        // and the thread is joined so the call has finished before the wait.
        thread { page.setUserState("""{"hash":"user-1"}""") }.join()
        // With a stored due date the sign-in must set the planner onboarding flag; without one the
        // flag stays unset and the wait ends at once.
        until { get<OnboardingUseCase>().hasUserOnboardingCompleted() == (dueDate != null) }
        val tabs = activity.findViewById<BottomNavigationView>(de.bradetec.app.R.id.bottom_navigation)!!
        // The planner tab is selected only after it turns enabled.
        until { tabs.menu.findItem(de.bradetec.app.R.id.navigation_pregnancy_planer).isEnabled }
        tabs.selectedItemId = de.bradetec.app.R.id.navigation_pregnancy_planer
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openSettingsFromTheOverview() {
        openPlanner(dueIn200Days())
        // Week 12 on the overview shows the user's data has loaded, so the toolbar menu is in
        // place.
        until { screen is OverviewFragment && view<TextView>(R.id.week).text == "12" }
        // The overview's menu sits in MainActivity's toolbar.
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!
        toolbar.menu.performIdentifierAction(R.id.action_settings, 0)
        // The gender field reading Select shows the settings have loaded and that no gender is
        // stored.
        until { screen is SettingsFragment && view<TextView>(R.id.baby_gender_choose).text == "Select" }
    }

    @Test
    fun firstSetupGoesFromTheOnboardingThroughTheSettingsToTheOverview() {
        openPlanner()
        until { screen is de.bradetec.ui.pregnancy_planer.onboarding.OnboardingFragment }
        until { activity.findViewById<TextView>(R.id.title_textview)?.text == "Welcome" }
        click(R.id.start_button)
        until { screen is SettingsFragment }
        // In the first setup the settings offer no way to delete the planner.
        assertEquals(View.GONE, view<View>(R.id.tv_cancel_pregnancy_calendar).visibility)

        click(R.id.edd_date)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2027, Calendar.MARCH, 3) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the picked date reach the fields. The expected last period is 3 March 2027
        // minus 280 days, which is 27 May 2026, in the default date format.
        shadowOf(Looper.getMainLooper()).idle()
        // The last period is derived from the due date: 280 days before it.
        assertEquals(java.text.DateFormat.getDateInstance().format(Calendar.getInstance().apply { set(2026, Calendar.MAY, 27) }.time),
            view<TextView>(R.id.last_period_date).text.toString())
        click(R.id.start_save_button)

        until { screen is OverviewFragment }
        assertTrue(get<OnboardingUseCase>().hasUserOnboardingCompleted())
        // The picked due date is stored in the user's dateOfBirth field.
        val saved = (user() as AppResult.Success).value.dateOfBirth
        assertEquals(listOf(2027, Calendar.MARCH, 3), listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DATE).map(saved::get))
    }

    @Test
    fun withoutADueDateTheFirstSetupShowsTheMissingDateErrorAndOnceOneIsPickedBackCompletesIt() {
        openPlanner()
        until { screen is de.bradetec.ui.pregnancy_planer.onboarding.OnboardingFragment }
        click(R.id.start_button)
        until { screen is SettingsFragment }

        // Saving with no due date picked.
        click(R.id.start_save_button)

        // The missing due date message appears, the screen stays on the settings and no user is
        // stored.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.preg_planer_settings_error_missing_edd),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen is SettingsFragment)
        assertTrue(user() is AppResult.Empty)

        click(R.id.edd_date)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2027, Calendar.MARCH, 3) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Once a date is picked, leaving the settings by back completes the setup just as saving
        // does.
        activity.onBackPressed()
        until { screen is OverviewFragment }
        assertTrue(get<OnboardingUseCase>().hasUserOnboardingCompleted())
    }

    @Test
    fun theOverviewShowsTheWeeksContentAndSwipesBetweenDays() {
        openPlanner(dueIn200Days())
        until { screen is OverviewFragment && view<TextView>(R.id.midwife_tip).text.isNotEmpty() }
        // Day 80 is 280 − 200, shown next to week 12 and the 200 days left.
        assertEquals(listOf("80", "12", "200"), listOf(R.id.day, R.id.week, R.id.days_left).map { view<TextView>(it).text.toString() })
        assertEquals("Midwife tip for week 12: drink enough water.", view<TextView>(R.id.midwife_tip).text.toString())

        // The mum tip label switches the shown tip: the mum tip appears and the midwife tip hides.
        click(R.id.mum_tip_label)
        assertEquals(View.VISIBLE, view<View>(R.id.mum_tip).visibility)
        assertEquals(View.GONE, view<View>(R.id.midwife_tip).visibility)

        // next moves one day on, so the day shows 81 and the days left drop to 199.
        click(R.id.next)
        until { view<TextView>(R.id.day).text == "81" }
        assertEquals("199", view<TextView>(R.id.days_left).text.toString())
    }

    @Test
    fun aSettingsChangeIsSavedWhenTheSettingsClose() {
        openSettingsFromTheOverview()
        view<TextView>(R.id.baby_name_edittext).text = "Bea"
        click(R.id.baby_gender_choose)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        assertEquals("Girl", view<TextView>(R.id.baby_gender_choose).text.toString())

        // Saving returns to the overview. The write lands later, hence the wait on the name.
        click(R.id.start_save_button)

        until { screen is OverviewFragment }
        until { (user() as AppResult.Success).value.babyName == "Bea" }
        assertEquals(BabyGender.FEMALE, (user() as AppResult.Success).value.babyGender)
    }

    @Test
    fun deletingThePlannerRemovesTheUserAndLeavesForTheShop() {
        openSettingsFromTheOverview()
        // Asks for deletion; confirming it must delete the user, clear the planner onboarding flag
        // and return to the web view.
        click(R.id.tv_cancel_pregnancy_calendar)

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        until { screen is WebViewFragment }
        until { user() is AppResult.Empty }
        assertFalse(get<OnboardingUseCase>().hasUserOnboardingCompleted())
    }
}
