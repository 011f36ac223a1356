/*
 * Drives the diary screens' view models the way their fragments do and checks what reaches the
 * server by reading it back through the repository. The ViewModelTestApp rule runs the middleware
 * server, starts Koin with the app modules and clears the view models after each test. setUp signs
 * the user in with a due date 100 days ahead, so each test starts with a user in the planner.
 * Saving runs in the background, so savedEntry polls the diary list until it holds exactly one
 * entry and returns that entry cast to the expected kind.
 */
package de.bradetec.presentation.pregnancy_planer

import android.app.Application
import de.bradetec.entities.pregnancy_planer.diary.CheckableComplaintItem
import de.bradetec.entities.pregnancy_planer.diary.CheckableMoodItem
import de.bradetec.entities.pregnancy_planer.diary.Complaint
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.entities.pregnancy_planer.diary.Mood
import de.bradetec.entities.pregnancy_planer.diary.UserValue
import de.bradetec.interactor.repositories.UserDataRepository
import de.bradetec.presentation.ViewModelTestApp
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** The diary's view models, wired by the app's Koin modules, against the stand-in middleware. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiaryViewModelsTest : KoinComponent {

    @get:Rule
    val app = ViewModelTestApp()

    /**
     * 100 days from today, so the due date stays in the future whenever the test runs.
     */
    @Before
    fun setUp() = app.signIn(dueDate = Calendar.getInstance().apply { add(Calendar.DATE, 100) })

    /** The one diary entry the server holds for the user, once there is one. */
    private inline fun <reified T : DiaryDailyEntry> savedEntry(): T =
        app.waitFor { app.value(get<UserDataRepository>().loadDiaryList()).singleOrNull() } as T

    @Test
    fun diaryListsTheEntriesAndTheMilestones() {
        val repository = get<UserDataRepository>()
        // Saved through the repository directly, so the view model has something to list.
        val id = app.value(repository.saveUserNotes(DiaryDailyEntry.Notes(Calendar.getInstance(), "first kick"))).id

        val diaryViewModel = app.viewModel<DiaryViewModel>()
        // await collects off the main thread while it keeps running the main looper, where the
        // view model posts its work.
        val diary = app.await { diaryViewModel.diary.first() }
        assertEquals(listOf(id), diary.dailyEntries.map { it.id })
        // The six milestone categories come in this fixed order, even though none has been filled.
        assertEquals(listOf("first_visit", "ultrasound", "name", "birth", "room", "you"), diary.categories.map { it.id })
    }

    @Test
    fun complaintsAreSaved() {
        // init(null) starts the screen without an existing entry.
        val complaints = app.viewModel<DiaryComplaintsViewModel>().apply { init(null) }
        // The items are mutable, and the changes made to them below are what saveData later sends.
        val items = app.await { complaints.getComplaintsFlow(null).first() }
        (items.first { it is CheckableComplaintItem.Predefined && it.complaint == Complaint.BACK_PAIN }
            as CheckableComplaintItem.Predefined).checked = true
        (items.last() as CheckableComplaintItem.Custom).text = "tired"
        // Saving waits until the view model has finished loading.
        app.until { complaints.isLoading.value == false }
        complaints.saveData()

        // savedEntry waits until the background save has reached the server.
        val saved = savedEntry<DiaryDailyEntry.Complaints>()
        assertEquals(listOf(Complaint.BACK_PAIN), saved.predefinedComplaints)
        assertEquals("tired", saved.customComplaint)
    }

    @Test
    fun moodsAreSaved() {
        val moods = app.viewModel<DiaryMoodsViewModel>().apply { init(null) }
        val items = app.await { moods.getMoodsFlow(null).first() }
        (items.first { it is CheckableMoodItem.Predefined && it.mood == Mood.SUPER } as CheckableMoodItem.Predefined).checked = true
        app.until { moods.isLoading.value == false }
        moods.saveData()

        assertEquals(listOf(Mood.SUPER), savedEntry<DiaryDailyEntry.Moods>().predefinedMoods)
    }

    @Test
    fun notesAreSaved() {
        // This view model takes one parameter, passed here as null.
        val notes = app.viewModel<DiaryNotesViewModel>(null)
        // The text is set straight on the LiveData.
        notes.notes.value = "first kick"
        notes.saveData()

        assertEquals("first kick", savedEntry<DiaryDailyEntry.Notes>().note)
    }

    @Test
    fun weightAndCircumferenceAreSaved() {
        val measures = app.viewModel<DiaryWeightCircumferenceViewModel>().apply { init(null) }
        // No entry yet: the defaults of 60 kg and 90 cm.
        app.until { measures.currentCircumference.value == "90" && measures.isLoading.value == false }
        // Only the weight changes; the circumference keeps its default of 90.
        measures.currentWeight.value = "62"
        measures.saveData()

        val saved = savedEntry<DiaryDailyEntry.WeightCircumference>()
        // Weight and circumference are compared together as Ints.
        assertEquals(listOf(62, 90), listOf(saved.weight?.toInt(), saved.circumference?.toInt()))
    }

    @Test
    fun weightIsSavedAloneWhileTheCircumferenceIsStillUnset() {
        // Not loaded (no init): both values are at INIT_VALUE until the weight is set.
        val measures = app.viewModel<DiaryWeightCircumferenceViewModel>()
        measures.currentWeight.value = "62"
        measures.saveData()

        val saved = savedEntry<DiaryDailyEntry.WeightCircumference>()
        // The unset circumference is saved as null rather than as a default.
        assertEquals(listOf(62, null), listOf(saved.weight?.toInt(), saved.circumference?.toInt()))
    }

    @Test
    fun milestoneFormIsSaved() {
        // The milestone's id is the view model's parameter.
        val form = app.viewModel<DiaryCategoryViewModel>("birth")
        // Observed forever, as its fragment would observe it, so that its value is produced.
        val category = form.category.also { it.observeForever {} }
        // Saves only after the category has loaded and the loading flag has gone false.
        app.until { category.value != null && form.isLoading.value == false }
        form.saveData(mapOf("place" to UserValue.String("Prague")))

        // Polls the server until the place item has a value, then checks that it is the text
        // entered.
        app.waitFor {
            val items = app.value(get<UserDataRepository>().loadSingleDiaryCategory("birth")).items
            (items.first { it.id == "place" } as DiaryCategoryItem.TextWords).userValue
        }.let { assertEquals(UserValue.String("Prague"), it) }
    }
}
