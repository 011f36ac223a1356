/*
 * Goes through the diary inside MainActivity backed by MiddlewareStub. setUp marks both
 * onboardings done, sets user-1's hash and stores a due date 100 days ahead, then starts the
 * activity and opens the planner tab and the diary. Entries are made through the floating buttons
 * and the milestone tiles. Each form is left with back only after its view model stops loading.
 * Results are checked on the timeline adapter's list and through
 * UserDataRepository.loadSingleDiaryCategory.
 */
package de.bradetec.ui.pregnancy_planer.diary

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import de.bradetec.app.ui.MainActivity
import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.UserData
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem
import de.bradetec.framework.datasource_middleware.MiddlewareStub
import de.bradetec.interactor.repositories.TranslateProvider
import de.bradetec.interactor.repositories.UserDataRepository
import de.bradetec.interactor.usecases.AppOnboardingUseCase
import de.bradetec.interactor.usecases.OnboardingUseCase
import de.bradetec.interactor.usecases.UserHashUseCase
import de.bradetec.presentation.pregnancy_planer.stateprovider.LoadingStateProvider
import de.bradetec.ui.common.BaseFragment
import de.bradetec.ui.pregnancy_planer.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Calendar

/** The diary, from MainActivity through the planner's overview, against the stand-in middleware. */
@RunWith(RobolectricTestRunner::class)
class DiaryTest {

    @get:Rule
    val middleware = MiddlewareStub()

    private lateinit var app: ActivityController<MainActivity>
    private val activity get() = app.get()

