/*
 * Shows a checklist in a RecyclerView as a header row, expandable category rows, one description
 * row per expanded category and product rows, each mapped to its own view type and binding.
 * Category clicks go through onCategoryClick, which flips the category's expansion value and
 * submits a new list with that category's description and product rows added or removed. Product
 * checkbox clicks flip the product's done value and adjust the matching category's done counter in
 * place. ChecklistItemCallback lets ListAdapter diff each submitted list against the current one.
 */
package de.bradetec.ui.pregnancy_planer.checklist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey
import de.bradetec.ui.force_update.DispatchingClickListener
import de.bradetec.ui.pregnancy_planer.databinding.ChecklistCategoryDescriptionItemBinding
import de.bradetec.ui.pregnancy_planer.databinding.ChecklistCategoryHeaderItemBinding
import de.bradetec.ui.pregnancy_planer.databinding.ChecklistCategoryItemBinding
import de.bradetec.ui.pregnancy_planer.databinding.ChecklistItemBinding

/**
 * The four callbacks default to no-ops, so callers pass only the ones they need; translate is
 * required because the header label is always resolved through it.
 */
class ChecklistAdapter(
    private val lifeCycleOwner: LifecycleOwner,
    private val onChecklistItemCheckChanged: (ChecklistViewItem.ProductItem) -> Unit = {},
    private val onChecklistItemClicked: (ChecklistViewItem.ProductItem) -> Unit = {},
    private val onCategoryExpansionStateChange: (ChecklistViewItem.CategoryItem) -> Unit = {},
    private val translate: (LocalizationKey) -> String
) : ListAdapter<ChecklistViewItem, ViewHolder>(ChecklistItemCallback) {

    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_CATEGORY = 2
        private const val VIEW_TYPE_CATEGORY_DESCRIPTION = 3
        private const val VIEW_TYPE_PRODUCT = 4

        /**
         * JvmStatic lets this be called as a plain static method with the adapter passed in
         * explicitly; the view argument is not used.
         */
        @JvmStatic
        fun onCategoryClick(item: ChecklistViewItem.CategoryItem, adapter: ChecklistAdapter, view: View): Unit = with(adapter) {
            val wasExpanded = item.isExpanded.value
            // A null expansion value stays null here, and the callback below still fires.
            item.isExpanded.value = item.isExpanded.value?.not()
            onCategoryExpansionStateChange(item)
            // With no prior expansion value the list is left as it is, since it can't tell whether
            // to insert or remove rows.
            wasExpanded ?: return

            // collapsing removes the category's products and description, expanding inserts them after the category
            val updatedList = if (wasExpanded) {
                // Rows are matched by categoryId, so only the clicked category's children go; its
                // own row and the other categories stay.
                items.filterNot {
                    (it is ChecklistViewItem.ProductItem && it.categoryId == item.id) ||
                            (it is ChecklistViewItem.CategoryDescriptionItem && it.categoryId == item.id)
                }
            } else {
                // For category at index 3, products go to 4, 5 and so on, then the description is
                // inserted at 4 and pushes them down, giving category, description, products.
                val expandedItems = items.toMutableList()
                // indexOf relies on equality; if no equal row is in the list it returns -1 and the
                // rows are inserted at the top.
                val categoryIndex = items.indexOf(item)
                expandedItems.addAll(categoryIndex + 1, item.items)
                expandedItems.add(categoryIndex + 1, ChecklistViewItem.CategoryDescriptionItem(item.subtitle, item.info, item.id))
                expandedItems
            }

            // ListAdapter diffs asynchronously, so the visible rows change after the diff
            // finishes, not on this line.
            submitList(updatedList)
        }
    }

    // Searches only the category rows in the current list and returns the first match or null.
    private fun getFirstCategoryOrNull(predicate: (ChecklistViewItem.CategoryItem) -> Boolean): ChecklistViewItem.CategoryItem? =
        items.filterIsInstance<ChecklistViewItem.CategoryItem>().find(predicate)

    // Rebuilt from getItem on every read, so each access copies the whole current list.
    private val items: List<ChecklistViewItem>
        get() = (0 until itemCount).map { getItem(it) }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // There is no else branch, so the compiler accepts this only because these four cases
        // cover every ChecklistViewItem subtype.
        return when (item) {
            is ChecklistViewItem.HeaderItem -> VIEW_TYPE_HEADER
            is ChecklistViewItem.CategoryItem -> VIEW_TYPE_CATEGORY
            is ChecklistViewItem.CategoryDescriptionItem -> VIEW_TYPE_CATEGORY_DESCRIPTION
            is ChecklistViewItem.ProductItem -> VIEW_TYPE_PRODUCT
        }
    }

    private fun bindCategory(holder: ChecklistCategoryViewHolder, item: ChecklistViewItem.CategoryItem) {
        holder.binding.category = item
        // Setting the lifecycle owner lets the binding observe the item's live values, such as the
        // expansion state, and refresh the row when they change.
        holder.binding.lifecycleOwner = lifeCycleOwner
        // Only the header area of the category row gets the listener, not the whole row.
        holder.binding.layoutCategoryItemHeader.setOnClickListener(DispatchingClickListener(item, this, 1))
    }

    private fun bindCategoryDescription(holder: ChecklistCategoryDescriptionViewHolder, item: ChecklistViewItem.CategoryDescriptionItem) {
        holder.binding.categorydescription = item
        holder.binding.lifecycleOwner = lifeCycleOwner
        holder.binding.tvChecklistCategorySubtitle.text = item.subtitle
    }

    private fun bindProduct(holder: ChecklistItemViewHolder, item: ChecklistViewItem.ProductItem) {
        holder.binding.item = item
        holder.binding.lifecycleOwner = lifeCycleOwner
        // The listener is set again on every bind because recycled holders would otherwise keep a
        // listener for the previously bound item.
        holder.binding.layoutCheckboxWrapper.setOnClickListener {
            val originValue = item.isDone.value
            // A null done value stays null, and the category counter is then left unchanged.
            val newCheckValue = originValue?.not()
            item.isDone.value = newCheckValue
            // The callback runs before the category counter is updated, so it sees the new done
            // value but the old count.
            onChecklistItemCheckChanged(item)

            // If the product's category is not in the current list, the counter update is skipped.
            val category = getFirstCategoryOrNull { cat -> item.categoryId == cat.id }
            if (category != null && newCheckValue != null) {
                if (newCheckValue) {
                    // Checking adds one and unchecking subtracts one, keeping the count in step
                    // with the toggle.
                    category.currentDoneItemCount++
                } else {
                    category.currentDoneItemCount--
                }
            }
        }
        holder.binding.layoutChecklistItemClickableLink.setOnClickListener {
            onChecklistItemClicked(item)
        }
    }

    inner class ChecklistHeaderViewHolder(val binding: ChecklistCategoryHeaderItemBinding) : ViewHolder(binding.root)

    inner class ChecklistCategoryViewHolder(val binding: ChecklistCategoryItemBinding) : ViewHolder(binding.root)

    inner class ChecklistCategoryDescriptionViewHolder(val binding: ChecklistCategoryDescriptionItemBinding) : ViewHolder(binding.root)

    inner class ChecklistItemViewHolder(val binding: ChecklistItemBinding) : ViewHolder(binding.root)

    // Used for any unknown view type; it holds a bare View and nothing is bound to it.
    inner class EmptyViewHolder(context: Context) : ViewHolder(View(context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        /**
         * Holder and item types are checked together, so a mismatched pair is left unbound; the
         * header branch checks only the holder and ignores the item.
         */
        when {
            holder is ChecklistCategoryViewHolder && item is ChecklistViewItem.CategoryItem -> bindCategory(holder, item)
            holder is ChecklistCategoryDescriptionViewHolder && item is ChecklistViewItem.CategoryDescriptionItem -> bindCategoryDescription(holder, item)
            holder is ChecklistItemViewHolder && item is ChecklistViewItem.ProductItem -> bindProduct(holder, item)
            holder is ChecklistHeaderViewHolder -> holder.binding.label = translate(LocalizationKey.CheckList.ChecklistIntro)
        }
    }

    // The view type from getItemViewType picks which binding to inflate; attachToParent is false
    // because RecyclerView attaches the row itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_CATEGORY -> {
                val binding = ChecklistCategoryItemBinding.inflate(inflater, parent, false)
                ChecklistCategoryViewHolder(binding)
            }
            VIEW_TYPE_CATEGORY_DESCRIPTION -> {
                val binding = ChecklistCategoryDescriptionItemBinding.inflate(inflater, parent, false)
                ChecklistCategoryDescriptionViewHolder(binding)
            }
            VIEW_TYPE_PRODUCT -> {
                val binding = ChecklistItemBinding.inflate(inflater, parent, false)
                ChecklistItemViewHolder(binding)
            }
            VIEW_TYPE_HEADER -> {
                val binding = ChecklistCategoryHeaderItemBinding.inflate(inflater, parent, false)
                ChecklistHeaderViewHolder(binding)
            }
            else -> EmptyViewHolder(parent.context)
        }
    }

    // A single stateless object is enough because the comparisons use only their two arguments.
    object ChecklistItemCallback : DiffUtil.ItemCallback<ChecklistViewItem>() {

        // compare contents inside items
        override fun areContentsTheSame(oldItem: ChecklistViewItem, newItem: ChecklistViewItem) =
            when {
                // Header rows always count as unchanged, so the header is never rebound because of
                // a diff.
                oldItem is ChecklistViewItem.HeaderItem && newItem is ChecklistViewItem.HeaderItem -> true
                oldItem is ChecklistViewItem.CategoryItem && newItem is ChecklistViewItem.CategoryItem ->
                    oldItem == newItem
                oldItem is ChecklistViewItem.CategoryDescriptionItem && newItem is ChecklistViewItem.CategoryDescriptionItem ->
                    oldItem == newItem
                oldItem is ChecklistViewItem.ProductItem && newItem is ChecklistViewItem.ProductItem ->
                    oldItem == newItem
                else -> false
            }

        // compare two items with their type and "id" (if existent)
        override fun areItemsTheSame(oldItem: ChecklistViewItem, newItem: ChecklistViewItem) =
            when {
                // Any two header rows match, so at most one header is expected to carry over
                // between lists.
                oldItem is ChecklistViewItem.HeaderItem && newItem is ChecklistViewItem.HeaderItem -> true
                oldItem is ChecklistViewItem.CategoryItem && newItem is ChecklistViewItem.CategoryItem ->
                    oldItem.id == newItem.id
                // Description rows use full equality for identity, so an edited description is
                // diffed as a removal plus an insertion rather than a change.
                oldItem is ChecklistViewItem.CategoryDescriptionItem && newItem is ChecklistViewItem.CategoryDescriptionItem ->
                    oldItem == newItem
                oldItem is ChecklistViewItem.ProductItem && newItem is ChecklistViewItem.ProductItem ->
                    oldItem.id == newItem.id
                else -> false
            }
    }
}
