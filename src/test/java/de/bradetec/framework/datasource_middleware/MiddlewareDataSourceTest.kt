/*
 * Tests the data layer end to end. Repositories and use cases come from the data source,
 * preferences, interactor and localization Koin modules, plus two fixed providers for the locale
 * and for key texts, and each talks to the local middleware server that the rule runs for the
 * test. Every test runs as the user whose hash setUp stores, and Koin is started and stopped
 * around each test. Results come back as flows of AppResult; the helpers wait for the first result
 * past Loading and, through value(), require a Success. The tests cover the user profile, daily
 * diary entries, milestone forms with an image, checklist ticks, a week's overview and a failed
 * lookup.
 */
package de.bradetec.framework.datasource_middleware

import android.app.Application
import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.BabyGender
import de.bradetec.entities.pregnancy_planer.UserData
import de.bradetec.entities.pregnancy_planer.diary.Complaint
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.entities.pregnancy_planer.diary.Mood
import de.bradetec.entities.pregnancy_planer.diary.UserValue
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey
import de.bradetec.interactor.repositories.ChecklistRepository
import de.bradetec.interactor.repositories.LocalizationKeyProvider
import de.bradetec.interactor.repositories.PreferencesRepository
import de.bradetec.interactor.repositories.StaticDataRepository
import de.bradetec.interactor.repositories.UserDataRepository
import de.bradetec.interactor.usecases.LocalizationUsecase
import de.bradetec.localization.LocaleProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.net.URL
import java.util.Calendar

