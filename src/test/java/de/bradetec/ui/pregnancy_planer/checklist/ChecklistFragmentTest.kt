package de.bradetec.ui.pregnancy_planer.checklist

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey
import de.bradetec.interactor.repositories.TranslateProvider
import de.bradetec.interactor.usecases.LocalizationUsecase
import de.bradetec.presentation.ViewModelTestApp
import de.bradetec.ui.pregnancy_planer.R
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * The checklist screen through the app's Koin modules against the stand-in middleware, in an
 * activity of its own (the planner's entry and overview, which open it in the app, are not in the
 * build yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChecklistFragmentTest : KoinComponent {

    @get:Rule
    val app = ViewModelTestApp()

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java)
    private val fragments get() = activity.get().supportFragmentManager

    @Before
    fun setUp() {
        app.signIn(dueDate = Calendar.getInstance().apply { add(Calendar.DATE, 200) })
        app.value(get<LocalizationUsecase>().refresh())
        activity.setup()
    }

    @After
    fun tearDown() {
        activity.close()
    }

    private fun openChecklist() = ChecklistFragment().also {
        it.arguments = ChecklistFragmentArgs().toBundle()
        fragments.beginTransaction().add(android.R.id.content, it).commitNow()
        app.until { rowCount > 1 }
    }

    private val list get() = activity.get().findViewById<RecyclerView>(R.id.recycler_view_checklist)!!
    private val rowCount get() = list.adapter!!.itemCount

    private fun row(position: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps a category's row; the adapter diffs its new list off the main thread. */
    private fun toggle(position: Int) = rowCount.let { before ->
        row(position).performClick()
        app.until { rowCount != before }
    }

    private fun tick(position: Int) = row(position).findViewById<View>(R.id.layout_checkbox_wrapper)!!.performClick()
    private fun isTicked(position: Int) = row(position).findViewById<CheckBox>(R.id.checkbox_checklist_item)!!.isChecked

    @Test
    fun ticksAreSavedOnLeavingAndComeBackFromTheServer() {
        val first = openChecklist()
        toggle(1) // the first category: its description at 2, its items from 3 on
        tick(3)
        tick(5)
        fragments.beginTransaction().remove(first).commitNow()

        openChecklist()
        toggle(1)
        app.until { isTicked(3) && isTicked(5) }
        assertFalse(isTicked(4))
    }

    @Test
    fun categoryExpandsAndCollapsesKeepingItsTicks() {
        val fragment = openChecklist()
        val collapsed = rowCount
        assertEquals(get<TranslateProvider>().getTextByKey(LocalizationKey.CheckList.ChecklistIntro), (row(0) as TextView).text)

        toggle(1)
        assertEquals(collapsed + 4, rowCount)
        assertTrue(row(2).findViewById<TextView>(R.id.tv_checklist_category_subtitle)!!.text.isNotEmpty())
        toggle(1)
        assertEquals(collapsed, rowCount)

        // Expanded, then the view is built again, as on coming back from a product's web page.
        // Leaving saved the list and loads it again: wait until that list is shown too.
        toggle(1)
        fragments.beginTransaction().detach(fragment).commitNow()
        fragments.beginTransaction().attach(fragment).commitNow()
        var changes = 0
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { changes++ }
        })
        app.until { changes > 0 && rowCount == collapsed + 4 }
        tick(3)
        toggle(1)
        toggle(1)
        assertTrue(isTicked(3))
    }
}
