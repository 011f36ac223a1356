/*
 * Runs the pregnancy planner settings screen. It binds date pickers, choice dialogs, a name field
 * and a "born" switch to a SettingsViewModel, and labels every view through TranslateProvider.
 * Navigation args pick one of two modes. During initial setup the start button validates and then
 * saves, and a back press saves without validating; both go to the overview once the save reports
 * success. Otherwise onStop saves, and the button navigates back or leaves the planner. LiveData
 * observers refresh the shown texts and fall back to prompt keys while values are empty or null.
 */
package de.bradetec.ui.pregnancy_planer.settings

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import de.bradetec.entities.MainActivityCallback
import de.bradetec.entities.ToolbarIcon
import de.bradetec.entities.navigation.NavigationTarget
import de.bradetec.entities.pregnancy_planer.BabyGender
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey
import de.bradetec.interactor.repositories.TranslateProvider
import de.bradetec.presentation.observe
import de.bradetec.presentation.pregnancy_planer.SettingsViewModel
import de.bradetec.ui.common.BaseFragment
import de.bradetec.ui.common.annotations.LockedToOrientation
import de.bradetec.ui.common.errorhandling.SimpleAlertDialogErrorMessageHandler
import de.bradetec.ui.common.extensions.showErrorMessage
import de.bradetec.ui.pregnancy_planer.BR
import de.bradetec.ui.pregnancy_planer.R
import de.bradetec.ui.pregnancy_planer.databinding.FragmentSettingsBinding
import java.util.Calendar
import org.koin.android.ext.android.inject

