/*
 * Shows the complaint list in two kinds of rows: predefined complaints with a check box and
 * translated label, and custom entries with an edit text. getItemViewType picks the layout from
 * the item's subtype, and onCreateViewHolder inflates it. onBindViewHolder casts the holder back
 * and hands the item to the row's binding, which reads and writes its check or text. The diff
 * callback matches predefined rows by complaint and custom rows by kind alone. The companion's
 * onItemClick toggles a predefined row's check box when the row is tapped.
 */
package de.bradetec.ui.pregnancy_planer.diary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.bradetec.entities.pregnancy_planer.diary.CheckableComplaintItem
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey
import de.bradetec.ui.pregnancy_planer.DataToResourceMapper.mapPredefinedComplaintToText
import de.bradetec.ui.pregnancy_planer.databinding.ComplaintItemCustomBinding
import de.bradetec.ui.pregnancy_planer.databinding.ComplaintItemPredefinedBinding

/**
 * The predefined complaints, each with a check box, and one row for a custom complaint's text.
 * The bindings write a tick or the typed text back into the item.
 */
class DiaryComplaintsAdapter(
    private val translate: (LocalizationKey) -> String,
) : ListAdapter<CheckableComplaintItem, RecyclerView.ViewHolder>(DiaryComplaintsDiffUtilCallback) {

    /**
     * RecyclerView only reuses a holder for a position of the same view type, which keeps the
     * casts in onBindViewHolder valid.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is CheckableComplaintItem.Predefined) ITEM_VIEW_TYPE_PREDEFINED else ITEM_VIEW_TYPE_CUSTOM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_VIEW_TYPE_PREDEFINED) {
            PredefinedViewHolder(ComplaintItemPredefinedBinding.inflate(inflater, parent, false))
        } else {
            CustomViewHolder(ComplaintItemCustomBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is CheckableComplaintItem.Predefined -> (holder as PredefinedViewHolder).binding.apply {
                this.item = item
                // The label comes from the translate function, keyed through the complaint's
                // mapped text key, so it follows the current localization.
                complaintTextView.text = translate(item.complaint.mapPredefinedComplaintToText())
                // A new listener is created on each bind, so it holds the holder that currently
                // shows this row.
                root.setOnClickListener(DiaryHolderClickListener(holder, 1))
                // Runs the bindings at once, so the row shows its item's state before RecyclerView
                // measures it, not one frame later.
                executePendingBindings()
            }
            is CheckableComplaintItem.Custom -> (holder as CustomViewHolder).binding.apply {
                complaint = item
                // The hint is set on every bind because a recycled holder keeps whatever it showed
                // before.
                complaintEditText.hint = translate(LocalizationKey.Diary.DiaryComplaints211)
                executePendingBindings()
            }
        }
    }

    object DiaryComplaintsDiffUtilCallback : DiffUtil.ItemCallback<CheckableComplaintItem>() {
        /**
         * Predefined items match when they name the same complaint, and any two custom items
         * match. For example, old [A, Custom] and new [Custom, A] is diffed as a move, not as a
         * removal and an insertion.
         */
        override fun areItemsTheSame(oldItem: CheckableComplaintItem, newItem: CheckableComplaintItem): Boolean =
            if (oldItem is CheckableComplaintItem.Predefined && newItem is CheckableComplaintItem.Predefined) {
                oldItem.complaint == newItem.complaint
            } else {
                oldItem is CheckableComplaintItem.Custom && newItem is CheckableComplaintItem.Custom
            }

        /**
         * Equality decides whether a matched row is redrawn, so it depends on what the item
         * classes include in equals.
         */
        override fun areContentsTheSame(oldItem: CheckableComplaintItem, newItem: CheckableComplaintItem): Boolean =
            oldItem == newItem
    }

    class PredefinedViewHolder(val binding: ComplaintItemPredefinedBinding) : RecyclerView.ViewHolder(binding.root)
    class CustomViewHolder(val binding: ComplaintItemCustomBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val ITEM_VIEW_TYPE_PREDEFINED = 1
        private const val ITEM_VIEW_TYPE_CUSTOM = 2

        /**
         * A tap on a predefined complaint's row toggles its check box.
         */
        @JvmStatic
        fun onItemClick(holder: RecyclerView.ViewHolder, view: View) {
            // The custom row has no check box to toggle, so a tap on it changes nothing here.
            if (holder is PredefinedViewHolder) {
                holder.binding.complaintCheckBox.toggle()
            }
        }
    }
}
