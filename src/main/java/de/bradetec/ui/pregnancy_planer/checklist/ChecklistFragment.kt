/*
 * Drives the checklist screen. Checklist values observed from the view model are flattened into
 * one list of view items and submitted to the adapter: a header, then every category, and for each
 * expanded category a description row and its product rows. The adapter's callbacks send tick and
 * expansion changes back to the view model, open product links in a web view and look up
 * translations. The expanded-id set kept by the view model decides which categories are opened on
 * each rebuild, and checklist data is saved whenever the fragment stops.
 */
package de.bradetec.ui.pregnancy_planer.checklist

import android.os.Bundle
import android.util.Log

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs

import de.bradetec.entities.MainActivityCallback
import de.bradetec.entities.ToolbarIcon
import de.bradetec.entities.navigation.NavigationTarget
import de.bradetec.entities.pregnancy_planer.checklist.ChecklistCategory
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey
import de.bradetec.interactor.repositories.TranslateProvider
import de.bradetec.presentation.observe
import de.bradetec.presentation.pregnancy_planer.ChecklistViewModel
import de.bradetec.ui.common.BaseFragment
import de.bradetec.ui.common.annotations.LockedToOrientation
import de.bradetec.ui.common.extensions.showErrorMessage
import de.bradetec.ui.pregnancy_planer.BR
import de.bradetec.ui.pregnancy_planer.R
import de.bradetec.ui.pregnancy_planer.checklist.ChecklistViewItem.CategoryDescriptionItem
import de.bradetec.ui.pregnancy_planer.checklist.ChecklistViewItem.CategoryItem
import de.bradetec.ui.pregnancy_planer.checklist.ChecklistViewItem.HeaderItem
import de.bradetec.ui.pregnancy_planer.checklist.ChecklistViewItem.ProductItem
import de.bradetec.ui.pregnancy_planer.databinding.FragmentChecklistBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@LockedToOrientation(orientation = 1)
class ChecklistFragment : BaseFragment<ChecklistViewModel, FragmentChecklistBinding>() {

    companion object {
        private const val TAG = "ChecklistFragment"
    }

    override val viewModel: ChecklistViewModel by viewModel()
    override val translateProvider: TranslateProvider by inject()
    @LayoutRes
    override val layoutId: Int = R.layout.fragment_checklist
    @IdRes
    override val viewModelResId: Int = BR.viewmodel

    /**
     * Read from the navigation arguments; if the caller passed nothing,
     * shouldLeavePregnancyCalender is false.
     */
    private val args: ChecklistFragmentArgs by navArgs()

    /**
     * Runs each time the screen becomes visible. If the host activity does not implement
     * MainActivityCallback, the toolbar update and the back-press override are both skipped.
     */
    override fun onStart() {
        super.onStart()
        (activity as? MainActivityCallback)?.updateToolbar(
            true,
            this.translate(LocalizationKey.Calendar.CalenderChecklist),
            ToolbarIcon.BACK_ARROW
        )

        // Only when the caller set this flag is the back press redirected to leavePregnancyPlaner.
        if (args.shouldLeavePregnancyCalender) {
            (activity as? MainActivityCallback)?.setCustomBackPressAction({
                navigationHandler.leavePregnancyPlaner()
            })
        }
    }

    override fun onStop() {
        // Saving happens before super.onStop, so ticks and expansion changes made on this screen
        // are persisted each time it stops.
        viewModel.saveData()
        super.onStop()
    }

    override fun doBindings(binding: FragmentChecklistBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)

        // The lambdas are, in order: tick change, link tap, expansion toggle and translation
        // lookup. The tick and expansion handlers read the row's current LiveData value and send
        // nothing when it is null. Missing translations become an empty string.
        val checklistAdapter = ChecklistAdapter(viewLifecycleOwner, {
            it.isDone.value?.let { isChecked ->
                viewModel.setItemCheckedById(it.categoryId, it.id, isChecked)
            }
        }, {
            navigationHandler.navigateTo(
                NavigationTarget.WebView(
                    url = it.url,
                    showBackButtonForWebView = true
                )
            )
        }, {
            it.isExpanded.value?.let { isExpanded ->
                viewModel.setExpansionStateForCategoryId(it.id, isExpanded)
            }
        }, {
            translateProvider.getTextByKey(it) ?: ""
        })
        binding.recyclerViewChecklist.adapter = checklistAdapter

        observe(viewModel.checklist) {
            checklistAdapter.submitList(createChecklistAdapterData(it))
        }
        // The raw message goes only to the log; the user sees the generic localized error string.
        observe(viewModel.errorMessages) {
            Log.e(TAG, it)
            showErrorMessage(getString(R.string.preg_planer_common_default_error_message))
        }
    }

    /**
     * Example: category A is collapsed and category B is expanded with three items, one of which
     * has an empty title. The result is [Header, A, B, B's description, two product rows], six
     * items in all.
     */
    private fun createChecklistAdapterData(categories: List<ChecklistCategory>): List<ChecklistViewItem> {
        val itemsToShow = mutableListOf<ChecklistViewItem>()

        categories.forEach { category ->
            val isExpanded = viewModel.expandedCategoryIds.contains(category.id)
            val areaItem = createChecklistCategoryViewItem(category, isExpanded)
            val categoryItems = mutableListOf<ChecklistViewItem>(areaItem)

            if (isExpanded) {
                categoryItems.add(
                    CategoryDescriptionItem(
                        subtitle = category.subtitle,
                        info = category.info,
                        categoryId = category.id
                    )
                )
                // The rows are the category item's own ProductItems (items with an empty title
                // already dropped), so a tick shows again when the category is re-expanded.
                categoryItems.addAll(areaItem.items)
            }

            itemsToShow.addAll(categoryItems)
        }
        // The header is inserted at index 0 after the loop, so it always comes first. With no
        // categories the list is just [Header].
        itemsToShow.add(0, HeaderItem)
        return itemsToShow
    }

    private fun createChecklistCategoryViewItem(
        category: ChecklistCategory,
        isExpanded: Boolean
    ): CategoryItem {
        // Each product row gets its own MutableLiveData seeded from item.isDone, and the category
        // gets one for its expansion state. The adapter can then flip these values, which the
        // callbacks in doBindings read.
        val categoryItem = CategoryItem(
            id = category.id,
            title = category.title,
            iconRes = with(resources) {
                // Looks up a drawable named "ic_" plus the category's icon, so "bottle" resolves
                // to ic_bottle. getIdentifier returns 0 when no such drawable exists, which
                // selects the ic_checklist fallback.
                getIdentifier("ic_${category.icon}", "drawable", requireContext().packageName)
            }.let { resId ->
                if (resId != 0) {
                    resId
                } else {
                    R.drawable.ic_checklist
                }
            },
            subtitle = category.subtitle,
            info = category.info,
            items = category.items.filter { item ->
                item.title.isNotEmpty()
            }.map { item ->
                ProductItem(
                    id = item.id,
                    title = item.title,
                    categoryId = category.id,
                    url = item.url,
                    isDone = MutableLiveData(item.isDone)
                )
            },
            isExpanded = MutableLiveData(isExpanded)
        )

        return categoryItem
    }
}
