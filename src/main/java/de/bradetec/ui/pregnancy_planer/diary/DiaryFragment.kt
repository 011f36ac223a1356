/*
 * Shows the pregnancy diary as one list that mixes weekly categories and daily entries, and offers
 * a floating action button menu for creating new notes, complaints, moods or weight entries.
 * doBindings wires up error reporting, the adapter and its click handlers, the menu buttons and
 * the diary observer. Each diary emission is rebuilt by mapToDiaryItems into a list sorted by
 * reference date, with category labels from getDisplayDate. listChangeCallback, handed to the
 * adapter, scrolls once to the first item dated now or later. Every navigation away first clears
 * the custom back action that onStart may install.
 */
package de.bradetec.ui.pregnancy_planer.diary

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.navigation.fragment.navArgs

import de.bradetec.entities.MainActivityCallback
import de.bradetec.entities.ToolbarIcon
import de.bradetec.entities.navigation.NavigationTarget
import de.bradetec.entities.pregnancy_planer.diary.Diary
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategory
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey
import de.bradetec.interactor.repositories.TranslateProvider
import de.bradetec.presentation.observe
import de.bradetec.presentation.pregnancy_planer.DiaryViewModel
import de.bradetec.ui.common.BaseFragment
import de.bradetec.ui.common.annotations.LockedToOrientation
import de.bradetec.ui.common.extensions.showErrorMessage
import de.bradetec.ui.pregnancy_planer.BR
import de.bradetec.ui.pregnancy_planer.BuildConfig
import de.bradetec.ui.pregnancy_planer.R
import de.bradetec.ui.pregnancy_planer.databinding.FragmentDiaryBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Calendar

@LockedToOrientation(orientation = Configuration.ORIENTATION_PORTRAIT)
class DiaryFragment : BaseFragment<DiaryViewModel, FragmentDiaryBinding>() {
    override val viewModel: DiaryViewModel by viewModel()
    override val translateProvider: TranslateProvider by inject()

    override val layoutId = R.layout.fragment_diary
    override val viewModelResId = BR.viewmodel

    private lateinit var adapter: DiaryAdapter

    private val args: DiaryFragmentArgs by navArgs()

    /**
     * Tracks whether the menu is closed; the diaryFab click picks extend or collapse from it and
     * then flips it. doBindings resets it to true, so each new binding starts in the closed
     * branch.
     */
    private var fabClosed: Boolean = true

