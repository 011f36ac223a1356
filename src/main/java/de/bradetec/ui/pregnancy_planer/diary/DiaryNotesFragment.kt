/*
 * Shows a portrait-only screen for editing the notes of one diary entry, chosen by the diaryId
 * navigation argument that is passed to the view model when it is created. Labels and the toolbar
 * title come from translate, and each falls back to an empty string when no translation exists.
 * The calendar menu action opens a date picker preset to the view model's dayOfEntry and hands the
 * picked date to refreshAndUpdateDay. Notes are saved each time the fragment stops, and every
 * emitted error shows one fixed error text.
 */
package de.bradetec.ui.pregnancy_planer.diary

import android.app.DatePickerDialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.navigation.fragment.navArgs
import de.bradetec.entities.MainActivityCallback
import de.bradetec.entities.ToolbarIcon
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey
import de.bradetec.interactor.repositories.TranslateProvider
import de.bradetec.presentation.observe
import de.bradetec.presentation.pregnancy_planer.DiaryNotesViewModel
import de.bradetec.ui.common.BaseFragment
import de.bradetec.ui.common.annotations.LockedToOrientation
import de.bradetec.ui.common.extensions.showErrorMessage
import de.bradetec.ui.pregnancy_planer.BR
import de.bradetec.ui.pregnancy_planer.R
import de.bradetec.ui.pregnancy_planer.databinding.FragmentDiaryNotesBinding
import java.util.Calendar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@LockedToOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
class DiaryNotesFragment : BaseFragment<DiaryNotesViewModel, FragmentDiaryNotesBinding>() {

    /**
     * Resolved lazily. The first access reads args, so the fragment must be opened with a
     * "diaryId" argument; otherwise fromBundle throws.
     */
    override val viewModel by viewModel<DiaryNotesViewModel> { parametersOf(args.diaryId) }
    override val translateProvider by inject<TranslateProvider>()

    override val layoutId = R.layout.fragment_diary_notes
    override val viewModelResId = BR.viewmodel

    private val args by navArgs<DiaryNotesFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call, onCreateOptionsMenu is never invoked and the calendar action never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.calendar, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Calendar.MONTH and DatePickerDialog both count months from zero, so values pass
            // through unchanged; for example, March is 2 in both.
            R.id.action_calendar -> DatePickerDialog(
                requireContext(),
                onDateSelectedListener,
                viewModel.dayOfEntry.get(Calendar.YEAR),
                viewModel.dayOfEntry.get(Calendar.MONTH),
                viewModel.dayOfEntry.get(Calendar.DAY_OF_MONTH)
            ).run {
                show()
                // Returning true marks the item as handled, so no other handler also receives this
                // click.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as? MainActivityCallback)?.updateToolbar(
            true,
            translate(LocalizationKey.Diary.DiaryNotes) ?: "",
            ToolbarIcon.BACK_ARROW
        )
    }

    override fun onStop() {
        super.onStop()
        // This runs on every stop, whether the user leaves the screen or the app goes to the
        // background.
        viewModel.saveData()
    }

    override fun doBindings(binding: FragmentDiaryNotesBinding, savedInstance: Bundle?) {
        super.doBindings(binding, savedInstance)
        binding.textView.text = translate(LocalizationKey.Diary.DiaryNotes1) ?: ""
        binding.complaintEditText.hint = translate(LocalizationKey.Diary.DiaryNotes) ?: ""
        // The emitted value is ignored; each emission shows the same default message.
        observe(viewModel.errorMessages) {
            showErrorMessage(getString(R.string.preg_planer_common_default_error_message))
        }
    }

    /**
     * The zero-based month from the picker is forwarded as it is.
     */
    private val onDateSelectedListener: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        viewModel.refreshAndUpdateDay(year, month, day)
    }
}