/** Each job of the data layer, wired by its Koin modules, against the stand-in in stubs/middleware. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MiddlewareDataSourceTest : KoinComponent {

    /**
     * Runs the server for each test and sets the URL property that points the data layer at it.
     */
    @get:Rule
    val middleware = MiddlewareStub()

    // What the app module (not in the build yet) provides.
    private val appStandIns = module {
        // The locale is fixed to "cz" whatever the device reports.
        single<LocaleProvider> { object : LocaleProvider { override fun getLocale() = "cz" } }
        // Each key resolves to its own toString, so no resource lookup is involved.
        single<LocalizationKeyProvider> { object : LocalizationKeyProvider { override fun resolve(key: LocalizationKey) = key.toString() } }
    }

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                appStandIns,
                Koin.middlewareDataSourceModule,
                de.bradetec.framework.datasource_preferences.Koin.preferencesModule,
                de.bradetec.interactor.usecases.Koin.interactorModule,
                de.bradetec.localization.Koin.localizationModule
            )
        }
        // Set after Koin starts, because the repository comes from it; user-1 is also the id the
        // profile test saves.
        get<PreferencesRepository>().userHashId = "user-1"
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Blocks until the flow's first non-Loading emission and returns it, so Empty and Error reach
     * the caller unchanged.
     */
    private fun <T> Flow<AppResult<T>>.result(): AppResult<T> = runBlocking { first { it !is AppResult.Loading } }

    /**
     * Any result other than Success fails the test here with a ClassCastException.
     */
    private fun <T> Flow<AppResult<T>>.value(): T = (result() as AppResult.Success).value

    @Test
    fun userProfileIsSavedLoadedAndDeleted() {
        val repository = get<UserDataRepository>()
        // The milliseconds are zeroed too, so the loaded date can compare equal to the
        // millisecond.
        val dueDate = Calendar.getInstance().apply { set(2027, Calendar.MARCH, 3, 0, 0, 0); set(Calendar.MILLISECOND, 0) }
        repository.saveUserData(UserData("user-1", dueDate, BabyGender.FEMALE, "Anna", true, null)).value()

        val loaded = repository.loadUserData().value()
        // Compared as one list, so a mismatch shows every field at once.
        assertEquals(listOf(dueDate.timeInMillis, BabyGender.FEMALE, "Anna", true),
            listOf(loaded.dateOfBirth.timeInMillis, loaded.babyGender, loaded.babyName, loaded.firstChild))

        repository.clearData().value()
        // After clearData the profile loads as Empty rather than as an Error; only the class is
        // compared.
        assertEquals(AppResult.Empty::class, repository.loadUserData().result()::class)
    }

    @Test
    fun diaryEntryOfEachKindIsCreatedThenUpdated() {
        val repository = get<UserDataRepository>()
        val day = Calendar.getInstance()
        // Entries saved without an id are new; each call's result carries the id the server
        // assigned.
        val ids = listOf(
            repository.saveUserMoods(DiaryDailyEntry.Moods(day, listOf(Mood.SUPER), null)),
            repository.saveUserComplaints(DiaryDailyEntry.Complaints(day, listOf(Complaint.SICKNESS), null)),
            repository.saveUserNotes(DiaryDailyEntry.Notes(day, "first")),
            repository.saveUserWeightCircumference(DiaryDailyEntry.WeightCircumference(day, 60u, 90u)),
        ).map { it.value().id!! }

        // Passing the id back makes each save an update of that entry rather than a fifth entry.
        repository.saveUserMoods(DiaryDailyEntry.Moods(day, listOf(Mood.OK), "calm", ids[0])).value()
        repository.saveUserComplaints(DiaryDailyEntry.Complaints(day, listOf(Complaint.BACK_PAIN), "tired", ids[1])).value()
        repository.saveUserNotes(DiaryDailyEntry.Notes(day, "second", ids[2])).value()
        repository.saveUserWeightCircumference(DiaryDailyEntry.WeightCircumference(day, 61u, 92u, ids[3])).value()

        val list = repository.loadDiaryList().value()
        // The same ids come back in the same order: the updates replaced the four entries and did
        // not add any.
        assertEquals(ids, list.map { it.id })
        // The destructuring relies on that order: moods, complaints, notes, measures.
        val (moods, complaints, _, measures) = list
        assertEquals(listOf(Mood.OK), (moods as DiaryDailyEntry.Moods).predefinedMoods)
        assertEquals("tired", (complaints as DiaryDailyEntry.Complaints).customComplaint)
        // The notes entry is also read on its own by its id.
        assertEquals("second", (repository.loadSingleDiary(ids[2]).value() as DiaryDailyEntry.Notes).note)
        assertEquals(61u.toUByte(), (measures as DiaryDailyEntry.WeightCircumference).weight)
    }

    @Test
    fun milestoneFormIsSavedWithAnImage() {
        val repository = get<UserDataRepository>()
        repository.saveDiaryCategory("birth", mapOf("place" to UserValue.String("Prague"))).value()
        // Five arbitrary bytes are enough, since the check below compares them byte for byte.
        val photo = File.createTempFile("baby", ".jpg").apply { writeBytes(byteArrayOf(1, 0, -1, 13, 10)) }
        // The upload answers with the URL the image can be fetched from.
        val url = repository.saveImageForDiaryCategory("birth", "photo", photo).value().url!!

        // Fetching that URL returns exactly the uploaded bytes.
        assertArrayEquals(photo.readBytes(), URL(url).readBytes())
        val items = repository.loadSingleDiaryCategory("birth").value().items.associateBy { it.id }
        assertEquals(UserValue.String("Prague"), (items["place"] as DiaryCategoryItem.TextWords).userValue)
        // The image item holds that URL as its path value.
        assertEquals(UserValue.String(url), (items["photo"] as DiaryCategoryItem.Image).path)
    }

    @Test
    fun checklistTicksAreStored() {
        val repository = get<ChecklistRepository>()
        val categories = repository.getAllChecklistCategoriesForUser().value()
        // The loaded objects are mutable: one item is ticked in place, and then the whole list is
        // sent back.
        categories[1].items[2].isDone = true
        repository.updateChecklistItemsIsDone(categories).value()

        val ticked = repository.getAllChecklistCategoriesForUser().value()
            .flatMap { category -> category.items.filter { it.isDone }.map { category.id to it.id } }
        // Exactly one pair comes back ticked, so the update neither lost the tick nor ticked
        // anything else.
        assertEquals(listOf(categories[1].id to categories[1].items[2].id), ticked)
    }

    @Test
    fun weekOverviewComesWithLocalizedTexts() {
        // The localization refresh has to complete before the week is loaded; value() makes sure
        // it succeeded.
        get<LocalizationUsecase>().refresh().value()
        val week = get<StaticDataRepository>().loadStaticDataForWeek(12u).value()

        assertEquals("Midwife tip for week 12: drink enough water.", week.midwifeTip)
        assertEquals("Mum tip for week 12: rest when you can.", week.mumTip)
        assertEquals("Blog: week 12", week.blogArticle.headline)
        assertEquals("https://shop.example/advice/week-12-1", week.adviceArticles.first().url)
        assertEquals("Baby clothes", week.productCategories.first().name)
    }

    @Test
    fun nonSuccessAnswerBecomesError() {
        // A lookup the server rejects comes back as an Error carrying the server's message, and
        // the whole Error is compared by equality.
        assertEquals(
            AppResult.Error<DiaryDailyEntry>(errorMessage = "diary entry unknown not found"),
            get<UserDataRepository>().loadSingleDiary("unknown").result()
        )
    }
}
