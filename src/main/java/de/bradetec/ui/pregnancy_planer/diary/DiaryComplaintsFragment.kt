/*
 * Shows the complaints recorded for one diary and lets the user move to another day. onCreate
 * starts DiaryComplaintsViewModel with the diary id from the navigation arguments. doBindings then
 * collects that diary's complaints flow into DiaryComplaintsAdapter, and it also shows an error
 * message when the view model emits one. The calendar menu action opens a date picker that is set
 * to the view model's current date, and the chosen day is passed back to updateDay. The view model
 * saves its data each time the fragment stops.
 */
package de.bradetec.ui.pregnancy_planer.diary

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.DatePicker
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import de.bradetec.entities.MainActivityCallback
import de.bradetec.entities.ToolbarIcon
import de.bradetec.entities.pregnancy_planer.diary.CheckableComplaintItem
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey
import de.bradetec.interactor.repositories.TranslateProvider
import de.bradetec.presentation.observe
import de.bradetec.presentation.pregnancy_planer.DiaryComplaintsViewModel
import de.bradetec.ui.common.BaseFragment
import de.bradetec.ui.common.annotations.LockedToOrientation
import de.bradetec.ui.common.extensions.showErrorMessage
import de.bradetec.ui.pregnancy_planer.BR
import de.bradetec.ui.pregnancy_planer.R
import de.bradetec.ui.pregnancy_planer.databinding.FragmentDiaryComplaintsBinding
import java.util.Calendar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@LockedToOrientation(SCREEN_ORIENTATION_PORTRAIT)
class DiaryComplaintsFragment :
    BaseFragment<DiaryComplaintsViewModel, FragmentDiaryComplaintsBinding>() {
    private val args: DiaryComplaintsFragmentArgs by navArgs()
    override val viewModel: DiaryComplaintsViewModel by viewModel()
    override val translateProvider: TranslateProvider by inject()
    override val layoutId = R.layout.fragment_diary_complaints
    override val viewModelResId = BR.viewmodel
    /**
     * The adapter turns localization keys into text. A key with no translation is shown as an
     * empty string.
     */
    private val complaintsAdapter =
        DiaryComplaintsAdapter { translateProvider.getTextByKey(it) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu never runs, so the calendar action would not
        // appear.
        setHasOptionsMenu(true)
        // Runs before doBindings, which reads viewModel.diaryId to pick the complaints flow.
        viewModel.init(args.diaryId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Calendar and DatePicker both count months from zero, so the month goes through
            // unchanged in both directions.
            R.id.action_calendar -> DatePickerDialog(
                requireContext(),
                { _: DatePicker, year: Int, month: Int, day: Int ->
                    viewModel.updateDay(
                        year,
                        month,
                        day
                    )
                },
                viewModel.date.get(Calendar.YEAR),
                viewModel.date.get(Calendar.MONTH),
                viewModel.date.get(Calendar.DAY_OF_MONTH)
            ).show()
            else -> return super.onOptionsItemSelected(item)
        }
        // Reports the calendar action as handled. Any other item is left to the base class.
        return true
    }

    override fun onStart() {
        super.onStart()
        (activity as? MainActivityCallback)?.apply {
            updateToolbar(
                visible = true,
                title = translate(LocalizationKey.Diary.DiaryComplaints) ?: "",
                iconDefinition = ToolbarIcon.BACK_ARROW
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Saves on every stop, including when the app goes to the background, not only when the
        // user leaves the screen.
        viewModel.saveData()
    }

    /**
     * The lint warning is suppressed for the full-list redraw in the complaints observer below.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun doBindings(binding: FragmentDiaryComplaintsBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        // Started once per view here, not in onStart, where every start added another collector.
        observe(viewModel.errorMessages) {
            showErrorMessage(getString(R.string.preg_planer_common_default_error_message))
        }
        observe(viewModel.getComplaintsFlow(viewModel.diaryId)) { complaintsItems: List<CheckableComplaintItem> ->
            if (complaintsAdapter.currentList.isEmpty()) {
                complaintsAdapter.submitList(complaintsItems)
            } else {
                complaintsAdapter.notifyDataSetChanged()
            }
        }
        with(binding) {
            complaintsHeader.text = translate(LocalizationKey.Diary.DiaryComplaints1) ?: ""
            complaintsRecyclerView.adapter = complaintsAdapter
            // Adds a vertical divider between complaint rows.
            complaintsRecyclerView.addItemDecoration((DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds the menu that holds action_calendar, which onOptionsItemSelected handles.
        inflater.inflate(R.menu.calendar, menu)
    }
}