    @Before
    fun setUp() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val koin = GlobalContext.get()
        koin.get<AppOnboardingUseCase>().setUserHasAppOnboardingCompleted(true)
        koin.get<OnboardingUseCase>().setUserHasOnboardingCompleted(true)
        // The hash is set directly before start, so the app opens with user-1 signed in.
        koin.get<UserHashUseCase>().userHash = "user-1"
        val dueDate = Calendar.getInstance().apply { add(Calendar.DATE, 100) }
        runBlocking { koin.get<UserDataRepository>().saveUserData(UserData("user-1", dueDate, null, null, null, null)).first { it !is AppResult.Loading } }
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The web view loads the texts.
        until { runBlocking { koin.get<TranslateProvider>().isLocalizationDataAvailable() } }
        // click waits through view until each id exists, so the tab and then the diary button are
        // tapped as soon as they appear.
        click(R.id.navigation_pregnancy_planer)
        click(R.id.diary_button)
    }

    @After
    fun tearDown() {
        app.close()
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    /** Runs the main looper until [done] holds (the network runs on other threads), at most 10 s. */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Exceptions from done count as false, so checks that cast or dereference views not yet in
        // place are retried instead of failing the test.
        while (!runCatching(done).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun <T : View> view(id: Int): T {
        var found: T? = null
        // Searches the whole activity and waits until the view appears, keeping the match it
        // found.
        until { activity.findViewById<T>(id)?.also { found = it } != null }
        return found!!
    }

    /**
     * Idles after the click so the resulting navigation runs.
     */
    private fun click(id: Int) = view<View>(id).performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    /** Back to the timeline once the screen loads nothing (its loading indicator is gone): screens save on leaving only then. */
    private fun back() {
        // The screen being left, captured before going back.
        val screen = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment
        // Works only on screens whose view model is a LoadingStateProvider; any other makes the
        // wait time out.
        until { ((screen as BaseFragment<*, *>).viewModel as LoadingStateProvider).isLoading.value == false }
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun timeline() = view<RecyclerView>(R.id.diary_reycler_view)

    /**
     * The adapter's list may hold nulls, which are dropped here.
     */
    private fun tiles() = (timeline().adapter as DiaryAdapter).currentList.filterNotNull()

    /**
     * The diary's main button shows the choice of buttons, and the second click opens the chosen
     * form.
     */
    private fun openFromFab(fab: Int) = click(R.id.diary_fab).also { click(fab) }

    /** Clicks the first row of the list [id] (the first predefined complaint or mood). */
    private fun tickFirst(id: Int) {
        val list = view<RecyclerView>(id)
        until { list.getChildAt(0) != null }
        // Taps position 0 among the list's laid-out children.
        list.getChildAt(0).performClick()
    }

    @Test
    fun noteComplaintsMoodsAndWeightAreSavedAndShownOnTheTimeline() {
        openFromFab(R.id.notes_fab)
        view<EditText>(R.id.complaint_edit_text).setText("First kick")
        back()
        openFromFab(R.id.complaints_fab)
        tickFirst(R.id.complaints_recycler_view)
        back()
        openFromFab(R.id.moods_fab)
        tickFirst(R.id.moods_recycler_view)
        back()
        openFromFab(R.id.weight_circumference_fab)
        // Waiting for 60 shows the form has loaded; leaving then saves the weight and belly values
        // the expected tiles list.
        until { view<TextView>(R.id.weight_number_value_text_view).text == "60" }
        back()

        val expected = listOf("Notes: First kick", "Complaints: Sickness", "Mood: Super",
            "Weight and belly: Weight (kg): 60 kg\nBelly circumference (cm): 90 cm")
        // Compared after sorting, because the order of the entries on the timeline is not checked.
        until { tiles().filterIsInstance<DiaryViewItem.DailyEntry>().map { "${it.title}: ${it.description}" }.sorted() == expected.sorted() }
        // The note's tile must show both its title and its text.
        until { tile { it.description == "First kick" }.texts().containsAll(listOf("Notes", "First kick")) }
    }

    @Test
    fun milestoneFormIsSavedAndReloaded() {
        openMilestone("First ultrasound")
        view<EditText>(R.id.user_value_text_view).setText("12")
        val choices = view<RecyclerView>(R.id.recycler_view)
        // Waits until the choice list has bound at least two rows.
        until { choices.getChildAt(1) != null }
        // A single choice: ticking "Okay" unticks "Super".
        choices.getChildAt(0).performClick()
        choices.getChildAt(1).performClick()
        // The photo: from the gallery, a picture in the app's cache.
        click(R.id.photo_image_view)
        // Item 1 of the photo source list starts an activity for a result, which is answered
        // below.
        ShadowDialog.getLatestDialog().let { it as android.app.AlertDialog }.listView.performItemClick(null, 1, 1)
        val picture = File(activity.cacheDir, "picked.png")
        // A 4 by 3 PNG written to the cache gives the result a real file to read.
        picture.outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pick = shadowOf(activity).nextStartedActivityForResult
        // Hands the pick back as RESULT_OK with the file's Uri in the result intent.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The stored photo item has a path once the picture is saved.
        until { (stored("ultrasound")["photo"] as DiaryCategoryItem.Image).path != null }
        // The form saves on leaving only once nothing loads: the local copy of the photo is deleted last.
        until { !File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "img_diary_category_ultrasound_photo.jpg").exists() }
        // Leaving now saves the form.
        back()

        // After leaving, the size field must be stored as the number 12.
        until { (stored("ultrasound")["size"] as DiaryCategoryItem.TextNumber).userValue?.value == 12 }
        openMilestone("First ultrasound")
        until { view<EditText>(R.id.user_value_text_view).text.toString() == "12" }
        val chosen = view<RecyclerView>(R.id.recycler_view).adapter as DiaryCategoryAdapter
        // Only Okay is checked, because the second tap replaced the first.
        assertEquals(listOf("Okay"), chosen.currentList.filter { it.checked.value == true }.map { it.label })
        // The photo is shown again from what was stored.
        until { view<ImageView>(R.id.photo_image_view).drawable != null }
    }

    @Test
    fun aDateAndTimeNeverPickedStayUnsetWhenTheFormIsLeft() {
        openMilestone("First visit at the doctor")
        // Waits for the form's slider to exist, so the form has loaded before it is left
        // untouched.
        view<View>(R.id.slider)
        back()
        // The untouched feeling range is stored with a value, while the date and time are stored
        // as null.
        until { (stored("first_visit")["feeling"] as DiaryCategoryItem.Range).userValue != null }
        assertNull((stored("first_visit")["date"] as DiaryCategoryItem.TextDateTime).userValue)
        assertNull((stored("first_visit")["time"] as DiaryCategoryItem.TextDateTime).userValue)
    }

    /** The milestone form's items as the middleware holds them, by id. */
    private fun stored(categoryId: String) = runBlocking {
        // Reads the category from the repository, skipping Loading; a null value fails the !!, and
        // items are keyed by id.
        GlobalContext.get().get<UserDataRepository>().loadSingleDiaryCategory(categoryId).first { it !is AppResult.Loading }
    }.value!!.items.associateBy { it.id }

    /** The timeline's tile of the first item that matches, scrolled into view. */
    private fun tile(matches: (DiaryViewItem) -> Boolean): View {
        // Waits for a matching item, scrolls to its position, then waits for its view holder,
        // because only laid-out rows have one.
        until { tiles().any(matches) }
        // Indexes the raw list, nulls included, so the position matches the adapter's.
        val position = (timeline().adapter as DiaryAdapter).currentList.indexOfFirst { it != null && matches(it) }
        timeline().scrollToPosition(position)
        until { timeline().findViewHolderForAdapterPosition(position) != null }
        return timeline().findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Tapping a milestone tile opens its form.
     */
    private fun openMilestone(title: String) = tile { it.title == title }.performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Gathers the texts of all TextViews under this view, depth first.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())
}
