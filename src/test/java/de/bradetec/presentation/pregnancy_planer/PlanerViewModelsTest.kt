/*
 * Drives the planner's view models one at a time inside ViewModelTestApp, which signs a user in,
 * builds view models and waits on their flows. The repositories and use cases the view models use
 * come from the same Koin graph through KoinComponent's get. Each test therefore sets up or checks
 * state directly through them. Saving and resetting finish asynchronously, so results are read
 * through app.until, app.waitFor or app.await rather than a single read. One test calls app.reopen
 * and builds a fresh view model to see that a checklist tick survives.
 */
package de.bradetec.presentation.pregnancy_planer

import android.app.Application
import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.BabyGender
import de.bradetec.interactor.repositories.ChecklistRepository
import de.bradetec.interactor.repositories.UserDataRepository
import de.bradetec.interactor.usecases.AppOnboardingUseCase
import de.bradetec.interactor.usecases.LocalizationUsecase
import de.bradetec.interactor.usecases.OnboardingUseCase
import de.bradetec.presentation.AppOnboardingViewModel
import de.bradetec.presentation.ViewModelTestApp
import de.bradetec.presentation.web.WebViewViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** The planner's screens' view models, wired by the app's Koin modules, against the stand-in middleware. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlanerViewModelsTest : KoinComponent {

    @get:Rule
    val app = ViewModelTestApp()

    // 200 days before the due date is day 80 of 280: week 12.
    private fun dueIn200Days() = Calendar.getInstance().apply { add(Calendar.DATE, 200) }

    /**
     * Collects the ids of the ticked items across all categories, in category order, as the
     * repository now holds them; checklistTickIsSavedAndReloaded compares this list with the one
     * item it ticked.
     */
    private fun tickedItems() = app.value(get<ChecklistRepository>().getAllChecklistCategoriesForUser())
        .flatMap { category -> category.items.filter { it.isDone }.map { it.id } }

    @Test
    fun overviewShowsTheWeekAndTheChecklistProgressForTheDueDate() {
        app.signIn(dueDate = dueIn200Days())
        app.value(get<LocalizationUsecase>().refresh())
        val checklist = get<ChecklistRepository>()
        val categories = app.value(checklist.getAllChecklistCategoriesForUser())
        // Ticking every item of the first category and saving before the overview is built
        // produces the progress value that the last line waits for.
        categories[0].items.forEach { it.isDone = true }
        app.value(checklist.updateChecklistItemsIsDone(categories))

        val overview = app.viewModel<OverviewViewModel>()
        val data = app.await { overview.overviewData.first() }
        assertEquals(listOf(12, 200), listOf(data.currentWeek.toInt(), data.daysLeft.toInt()))
        assertEquals("Midwife tip for week 12: drink enough water.", data.staticData?.midwifeTip)
        app.until { overview.checklistProgress.value == 25 } // 3 of 12 items
    }

    @Test
    fun settingsSaveTheChangedUserData() {
        app.signIn(dueDate = dueIn200Days())
        val settings = app.viewModel<SettingsViewModel>().apply { init(initialSetup = false) }
        // Waits until init has loaded the stored due date and stopped loading, so the edits below
        // start from the loaded state.
        app.until { settings.humanReadableEdd.value != "" && settings.isLoading.value == false }
        settings.setEdd(2027, Calendar.MARCH, 3)
        settings.updateBabyName("Bea")
        settings.updateBabyGender(BabyGender.MALE)
        settings.saveData()

        // Polls the repository until the saved name shows up, because saveData writes
        // asynchronously; waitFor hands back the first non-null result of the block.
        val saved = app.waitFor { app.value(get<UserDataRepository>().loadUserData()).takeIf { it.babyName == "Bea" } }
        assertEquals(BabyGender.MALE, saved.babyGender)
        // Calendar.get is applied to each field constant in turn, so the saved date is read back
        // as year, zero-based month and day.
        assertEquals(listOf(2027, Calendar.MARCH, 3), listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DATE).map(saved.dateOfBirth::get))
    }

    @Test
    fun settingsResetDeletesTheUserAndThePlannerFlags() {
        app.signIn(dueDate = dueIn200Days())
        get<OnboardingUseCase>().setUserHasOnboardingCompleted(true)
        val settings = app.viewModel<SettingsViewModel>()

        assertTrue(app.await { settings.resetPregnancyPlaner.first() })
        // Skips the Loading emissions; after the reset the repository must answer Empty instead of
        // a user.
        val user = runBlocking { get<UserDataRepository>().loadUserData().first { it !is AppResult.Loading } }
        assertTrue(user is AppResult.Empty)
        assertFalse(get<OnboardingUseCase>().hasUserOnboardingCompleted())
    }

    @Test
    fun checklistTickIsSavedAndReloaded() {
        app.signIn(dueDate = dueIn200Days())
        val checklist = app.viewModel<ChecklistViewModel>()
        // Takes the second category; its third item is the one ticked below.
        val category = app.await { checklist.checklist.first() }[1]
        app.until { checklist.isLoading.value == false }
        checklist.setItemCheckedById(category.id, category.items[2].id, true)
        checklist.saveData()
        // Waits until exactly that one id is ticked in the repository before reopening, because
        // saveData finishes later.
        app.until { tickedItems() == listOf(category.items[2].id) }

        // After app.reopen a new ChecklistViewModel is built, and its list must show the same
        // single tick.
        app.reopen()
        val reloaded = app.viewModel<ChecklistViewModel>()
        val items = app.await { reloaded.checklist.first() }.flatMap { it.items }
        assertEquals(listOf(category.items[2].id), items.filter { it.isDone }.map { it.id })
    }

    @Test
    fun onboardingFlagsAndNameAreKept() {
        // No user is signed in here. The flags start unset, so each step below sets a flag through
        // one view model and reads it back through another.
        val entry = app.viewModel<EntryViewModel>()
        assertFalse(entry.hasUserOnboardingCompleted())
        app.viewModel<SettingsViewModel>().onboardingCompleted()
        assertTrue(entry.hasUserOnboardingCompleted())

        app.viewModel<AppOnboardingViewModel>().setUserHasSeenAppOnboarding()
        assertTrue(get<AppOnboardingUseCase>().hasUserAppOnboardingCompleted())

        app.viewModel<WebViewViewModel>().setNewUserName("Jana")
        assertEquals("Jana", app.viewModel<OnboardingViewModel>().getUserName())
    }
}
