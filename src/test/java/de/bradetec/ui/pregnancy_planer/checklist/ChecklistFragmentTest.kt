/*
 * Runs the checklist screen inside MainActivity backed by MiddlewareStub. setUp stores user-1 with
 * a due date 200 days ahead, signs in through the web view's JavaScript bridge, loads the texts
 * and opens the planner tab at the overview. Row 0 of the RecyclerView is the intro, and category
 * rows expand in place. The helpers lay the list out by hand to reach view holders, and they wait
 * for the row count to change after each toggle. Ticks are made through the rows and checked after
 * leaving and reopening, or after the repository changes underneath.
 */
package de.bradetec.ui.pregnancy_planer.checklist

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import de.bradetec.app.ui.MainActivity
import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.UserData
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey
import de.bradetec.framework.datasource_middleware.MiddlewareStub
import de.bradetec.interactor.repositories.ChecklistRepository
import de.bradetec.interactor.repositories.PreferencesRepository
import de.bradetec.interactor.repositories.TranslateProvider
import de.bradetec.interactor.repositories.UserDataRepository
import de.bradetec.interactor.usecases.AppOnboardingUseCase
import de.bradetec.interactor.usecases.LocalizationUsecase
import de.bradetec.interactor.usecases.OnboardingUseCase
import de.bradetec.ui.pregnancy_planer.R
import de.bradetec.ui.pregnancy_planer.overview.OverviewFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.Calendar
import kotlin.concurrent.thread

/**
 * The checklist as the app opens it: MainActivity's web view signs the user in, the planner tab
 * shows the overview, whose checklist button opens the checklist; against the stand-in middleware.
 */
@RunWith(RobolectricTestRunner::class)
class ChecklistFragmentTest : KoinComponent {

    @get:Rule
    val middleware = MiddlewareStub()

    private lateinit var app: ActivityController<MainActivity>

    @Before
    fun setUp() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        get<AppOnboardingUseCase>().setUserHasAppOnboardingCompleted(true)
        // A user who has set up the planner, due in 200 days.
        get<PreferencesRepository>().userHashId = "user-1"
        val dueDate = Calendar.getInstance().apply { add(Calendar.DATE, 200) }
        runBlocking { get<UserDataRepository>().saveUserData(UserData("user-1", dueDate, null, null, null, null)).first { it !is AppResult.Loading } }
        // The hash is cleared again, so the app starts signed out and the bridge call below signs
        // user-1 in.
        get<PreferencesRepository>().userHashId = null

        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        val page = shadowOf((screen as WebViewFragment).binding.webView).getJavascriptInterface("Android") as WebInterface
        // Called from another thread and joined, as a page's bridge calls arrive off the main
        // thread.
        thread { page.setUserState("""{"hash":"user-1"}""") }.join()
        // Waits until the sign-in has gone through and marked the planner onboarding as done.
        until { get<OnboardingUseCase>().hasUserOnboardingCompleted() }
        // The texts, as WebViewViewModel.refreshLocalization loads them, in place before the planner opens.
        runBlocking { get<LocalizationUsecase>().refresh().first { it !is AppResult.Loading } }
        val tabs = app.get().findViewById<BottomNavigationView>(de.bradetec.app.R.id.bottom_navigation)!!
        // Waits for the planner tab to be enabled before selecting it.
        until { tabs.menu.findItem(de.bradetec.app.R.id.navigation_pregnancy_planer).isEnabled }
        tabs.selectedItemId = de.bradetec.app.R.id.navigation_pregnancy_planer
        until { screen is OverviewFragment }
    }

    @After
    fun tearDown() {
        app.close()
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    /**
     * The intro text in the loaded language, which row 0 must show.
     */
    private fun intro() = get<TranslateProvider>().getTextByKey(LocalizationKey.CheckList.ChecklistIntro)

    private val screen: Fragment?
        get() = (app.get().supportFragmentManager.findFragmentById(de.bradetec.app.R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Runs the main looper until [done] holds (the server answers on other threads); at most 10 s. */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // Fails after ten seconds with a bare message.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun openChecklist() {
        screen!!.requireView().findViewById<View>(R.id.checklist_button)!!.performClick()
        // More than one row means the categories have arrived after the intro row.
        until { screen is ChecklistFragment && list.adapter!!.itemCount > 1 }
    }

    private fun back() {
        // Goes back through the activity's dispatcher, the way the system back key goes, then
        // idles so the navigation finishes.
        app.get().onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val list get() = screen!!.requireView().findViewById<RecyclerView>(R.id.recycler_view_checklist)!!
    private val rowCount get() = list.adapter!!.itemCount

    private fun row(position: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        // Measuring and laying out the list at 1080 by 1920 binds view holders for the rows that
        // fit. A position that is not laid out has no holder, and the !! below fails.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps a category's row; the adapter diffs its new list off the main thread. */
    private fun toggle(position: Int) = rowCount.let { before ->
        row(position).performClick()
        // The rows change only once the diff is applied, so this waits for the new count.
        until { rowCount != before }
    }

    /**
     * Taps the checkbox wrapper, the part of an item row that takes the tick.
     */
    private fun tick(position: Int) = row(position).findViewById<View>(R.id.layout_checkbox_wrapper)!!.performClick()
    /**
     * Reads the checkbox of the row at that position after laying out the list.
     */
    private fun isTicked(position: Int) = row(position).findViewById<CheckBox>(R.id.checkbox_checklist_item)!!.isChecked

    @Test
    fun ticksAreSavedOnLeavingAndComeBackFromTheServer() {
        openChecklist()
        toggle(1) // the first category: its description at 2, its items from 3 on
        tick(3)
        tick(5)
        // Leaving the checklist saves the ticks.
        back()
        until { screen is OverviewFragment }

        openChecklist()
        toggle(1)
        // Reopened, the ticks come back from the server, so this waits for rows 3 and 5; row 4 was
        // never ticked and must stay clear.
        until { isTicked(3) && isTicked(5) }
        assertFalse(isTicked(4))
    }

    @Test
    fun categoryExpandsAndCollapsesKeepingItsTicks() {
        openChecklist()
        val collapsed = rowCount
        assertEquals(intro(), (row(0) as TextView).text)

        toggle(1)
        // The first category adds four rows: its description and three items.
        assertEquals(collapsed + 4, rowCount)
        assertTrue(row(2).findViewById<TextView>(R.id.tv_checklist_category_subtitle)!!.text.isNotEmpty())
        toggle(1)
        assertEquals(collapsed, rowCount)

        // Open, the list is loaded again: the checklist changed on the server (its second item
        // ticked), so the rows are built anew, with the category expanded.
        toggle(1)
        val repository = get<ChecklistRepository>()
        // Takes the first successful answer, skipping Loading and any other result.
        val categories = runBlocking { (repository.getAllChecklistCategoriesForUser().first { it is AppResult.Success } as AppResult.Success).value }
        // The second item is row 4 in the expanded list.
        categories[0].items[1].isDone = true
        runBlocking { repository.updateChecklistItemsIsDone(categories).first { it !is AppResult.Loading } }
        until { isTicked(4) }
        // A tick made after the reload must survive collapsing and expanding again.
        tick(3)
        toggle(1)
        toggle(1)
        assertTrue(isTicked(3))

        // A product's link opens its page in the web view.
        row(3).findViewById<View>(R.id.layout_checklist_item_clickable_link)!!.performClick()
        // Row 3 is the category's first item; its link tap must lead to the web view.
        until { screen is WebViewFragment }
    }
}
