/*
 * Models the rows of a checklist: a header, expandable categories holding product entries, and
 * category descriptions. Each category counts its done products and publishes that count as text
 * and an all-done flag.
 */
package de.bradetec.ui.pregnancy_planer.checklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

sealed class ChecklistViewItem {
    object HeaderItem : ChecklistViewItem()

    /**
     * Equality and hashing cover only the constructor values, not the done count.
     */
    data class CategoryItem(
        val id: String,
        val title: String,
        val iconRes: Int,
        val subtitle: String,
        val info: String,
        val items: List<ProductItem>,
        val isExpanded: MutableLiveData<Boolean> = MutableLiveData(false)
    ) : ChecklistViewItem() {
        var currentDoneItemCount: Int = 0
            set(value) {
                field = value
                _displayDoneIndicator.value = "$currentDoneItemCount/${items.count()}"
                _allItemsDone.value = currentDoneItemCount == items.count()
            }

        private val _displayDoneIndicator: MutableLiveData<String> = MutableLiveData("")
        val displayDoneIndicator: LiveData<String> get() = _displayDoneIndicator

        private val _allItemsDone: MutableLiveData<Boolean> = MutableLiveData(false)
        val allItemsDone: LiveData<Boolean> get() = _allItemsDone

        /**
         * Must stay below both LiveData fields, or the setter would use them before they exist.
         */
        init {
            // Start from the number of items already marked as done
            currentDoneItemCount = items.count { item -> item.isDone.value == true }
        }
    }

    data class ProductItem(
        val id: String,
        val title: String,
        val categoryId: String,
        val url: String,
        val isDone: MutableLiveData<Boolean>
    ) : ChecklistViewItem()

    data class CategoryDescriptionItem(
        val subtitle: String,
        val info: String,
        val categoryId: String,
    ) : ChecklistViewItem()
}