    /**
     * Lazy because requireContext only works once the fragment is attached; the first access
     * happens in a click handler. Each Animation instance is shared by several views.
     */
    private val rotateToOpened: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.fab_rotate_to_opened_anim)
    }
    private val rotateToClosed: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_to_closed_anim)
    }
    private val appearFromBottom: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.appear_from_bottom_anim)
    }
    private val disappearToBottom: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.disappear_to_bottom_anim)
    }

    /**
     * Works only while the view model still reports that the initial scroll is pending. Once a
     * scroll succeeds, initialScrollHappened is called, so later list updates do not move the
     * user's position.
     */
    private val listChangeCallback: (List<DiaryViewItem?>) -> Unit = { items ->
        if (viewModel.shouldScrollToCurrentDate()) {
            // compareTo >= 0 matches a referenceDate equal to or after the current instant; null
            // items such as the leading placeholder are skipped. Example: [null, week 1 (past),
            // week 5 (future)] gives index 2.
            val indexOfFirst =
                items.indexOfFirst {
                    it != null && (it.referenceDate.compareTo(Calendar.getInstance())) >= 0
                }
            // indexOfFirst returns -1 when every dated item lies in the past; then nothing scrolls
            // and the pending flag stays set, so the next submitted list tries again.
            if (indexOfFirst >= 0) {
                binding.diaryReyclerView.scrollToPosition(indexOfFirst)
                viewModel.initialScrollHappened()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        (activity as? MainActivityCallback)?.updateToolbar(
            visible = true,
            title = translate(LocalizationKey.Calendar.CalenderDiary),
            iconDefinition = ToolbarIcon.BACK_ARROW,
        )

        // The custom back action is installed only when the navigation argument asks for it. The
        // click handlers below clear it before navigating, and onStart installs it again when this
        // fragment starts again.
        if (args.shouldLeavePregnancyCalender) {
            (activity as? MainActivityCallback)?.setCustomBackPressAction({
                navigationHandler.leavePregnancyPlaner()
            })
        }
    }

    override fun doBindings(binding: FragmentDiaryBinding, savedInstanceState: Bundle?) = with(binding) {
        super.doBindings(binding, savedInstanceState)

        // Each error emission shows the same generic localized message; the emitted value itself
        // is not used.
        observe(viewModel.errorMessages) {
            val message = getString(R.string.preg_planer_common_default_error_message)
            showErrorMessage(message)
        }

        // Arguments in order: intro text (empty if the key has no translation), the scroll
        // callback, the category click handler and the daily entry click handler.
        adapter = DiaryAdapter(
            translate(LocalizationKey.Diary.DiaryIntro) ?: "",
            listChangeCallback,
            { category ->
                resetCustomBackPressAction()
                navigationHandler.navigateTo(NavigationTarget.DiaryCategory(category.id, category.title))
            },
            { entry ->
                resetCustomBackPressAction()
                // Opens the matching editor with the tapped entry's id, while the menu buttons
                // below pass id = null.
                when (entry) {
                    is DiaryDailyEntry.Complaints -> navigationHandler.navigateTo(
                        NavigationTarget.DiaryComplaints(
                            entry.id
                        )
                    )

                    is DiaryDailyEntry.Moods -> navigationHandler.navigateTo(NavigationTarget.DiaryMoods(entry.id))
                    is DiaryDailyEntry.Notes -> navigationHandler.navigateTo(NavigationTarget.DiaryNotes(entry.id))
                    is DiaryDailyEntry.WeightCircumference -> navigationHandler.navigateTo(NavigationTarget.DiaryWeightCircumference(entry.id))
                }
            },
        )
        diaryReyclerView.adapter = adapter

        fabClosed = true
        // The branch is chosen on the old state, and the flag is flipped afterwards.
        diaryFab.setOnClickListener {
            if (fabClosed) {
                extendFabMenu()
            } else {
                collapseFabMenu()
            }
            fabClosed = !fabClosed
        }

        notesFabLabel.text = translate(LocalizationKey.Diary.DiaryNotes) ?: ""
        notesFab.setOnClickListener {
            resetCustomBackPressAction()
            // id = null, in contrast to the entry click above, which passes entry.id.
            navigationHandler.navigateTo(NavigationTarget.DiaryNotes(id = null))
        }

        complaintsFabLabel.text = translate(LocalizationKey.Diary.DiaryComplaints) ?: ""
        complaintsFab.setOnClickListener {
            resetCustomBackPressAction()
            navigationHandler.navigateTo(NavigationTarget.DiaryComplaints(id = null))
        }

        moodsFabLabel.text = translate(LocalizationKey.Diary.DiaryMood) ?: ""
        moodsFab.setOnClickListener {
            resetCustomBackPressAction()
            navigationHandler.navigateTo(NavigationTarget.DiaryMoods(id = null))
        }
        weightCircumferenceFabLabel.text = translate(LocalizationKey.Diary.DiaryWeightData) ?: ""
        weightCircumferenceFab.setOnClickListener {
            resetCustomBackPressAction()
            navigationHandler.navigateTo(NavigationTarget.DiaryWeightCircumference(id = null))
        }

        // Every diary emission rebuilds and submits the whole list rather than patching it.
        observe(viewModel.diary) {
            adapter.submitList(mapToDiaryItems(it))
        }
    }

    /**
     * Starts the open animations on the main button and on all four button and label pairs, then
     * makes the button group and overlay visible.
     */
    private fun extendFabMenu() {
        binding.diaryFab.startAnimation(rotateToOpened)

        binding.notesFab.startAnimation(appearFromBottom)
        binding.notesFabLabel.startAnimation(appearFromBottom)

        binding.complaintsFab.startAnimation(appearFromBottom)
        binding.complaintsFabLabel.startAnimation(appearFromBottom)

        binding.moodsFab.startAnimation(appearFromBottom)
        binding.moodsFabLabel.startAnimation(appearFromBottom)

        binding.weightCircumferenceFab.startAnimation(appearFromBottom)
        binding.weightCircumferenceFabLabel.startAnimation(appearFromBottom)

        binding.fabsGroups.visibility = View.VISIBLE
        binding.overlay.visibility = View.VISIBLE
    }

    /**
     * Mirrors extendFabMenu. The group and overlay are set to GONE right away, in the same call
     * that starts the disappear animations.
     */
    private fun collapseFabMenu() {
        binding.diaryFab.startAnimation(rotateToClosed)

        binding.notesFab.startAnimation(disappearToBottom)
        binding.notesFabLabel.startAnimation(disappearToBottom)

        binding.complaintsFab.startAnimation(disappearToBottom)
        binding.complaintsFabLabel.startAnimation(disappearToBottom)

        binding.moodsFab.startAnimation(disappearToBottom)
        binding.moodsFabLabel.startAnimation(disappearToBottom)

        binding.weightCircumferenceFab.startAnimation(disappearToBottom)
        binding.weightCircumferenceFabLabel.startAnimation(disappearToBottom)

        binding.fabsGroups.visibility = View.GONE
        binding.overlay.visibility = View.GONE
    }

    /**
     * Starts with a single null entry, adds the categories and the daily entries, then sorts by
     * referenceDate. Kotlin's sortedBy orders a null key before non-null ones, so the null
     * placeholder stays at index 0.
     */
    private fun mapToDiaryItems(diary: Diary): List<DiaryViewItem?> =
        listOf<DiaryViewItem?>(null).toMutableList()
            .apply {
                addAll(
                    diary.categories.mapNotNull {
                        // In the French flavour, any category whose titleKey starts with this
                        // prefix is dropped. Because startsWith is used, longer keys that share
                        // the prefix are dropped as well.
                        if (isFrenchFlavour() && it.titleKey.startsWith(
                                "AMSB_DIARY_MONTHLYOVERVIEW_10"
                            )
                        ) null
                        else {
                            val weekRange = getDisplayDate(it)
                            val calendar = Calendar.getInstance().apply {
                                // The base date is what the view model computes from the diary's
                                // birth date; the week offset is then added on top of it.
                                time = viewModel.calculateLastPeriod(diary.dayOfBirthDate).time
                                // Adds (weekStart - 1) weeks to the last-period date. For
                                // example, weekStart 1 keeps that date and weekStart 5 adds 4 weeks.
                                add(Calendar.WEEK_OF_YEAR, it.weekStart.toInt() - 1)
                            }
                            DiaryViewItem.Category(
                                category = it,
                                displayDate = weekRange,
                                referenceDate = calendar,
                            )
                        }
                    },
                )
            }
            .apply {
                addAll(
                    diary.dailyEntries.map {
                        DiaryViewItem.DailyEntry(
                            dailyEntry = it,
                            translate = {
                                translateProvider.getTextByKey(it) ?: ""
                            },
                        )
                    },
                )
            }
            .sortedBy { it?.referenceDate }

    /**
     * Outside the French flavour the label is "SSW" plus the raw week range. In the French flavour
     * it is "SA" plus a shifted range, chosen as shown below.
     */
    private fun getDisplayDate(category: DiaryCategory): String =
        if (isFrenchFlavour()) {
            val monthly = category.titleKey.contains("MONTHLYOVERVIEW", ignoreCase = true) ||
                category.subtitleKey.contains("MONTHLYOVERVIEW", ignoreCase = true)
            val weekEnd = category.weekEnd
            val weekStart = category.weekStart
            // Monthly overviews shift their week range by an offset depending on the four-week block
            val weekRange = when {
                // Non-monthly categories shift both ends by 2: weekStart 3 and weekEnd 4 give "5 -
                // 6".
                !monthly -> "${weekStart.toUInt() + 2u} - ${weekEnd.toUInt() + 2u}"
                // The monthly branches apply only when both ends fall in the same block of four
                // weeks (1-4, 5-8, and so on); ranges that cross a block boundary fall through to
                // else.
                weekEnd in 1u until 5u && weekStart in 1u until 5u -> {
                    "${weekStart.toUInt() + 2u} - ${weekEnd.toUInt() + 2u}"
                }

                weekEnd in 5u until 9u && weekStart in 5u until 9u -> {
                    "${weekStart.toUInt() + 2u} - ${weekEnd.toUInt() + 2u}"
                }

                // Example: weeks 9 to 12 become "11 - 15", because here the start is shifted by 2
                // and the end by 3.
                weekEnd in 9u until 13u && weekStart in 9u until 13u -> {
                    "${weekStart.toUInt() + 2u} - ${weekEnd.toUInt() + 3u}"
                }

                // Example: weeks 13 to 16 become "16 - 19".
                weekEnd in 13u until 17u && weekStart in 13u until 17u -> {
                    "${weekStart.toUInt() + 3u} - ${weekEnd.toUInt() + 3u}"
                }

                weekEnd in 17u until 21u && weekStart in 17u until 21u -> {
                    "${weekStart.toUInt() + 3u} - ${weekEnd.toUInt() + 4u}"
                }

                weekEnd in 21u until 25u && weekStart in 21u until 25u -> {
                    "${weekStart.toUInt() + 4u} - ${weekEnd.toUInt() + 4u}"
                }

                weekEnd in 25u until 29u && weekStart in 25u until 29u -> {
                    "${weekStart.toUInt() + 4u} - ${weekEnd.toUInt() + 4u}"
                }

                weekEnd in 29u until 33u && weekStart in 29u until 33u -> {
                    "${weekStart.toUInt() + 4u} - ${weekEnd.toUInt() + 4u}"
                }

                weekEnd in 33u until 37u && weekStart in 33u until 37u -> {
                    "${weekStart.toUInt() + 4u} - ${weekEnd.toUInt() + 5u}"
                }

                // Reached only by monthly ranges that matched no block. The result is just "SA\n"
                // with nothing after it.
                weekStart > 36u -> ""

                else -> "${weekStart.toUInt() + 2u} - ${weekEnd.toUInt() + 2u}"
            }
            "SA\n$weekRange"
        } else {
            "SSW\n${category.weekStart} - ${category.weekEnd}"
        }

    /**
     * This single check controls both the category filter in mapToDiaryItems and the label format
     * in getDisplayDate.
     */
    private fun isFrenchFlavour(): Boolean = BuildConfig.FLAVOR == "fra"

    /**
     * Passing null clears any custom back action that onStart installed.
     */
    private fun resetCustomBackPressAction() {
        (activity as? MainActivityCallback)?.setCustomBackPressAction(null)
    }
}
