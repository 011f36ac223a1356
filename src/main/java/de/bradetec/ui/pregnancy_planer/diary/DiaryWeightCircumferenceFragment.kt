/*
 * Shows a portrait-locked screen where the weight and belly circumference of one diary entry are
 * viewed and changed. onCreate hands the navigation argument diaryId to the view model. doBindings
 * then fills the translated labels and wires the value texts and icons to a number-picker dialog,
 * which writes straight into the view model's live data strings. The toolbar calendar item opens a
 * date picker that passes the chosen day to the view model, and onStop calls saveData, so each
 * time the screen stops its state is saved without a save button.
 */
package de.bradetec.ui.pregnancy_planer.diary

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.res.Configuration
import android.graphics.Paint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.NumberPicker
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import de.bradetec.entities.MainActivityCallback
import de.bradetec.entities.ToolbarIcon
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey
import de.bradetec.interactor.repositories.TranslateProvider
import de.bradetec.presentation.observe
import de.bradetec.presentation.pregnancy_planer.DiaryWeightCircumferenceViewModel
import de.bradetec.ui.common.BaseFragment
import de.bradetec.ui.common.annotations.LockedToOrientation
import de.bradetec.ui.common.extensions.showErrorMessage
import de.bradetec.ui.pregnancy_planer.BR
import de.bradetec.ui.pregnancy_planer.R
import de.bradetec.ui.pregnancy_planer.databinding.FragmentDiaryWeightCircumferenceBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

@LockedToOrientation(Configuration.ORIENTATION_PORTRAIT)
class DiaryWeightCircumferenceFragment : BaseFragment<DiaryWeightCircumferenceViewModel,
    FragmentDiaryWeightCircumferenceBinding>() {

    override val viewModel: DiaryWeightCircumferenceViewModel by viewModel()
    override val translateProvider: TranslateProvider by inject()

    override val layoutId = R.layout.fragment_diary_weight_circumference
    override val viewModelResId = BR.viewmodel

    private val args: DiaryWeightCircumferenceFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so that onCreateOptionsMenu is called and the calendar item appears at all.
        setHasOptionsMenu(true)
        // Runs before doBindings, so the view model knows its entry before any observer attaches;
        // diaryId may be null.
        viewModel.init(args.diaryId)
    }

    override fun onStart() {
        super.onStart()
        (activity as? MainActivityCallback)?.updateToolbar(true, translate(LocalizationKey.Diary.DiaryWeightData) ?: "", iconDefinition = ToolbarIcon.BACK_ARROW)
    }

    override fun onStop() {
        super.onStop()
        // Edits made in the dialogs are only written to the live data, so this call is what
        // persists them whenever the fragment stops.
        viewModel.saveData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.calendar, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_calendar -> {
                // The picker opens on the view model's current date; Calendar.MONTH is zero-based,
                // like the month the dialog returns, so updateDay gets the same zero-based month
                // unchanged.
                DatePickerDialog(
                    requireContext(),
                    { _, year, month, dayOfMonth ->
                        viewModel.updateDay(year, month, dayOfMonth)
                    },
                    viewModel.date.get(Calendar.YEAR),
                    viewModel.date.get(Calendar.MONTH),
                    viewModel.date.get(Calendar.DAY_OF_MONTH)
                ).show()

                // Returning true marks the item as handled so it is not passed on.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun bindTextViews() {
        binding.headerTextView.text = translate(LocalizationKey.Diary.DiaryWeightData1) ?: ""
        binding.weightLabelTextview.text = translate(LocalizationKey.Diary.DiaryWeightData2) ?: ""
        binding.bellyLabelTextview.text = translate(LocalizationKey.Diary.DiaryWeightData3) ?: ""

        binding.weightNumberValueTextView.run {
            // OR-ing the flag keeps the existing paint flags and only adds the underline that
            // marks the value as tappable.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                createClickActionWeight()
            }
        }

        binding.weightImageView.setOnClickListener {
            createClickActionWeight()
        }

        binding.bellyNumberValueTextView.run {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                createClickActionCircumference()
            }
        }

        binding.bellyImageView.setOnClickListener {
            createClickActionCircumference()
        }
    }

    private fun createClickActionCircumference() {
        // Both values use the same whole-number range 0 to 200.
        createDialogNumberPicker(200, 0, viewModel.currentCircumference)
    }

    private fun createClickActionWeight() {
        createDialogNumberPicker(200, 0, viewModel.currentWeight)
    }

    private fun createDialogNumberPicker(max: Int, min: Int, changeDataField: MutableLiveData<String>) {
        val inflater = layoutInflater
        val numberPickerView = inflater.inflate(R.layout.number_picker_dialog_layout, null)
        val numberPicker = numberPickerView.findViewById<NumberPicker>(R.id.number_picker)!!

        numberPicker.maxValue = max
        numberPicker.minValue = min
        // Falls back to 0 when the field is null or not an integer; for example "72.5" gives null
        // from toIntOrNull and the picker starts at 0.
        var value = 0

        changeDataField.value?.let {
            value = it.toIntOrNull() ?: 0
        }

        numberPicker.value = value

        // OK writes the picked number as a string, for example 72 becomes "72"; Abort passes no
        // listener, so the field is left unchanged.
        AlertDialog.Builder(requireContext())
            .setView(numberPickerView)
            .setPositiveButton(R.string.ok_button) { _, _ ->
                changeDataField.value = numberPicker.value.toString()
            }
            .setNegativeButton(R.string.abort, null).show()
    }

    override fun doBindings(binding: FragmentDiaryWeightCircumferenceBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)

        // Runs on every binding, so labels and click listeners are set up again for each new
        // binding.
        bindTextViews()

        observe(viewModel.errorMessages) {
            // Every emission shows the same generic message; the emitted value itself is ignored.
            showErrorMessage(getString(R.string.preg_planer_common_default_error_message))
        }
    }
}