@LockedToOrientation(orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
internal class SettingsFragment : BaseFragment<SettingsViewModel, FragmentSettingsBinding>() {

    companion object {
        /**
         * Log tag, used when a reset of the planner succeeds.
         */
        const val TAG = "SettingsFragment"
    }

    override val viewModel: SettingsViewModel by inject()
    override val translateProvider: TranslateProvider by inject()
    /**
     * Carries initialSetup and shouldLeavePregnancyCalender, which choose the save, back-press and
     * button behaviour throughout the fragment.
     */
    private val args: SettingsFragmentArgs by navArgs()

    override val layoutId = R.layout.fragment_settings
    override val viewModelResId = BR.viewmodel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, recreation included, so the view model has the setup flag before
        // onStop reads viewModel.initialSetup.
        viewModel.init(args.initialSetup)
    }

    override fun onStart() {
        super.onStart()
        (activity as? MainActivityCallback)?.updateToolbar(true, translate(LocalizationKey.Settings.SettingsHeadline), ToolbarIcon.BACK_ARROW)
        // Applied on every onStart, so a back press leaves the planner whenever the screen was
        // opened with this flag.
        if (args.shouldLeavePregnancyCalender)
            (activity as? MainActivityCallback)?.setCustomBackPressAction({ navigationHandler.leavePregnancyPlaner() })
    }

    override fun onStop() {
        // Outside initial setup, leaving the screen is what saves; during setup, data is saved
        // only through completeInitialSetup.
        if (!viewModel.initialSetup) viewModel.saveData()
        super.onStop()
    }

    override fun doBindings(binding: FragmentSettingsBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)

        // Each emitted error shows the same generic string; the emitted value itself is not shown.
        observe(viewModel.errorMessages) {
            val message = getString(R.string.preg_planer_common_default_error_message)
            showErrorMessage(message)
        }

        bindDatePickers()
        bindBabyGenderPicker()
        bindBabyNameEditText()
        bindFirstChildPicker()
        bindBabyBornSwitch()
        bindTranslations()

        binding.startSaveButton.setOnClickListener(this::onStartSaveClick)
        binding.tvCancelPregnancyCalendar.setOnClickListener { cancelPregnancyPlaner() }

        if (args.initialSetup) setCustomBackPressAction()
    }

    private fun bindBabyGenderPicker() {
        val elements = arrayOf(
                translate(LocalizationKey.Settings.SettingsGenderAttributesMale),
                translate(LocalizationKey.Settings.SettingsGenderAttributesFemale)
        )
        // Item order matters: onGenderSelected maps index 0 to MALE and any other index to FEMALE.
        binding.babyGenderChoose.setOnClickListener { onGenderPickerClick(elements, it) }
    }

    /**
     * The name reaches the view model both on the Done action and after every text change, so it
     * holds the current text even if Done is never pressed.
     */
    private fun bindBabyNameEditText(): TextWatcher {
        val editText = binding.babyNameEdittext
        editText.setOnEditorActionListener { v, actionId, event ->
            var consumed = false
            // Other editor actions return false, so the default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.updateBabyName(v.text.toString())

                // Done also closes the soft keyboard for the edited view.
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)

                consumed = true
            }
            consumed
        }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(seq: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(seq: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(edit: Editable?): Unit =
                    viewModel.updateBabyName(editText.text.toString())
        }

        editText.addTextChangedListener(watcher)
        return watcher
    }

    private fun bindDatePickers() {
        binding.eddDate.setOnClickListener(this::onEddDateClick)
        binding.lastPeriodDate.setOnClickListener(this::onLastPeriodDateClick)
    }

    /**
     * During the initial setup, a back press completes the setup.
     */
    private fun setCustomBackPressAction() {
        // Also called after each date pick; outside initial setup it does nothing.
        if (args.initialSetup)
            (activity as? MainActivityCallback)?.setCustomBackPressAction({ completeInitialSetup() })
    }

    private fun startPregnancyPlaner() {
        // Validation runs only on the start button; the back-press path calls completeInitialSetup
        // directly and skips it.
        val userInputValid = viewModel.validateUserInput()
        if (userInputValid) {
            (activity as MainActivityCallback).setCustomBackPressAction(null)
            completeInitialSetup()
        } else {
            // On failed validation a dialog-based handler shows the missing-EDD string and nothing
            // is saved.
            showErrorMessage(
                    getString(R.string.preg_planer_settings_error_missing_edd),
                    SimpleAlertDialogErrorMessageHandler(requireContext()))
        }
    }

    private fun completeInitialSetup() {
        // Every call observes a new flow from saveDataFlow(); only a true result marks onboarding
        // done, tracks the calendar and opens the overview, and false leaves the user on this
        // screen.
        observe(viewModel.saveDataFlow()) {
            if (it) {
                viewModel.onboardingCompleted()
                viewModel.trackCalendarActive()

                navigationHandler.navigateTo(NavigationTarget.Overview(true))
            }
        }
    }

    private fun bindFirstChildPicker() {
        val elements = arrayOf(
                translate(LocalizationKey.Settings.SettingsFirstChildAttributesYes),
                translate(LocalizationKey.Settings.SettingsFirstChildAttributesNo)
        )
        // Index 0 ("yes") becomes true in onFirstChildSelected, and any other index becomes false.
        binding.firstChildChooseOption.setOnClickListener { onFirstChildPickerClick(elements, it) }
    }

    private fun bindBabyBornSwitch() {
        binding.babyBornSwitch.setOnClickListener(this::onBabyBornSwitchClick)
    }

    private fun onBabyBornSwitchClick(view: View) {
        // The click listener fires after the toggle, so isChecked already holds the new state.
        viewModel.updateBabyBorn(binding.babyBornSwitch.isChecked)
        // The info dialog appears only when the switch is turned on; turning it off is silent.
        if (binding.babyBornSwitch.isChecked)
            AlertDialog.Builder(requireContext()).apply {
                setMessage(translate(LocalizationKey.Settings.SettingsAlreadyBornText))
                setCancelable(true)
                setPositiveButton(android.R.string.ok, null)
                show()
            }
    }

    @Suppress("ParamsComparedByRef")
    private fun bindTranslations() {
        binding.introTextview.text = translateProvider.getTextByKey(LocalizationKey.Settings.SettingsIntro)

        binding.eddLabel.text = translateProvider.getTextByKey(LocalizationKey.Settings.SettingsDueDate)
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed, even if
        // the fragment lives on.
        viewModel.humanReadableEdd.observe(viewLifecycleOwner) { updateEddText(translateProvider, it) }

        binding.orTextview.text = translateProvider.getTextByKey(LocalizationKey.Settings.SettingsAlternatively)

        binding.lastPeriodLabel.text = translateProvider.getTextByKey(LocalizationKey.Settings.SettingsMenstruation)
        viewModel.humanReadableLastPeriod.observe(viewLifecycleOwner) { updateLastPeriodText(translateProvider, it) }

        binding.personalizeTextview.text = translateProvider.getTextByKey(LocalizationKey.Settings.SettingsPersonalisation)

        binding.babyGenderLabel.text = translateProvider.getTextByKey(LocalizationKey.Settings.SettingsGender)
        viewModel.babyMale.observe(viewLifecycleOwner) { updateGenderChooseText(translateProvider, it) }

        binding.babyNameLabel.text = translateProvider.getTextByKey(LocalizationKey.Settings.SettingsName)
        binding.babyNameEdittext.hint = translateProvider.getTextByKey(LocalizationKey.Settings.SettingsInput)

        binding.firstChildLabel.text = translateProvider.getTextByKey(LocalizationKey.Settings.SettingsFirstChild)
        viewModel.firstChild.observe(viewLifecycleOwner) { updateFirstChildText(translateProvider, it) }

        binding.babyBornLabel.text = translateProvider.getTextByKey(LocalizationKey.Settings.SettingsAlreadyBorn)

        // The same button reads "start" during initial setup and "save" otherwise, matching the
        // branches in onStartSaveClick.
        binding.startSaveButton.text = if (viewModel.initialSetup)
            translateProvider.getTextByKey(LocalizationKey.Onboarding.OnboardingStart)
        else translateProvider.getTextByKey(LocalizationKey.Settings.SettingsSave)

        binding.tvCancelPregnancyCalendar.text = translateProvider.getTextByKey(LocalizationKey.Settings.SettingsDelete)
    }

    /**
     * Asks for confirmation before deleting the pregnancy calendar.
     */
    private fun cancelPregnancyPlaner() {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(translate(LocalizationKey.Settings.SettingsDeleteText))
            // The confirm buttons reuse the first-child yes/no translation keys.
            setPositiveButton(
                    translate(LocalizationKey.Settings.SettingsFirstChildAttributesYes),
                    this@SettingsFragment::confirmCancel)
            // "No" passes no listener, so it only dismisses the dialog.
            setNegativeButton(translate(LocalizationKey.Settings.SettingsFirstChildAttributesNo), null)
            show()
        }
    }

    /**
     * A successful reset logs and leaves the planner; a failed reset does nothing visible.
     */
    private fun confirmCancel(dialogInterface: DialogInterface, which: Int) =
            observe(viewModel.resetPregnancyPlaner) { success ->
                if (success) {
                    Log.d(TAG, "resetPregnancyPlaner: Success")
                    navigationHandler.leavePregnancyPlaner()
                }
            }

    private fun onFirstChildPickerClick(
            elements: Array<String?>,
            @Suppress("UNUSED_PARAMETER") view: View,
    ) {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(translate(LocalizationKey.Settings.SettingsSelect))
            setCancelable(true)
            setItems(elements, this@SettingsFragment::onFirstChildSelected)
            show()
        }
    }

    /**
     * Yes is listed first, so which == 0 means true.
     */
    private fun onFirstChildSelected(dialogInterface: DialogInterface, which: Int) =
            viewModel.updateFirstChild(which == 0)

    /**
     * Opens the picker on the view model's current EDD. Calendar.MONTH and DatePickerDialog both
     * count months from zero, so the value passes unchanged; March is 2 both ways, and
     * onEddDateSet receives the same zero-based month.
     */
    private fun onEddDateClick(view: View) = DatePickerDialog(
            requireContext(),
            this::onEddDateSet,
            viewModel.eddCalendar[Calendar.YEAR],
            viewModel.eddCalendar[Calendar.MONTH],
            viewModel.eddCalendar[Calendar.DAY_OF_MONTH]).show()

    private fun onEddDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        viewModel.setEdd(year, month, day)
        // Re-registers the setup back-press action after the date changes; outside initial setup
        // this has no effect.
        setCustomBackPressAction()
    }

    /**
     * Same as the EDD picker, seeded from lastPeriodCalendar with zero-based months.
     */
    private fun onLastPeriodDateClick(view: View) = DatePickerDialog(
            requireContext(),
            this::onLastPeriodDateSet,
            viewModel.lastPeriodCalendar[Calendar.YEAR],
            viewModel.lastPeriodCalendar[Calendar.MONTH],
            viewModel.lastPeriodCalendar[Calendar.DAY_OF_MONTH]).show()

    /**
     * The picked date goes to the view model first; the back-press action is then re-registered.
     */
    private fun onLastPeriodDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        viewModel.setLastPeriod(year, month, day)
        setCustomBackPressAction()
    }

    private fun onGenderPickerClick(
            elements: Array<String?>,
            @Suppress("UNUSED_PARAMETER") view: View,
    ) {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(translate(LocalizationKey.Settings.SettingsSelect))
            setCancelable(true)
            setItems(elements, this@SettingsFragment::onGenderSelected)
            show()
        }
    }

    /**
     * Male is listed first, so index 0 is MALE and any other index is FEMALE.
     */
    private fun onGenderSelected(dialogInterface: DialogInterface, which: Int) =
            viewModel.updateBabyGender(if (which == 0) BabyGender.MALE else BabyGender.FEMALE)

    @Suppress("ComplexMethod")
    private fun onStartSaveClick(view: View) {
        // Order matters: initialSetup wins over shouldLeavePregnancyCalender, so leaving the
        // planner only happens outside setup, and a plain back navigation is the fallback.
        when {
            args.initialSetup ->
                startPregnancyPlaner()
            args.shouldLeavePregnancyCalender ->
                navigationHandler.leavePregnancyPlaner()
            else -> navigationHandler.navigateBack()
        }
    }

    private fun updateEddText(translateProvider: TranslateProvider, eddText: String?) {
        // TextUtils.isEmpty is true for both null and "", so an unset EDD shows the date-picker
        // prompt.
        binding.eddDate.text = if (TextUtils.isEmpty(eddText))
            translateProvider.getTextByKey(LocalizationKey.Settings.SettingsDatePicker)
        else eddText
    }

    private fun updateLastPeriodText(translateProvider: TranslateProvider, lastPeriodText: String?) {
        // Same fallback as the EDD text: null or empty shows the date-picker prompt.
        binding.lastPeriodDate.text = if (TextUtils.isEmpty(lastPeriodText))
            translateProvider.getTextByKey(LocalizationKey.Settings.SettingsDatePicker)
        else lastPeriodText
    }

    @Suppress("ParamsComparedByRef")
    private fun updateGenderChooseText(translateProvider: TranslateProvider, male: Boolean?) {
        // Null means no gender chosen yet and shows the generic select prompt.
        binding.babyGenderChoose.text = when (male) {
            null -> translateProvider.getTextByKey(LocalizationKey.Settings.SettingsSelect)
            true -> translateProvider.getTextByKey(LocalizationKey.Settings.SettingsGenderAttributesMale)
            false -> translateProvider.getTextByKey(LocalizationKey.Settings.SettingsGenderAttributesFemale)
        }
    }

    private fun updateFirstChildText(translateProvider: TranslateProvider, firstChild: Boolean?) {
        // Null shows SettingsSelectOption, a different key from the gender field's SettingsSelect.
        binding.firstChildChooseOption.text = when (firstChild) {
            null -> translateProvider.getTextByKey(LocalizationKey.Settings.SettingsSelectOption)
            true -> translateProvider.getTextByKey(LocalizationKey.Settings.SettingsFirstChildAttributesYes)
            false -> translateProvider.getTextByKey(LocalizationKey.Settings.SettingsFirstChildAttributesNo)
        }
    }
}
