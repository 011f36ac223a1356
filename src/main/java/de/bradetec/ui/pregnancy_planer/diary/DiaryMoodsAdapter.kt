/*
 * Shows the mood choices in two kinds of rows: predefined moods with a translated label and a face
 * icon as check box, and custom entries with an edit text. getItemViewType chooses the layout from
 * the item's subtype, onCreateViewHolder inflates it, and onBindViewHolder casts the holder back
 * to fill it. For a predefined mood, mapToIconResId supplies the selector drawable. The diff
 * callback identifies predefined rows by mood and treats every custom item as the same row. A tap
 * on a predefined row goes through the companion's onItemClick, which toggles that row's check
 * box.
 */
package de.bradetec.ui.pregnancy_planer.diary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.bradetec.entities.pregnancy_planer.diary.CheckableMoodItem
import de.bradetec.entities.pregnancy_planer.diary.Mood
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey
import de.bradetec.ui.pregnancy_planer.DataToResourceMapper.mapPredefinedMoodToText
import de.bradetec.ui.pregnancy_planer.R
import de.bradetec.ui.pregnancy_planer.databinding.MoodItemCustomBinding
import de.bradetec.ui.pregnancy_planer.databinding.MoodItemPredefinedBinding

/**
 * The predefined moods, each with its face as check box, and one row for a custom mood's text.
 * The bindings write a tick or the typed text back into the item.
 */
class DiaryMoodsAdapter(
    private val translate: (LocalizationKey) -> String,
) : ListAdapter<CheckableMoodItem, RecyclerView.ViewHolder>(DiaryMoodsDiffUtilCallback) {

    /**
     * Because a holder is only reused for the same view type, the casts below cannot meet the
     * other holder class.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is CheckableMoodItem.Predefined) ITEM_VIEW_TYPE_PREDEFINED else ITEM_VIEW_TYPE_CUSTOM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_VIEW_TYPE_PREDEFINED) {
            PredefinedViewHolder(MoodItemPredefinedBinding.inflate(inflater, parent, false))
        } else {
            CustomViewHolder(MoodItemCustomBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is CheckableMoodItem.Predefined -> (holder as PredefinedViewHolder).binding.apply {
                this.item = item
                // The label is translated on each bind, from the key that the mood maps to.
                moodTextView.text = translate(item.mood.mapPredefinedMoodToText())
                // Set on every bind: holders are recycled across moods, so a holder reused for a
                // different mood would otherwise keep the old face.
                moodCheckBox.setButtonDrawable(mapToIconResId(item.mood))
                // The listener is created anew, so it refers to the holder that now shows this
                // mood.
                root.setOnClickListener(DiaryHolderClickListener(holder, 2))
                // Executed at once, so the check state is drawn before the row is measured.
                executePendingBindings()
            }
            is CheckableMoodItem.Custom -> (holder as CustomViewHolder).binding.apply {
                mood = item
                // Reapplied on each bind because a recycled custom holder keeps its earlier hint.
                moodEditText.hint = translate(LocalizationKey.Diary.DiaryMood26)
                executePendingBindings()
            }
        }
    }

    @DrawableRes
    private fun mapToIconResId(mood: Mood): Int =
        when (mood) {
            Mood.SUPER -> R.drawable.selector_checkbox_mood_super
            Mood.OK -> R.drawable.selector_checkbox_mood_ok
            Mood.ANGRY -> R.drawable.selector_checkbox_mood_upset
            Mood.BAD -> R.drawable.selector_checkbox_mood_bad
            Mood.WORRIED -> R.drawable.selector_checkbox_mood_concerned
        }

    object DiaryMoodsDiffUtilCallback : DiffUtil.ItemCallback<CheckableMoodItem>() {
        /**
         * Predefined items match by mood, and all custom items match each other, so reordering
         * moves rows instead of rebuilding them.
         */
        override fun areItemsTheSame(oldItem: CheckableMoodItem, newItem: CheckableMoodItem): Boolean =
            if (oldItem is CheckableMoodItem.Predefined && newItem is CheckableMoodItem.Predefined) {
                oldItem.mood == newItem.mood
            } else {
                oldItem is CheckableMoodItem.Custom && newItem is CheckableMoodItem.Custom
            }

        /**
         * Whether a matched row is redrawn depends on the item classes' equals.
         */
        override fun areContentsTheSame(oldItem: CheckableMoodItem, newItem: CheckableMoodItem): Boolean =
            oldItem == newItem
    }

    class PredefinedViewHolder(val binding: MoodItemPredefinedBinding) : RecyclerView.ViewHolder(binding.root)
    class CustomViewHolder(val binding: MoodItemCustomBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val ITEM_VIEW_TYPE_PREDEFINED = 1
        private const val ITEM_VIEW_TYPE_CUSTOM = 2

        /**
         * A tap on a predefined mood's row toggles its check box.
         */
        @JvmStatic
        fun onItemClick(holder: RecyclerView.ViewHolder, view: View) {
            if (holder is PredefinedViewHolder) {
                // Only predefined rows toggle; a tap on the custom row is ignored.
                holder.binding.moodCheckBox.toggle()
            }
        }
    }
}
