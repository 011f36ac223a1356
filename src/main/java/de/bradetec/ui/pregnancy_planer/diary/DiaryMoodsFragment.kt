/*
 * Shows the list of moods for one diary entry whose id comes from the navigation arguments, and
 * lets the user move that entry to another day through a calendar menu item. onCreate hands the id
 * to the view model before any view exists, so the flows that doBindings observes can use
 * viewModel.diaryId. Edits made in the list and the chosen day stay in the view model until onStop
 * calls saveData.
 */
package de.bradetec.ui.pregnancy_planer.diary

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import de.bradetec.entities.MainActivityCallback
import de.bradetec.entities.ToolbarIcon
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey
import de.bradetec.interactor.repositories.TranslateProvider
import de.bradetec.presentation.observe
import de.bradetec.presentation.pregnancy_planer.DiaryMoodsViewModel
import de.bradetec.ui.common.BaseFragment
import de.bradetec.ui.common.annotations.LockedToOrientation
import de.bradetec.ui.common.extensions.showErrorMessage
import de.bradetec.ui.pregnancy_planer.BR
import de.bradetec.ui.pregnancy_planer.R
import de.bradetec.ui.pregnancy_planer.databinding.FragmentDiaryMoodsBinding
import java.util.Calendar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@LockedToOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
class DiaryMoodsFragment : BaseFragment<DiaryMoodsViewModel, FragmentDiaryMoodsBinding>() {

    companion object {
        private const val TAG = "DiaryMoodsFragment"
    }

    override val viewModel: DiaryMoodsViewModel by viewModel()
    override val translateProvider: TranslateProvider by inject()
    override val layoutId = R.layout.fragment_diary_moods
    override val viewModelResId = BR.viewmodel

    private val args: DiaryMoodsFragmentArgs by navArgs()

    /**
     * The lambda reads translateProvider only when the adapter asks for a text, so the injected
     * provider is not needed while the fragment is being built; a missing translation shows as an
     * empty label.
     */
    private val moodsAdapter: DiaryMoodsAdapter = DiaryMoodsAdapter { translateProvider.getTextByKey(it) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // This has to run before doBindings, which reads viewModel.diaryId when it subscribes to
        // the moods flow.
        viewModel.init(args.diaryId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_calendar -> {
                // DatePickerDialog months start at zero, as Calendar.MONTH does, so values go both
                // ways unchanged: March is read as 2 and comes back as 2.
                DatePickerDialog(
                    requireContext(),
                    { _, year, month, dayOfMonth -> viewModel.updateDay(year, month, dayOfMonth) },
                    viewModel.date.get(Calendar.YEAR),
                    viewModel.date.get(Calendar.MONTH),
                    viewModel.date.get(Calendar.DAY_OF_MONTH),
                ).show()
                // Returning true marks the tap as handled, so super is not asked.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as? MainActivityCallback)?.updateToolbar(
            true,
            translate(LocalizationKey.Diary.DiaryMood) ?: "",
            ToolbarIcon.BACK_ARROW
        )
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, which includes going to the background as well as leaving the
        // screen.
        viewModel.saveData()
    }

    /**
     * The lint check flags notifyDataSetChanged, which redraws every row instead of only the
     * changed ones.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun doBindings(binding: FragmentDiaryMoodsBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        // Started once per view here, not in onStart, where every start added another collector.
        observe(viewModel.errorMessages) {
            // The emitted error is ignored and the same generic message is always shown.
            showErrorMessage(getString(R.string.preg_planer_common_default_error_message))
        }
        observe(viewModel.getMoodsFlow(viewModel.diaryId)) { moods ->
            Log.d(TAG, "moods loaded successfully")
            // Only the first non-empty emission is submitted; later emissions redraw the list the
            // adapter already holds rather than replacing it. An empty first emission leaves the
            // list empty, so the next emission is submitted.
            if (moodsAdapter.currentList.isEmpty())
                moodsAdapter.submitList(moods)
            else
                moodsAdapter.notifyDataSetChanged()
        }
        binding.diaryMoodsHeader.text = translate(LocalizationKey.Diary.DiaryMood1) ?: ""
        binding.moodsRecyclerView.adapter = moodsAdapter
        // A new divider is added for each new binding, so one view gets one divider.
        binding.moodsRecyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.calendar, menu)
    }
}
