/*
 * Shows a diary list in a RecyclerView: a fixed header label in the first row, then category tiles
 * and daily entries taken from the submitted DiaryViewItem list. Rows are diffed by the nested
 * DiffUtil callback. Each entry card gets a DispatchingClickListener built from the item and this
 * adapter. The companion's onItemClick sends a Category item to onTileClick and a DailyEntry item
 * to onDailyEntryClick. After every committed list change, the whole current list is handed to
 * listChangeCallback.
 */
package de.bradetec.ui.pregnancy_planer.diary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategory
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.ui.force_update.DispatchingClickListener
import de.bradetec.ui.pregnancy_planer.databinding.DiaryHeaderItemBinding
import de.bradetec.ui.pregnancy_planer.databinding.DiaryViewItemBinding

class DiaryAdapter(
    private val header: String,
    private val listChangeCallback: (List<DiaryViewItem>) -> Unit,
    private val onTileClick: (DiaryCategory) -> Unit,
    private val onDailyEntryClick: (DiaryDailyEntry) -> Unit
) :
    ListAdapter<DiaryViewItem, RecyclerView.ViewHolder>(DiaryDiffUtilCallback) {

    /**
     * A header holder only gets the fixed header text and never reads getItem. Any other holder is
     * bound to the item at its own position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.binding.label = header
        }
        if (holder is DiaryItemViewHolder) {
            getItem(position).let { item ->
                holder.binding.item = item
                // The listener is given the item and this adapter, so a click is tied to the item
                // that was bound here.
                holder.binding.card.setOnClickListener(DispatchingClickListener(item, this, 2))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_VIEW_TYPE_HEADER) {
            HeaderViewHolder(DiaryHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            DiaryItemViewHolder(DiaryViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * The view type depends only on the position, so index 0 of the submitted list always takes
     * the header layout. Its item is never shown as an entry card.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            ITEM_VIEW_TYPE_HEADER
        } else {
            ITEM_VIEW_TYPE_ENTRY
        }
    }

    /**
     * ListAdapter calls this once a submitted list has been diffed and committed, so the callback
     * sees the list that is really on screen.
     */
    override fun onCurrentListChanged(
        previousList: MutableList<DiaryViewItem>,
        currentList: MutableList<DiaryViewItem>
    ) {
        listChangeCallback(currentList)
    }

    object DiaryDiffUtilCallback : DiffUtil.ItemCallback<DiaryViewItem>() {
        /**
         * Decides whether two items are the same row. Daily entries match when their entry classes
         * have the same name and the same day. Categories match on id. A daily entry and a
         * category never match.
         */
        override fun areItemsTheSame(oldItem: DiaryViewItem, newItem: DiaryViewItem): Boolean {
            return if (oldItem is DiaryViewItem.DailyEntry && newItem is DiaryViewItem.DailyEntry) {
                oldItem.dailyEntry::class.java.name == newItem.dailyEntry::class.java.name && oldItem.dailyEntry.day == newItem.dailyEntry.day
            } else if (oldItem is DiaryViewItem.Category && newItem is DiaryViewItem.Category) {
                oldItem.category.id == newItem.category.id
            } else false
        }

        /**
         * Decides whether a matched row must be rebound, by comparing the five fields the row
         * shows. A change in any other field is not redrawn.
         */
        override fun areContentsTheSame(oldItem: DiaryViewItem, newItem: DiaryViewItem): Boolean {
            return oldItem.title == newItem.title && oldItem.description == newItem.description && oldItem.icon == newItem.icon && oldItem.tint == newItem.tint && oldItem.displayedDate == newItem.displayedDate
        }
    }

    class DiaryItemViewHolder(val binding: DiaryViewItemBinding) : RecyclerView.ViewHolder(binding.root)
    class HeaderViewHolder(val binding: DiaryHeaderItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val ITEM_VIEW_TYPE_HEADER = 1
        private const val ITEM_VIEW_TYPE_ENTRY = 2

        /**
         * Finds the item's subtype and calls the matching adapter callback. Other DiaryViewItem
         * subtypes are ignored.
         */
        @JvmStatic
        fun onItemClick(item: DiaryViewItem, adapter: DiaryAdapter, view: View) {
            if (item is DiaryViewItem.Category) {
                adapter.onTileClick(item.category)
            } else if (item is DiaryViewItem.DailyEntry) {
                adapter.onDailyEntryClick(item.dailyEntry)
            }
        }
    }
}
