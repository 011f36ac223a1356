package de.bradetec.ui.pregnancy_planer.diary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey
import de.bradetec.ui.pregnancy_planer.databinding.DiaryCategoryComponentSelectionItemCustomBinding
import de.bradetec.ui.pregnancy_planer.databinding.DiaryCategoryComponentSelectionItemPredefinedBinding

/**
 * The options of a single or multiple choice in a milestone form. Predefined options show their
 * label as text, custom ones (selections the server no longer offers) in an edit text whose text
 * becomes the label. In a single choice, checking one option unchecks all others.
 */
class DiaryCategoryAdapter(
    val singleChoice: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val translation: (LocalizationKey) -> String,
) : ListAdapter<DiaryCategorySelectableViewItem, RecyclerView.ViewHolder>(DiaryCategoryDiffUtilCallback) {

    override fun getItemViewType(position: Int): Int =
        if (getItem(position).predefined) ITEM_VIEW_TYPE_PREDEFINED else ITEM_VIEW_TYPE_CUSTOM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_VIEW_TYPE_PREDEFINED) {
            PredefinedViewHolder(DiaryCategoryComponentSelectionItemPredefinedBinding.inflate(inflater, parent, false))
        } else {
            CustomViewHolder(DiaryCategoryComponentSelectionItemCustomBinding.inflate(inflater, parent, false)).apply {
                binding.editText.hint = translation(LocalizationKey.Settings.SettingsInput)
                // The typed text is the label that is saved for a checked custom option.
                binding.editText.doAfterTextChanged { text -> binding.item?.label = text.toString() }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A single choice handles a check as an option among the others, a multiple choice as the
        // item alone.
        val checkListener = DiaryCategoryCheckListener(this, position, if (singleChoice) 1 else 0)
        when (holder) {
            is PredefinedViewHolder -> with(holder.binding) {
                lifecycleOwner = this@DiaryCategoryAdapter.lifecycleOwner
                this.item = item
                executePendingBindings()
                checkBox.setButtonDrawable(item.iconResId)
                checkBox.setOnCheckedChangeListener(checkListener)
                root.setOnClickListener(DiaryHolderClickListener(holder, 0))
            }
            is CustomViewHolder -> with(holder.binding) {
                lifecycleOwner = this@DiaryCategoryAdapter.lifecycleOwner
                this.item = item
                executePendingBindings()
                checkBox.setButtonDrawable(item.iconResId)
                checkBox.setOnCheckedChangeListener(checkListener)
            }
        }
    }

    object DiaryCategoryDiffUtilCallback : DiffUtil.ItemCallback<DiaryCategorySelectableViewItem>() {
        override fun areItemsTheSame(
            oldItem: DiaryCategorySelectableViewItem,
            newItem: DiaryCategorySelectableViewItem,
        ): Boolean = oldItem.predefined == newItem.predefined && oldItem.label == newItem.label

        override fun areContentsTheSame(
            oldItem: DiaryCategorySelectableViewItem,
            newItem: DiaryCategorySelectableViewItem,
        ): Boolean = oldItem == newItem
    }

    class PredefinedViewHolder(val binding: DiaryCategoryComponentSelectionItemPredefinedBinding) :
        RecyclerView.ViewHolder(binding.root)

    class CustomViewHolder(val binding: DiaryCategoryComponentSelectionItemCustomBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val ITEM_VIEW_TYPE_PREDEFINED = 1
        private const val ITEM_VIEW_TYPE_CUSTOM = 2

        /**
         * A tap on a predefined option's row toggles its check box.
         */
        @JvmStatic
        fun onItemClick(holder: RecyclerView.ViewHolder, view: View) {
            if (holder is PredefinedViewHolder) {
                holder.binding.checkBox.toggle()
            }
        }

        /**
         * Multiple choice: the option's own state follows its check box.
         */
        @JvmStatic
        fun onItemCheckedChanged(adapter: DiaryCategoryAdapter, position: Int, button: CompoundButton, isChecked: Boolean) {
            adapter.currentList[position].checked.value = isChecked
        }

        /**
         * Single choice: as for a multiple choice, and checking an option unchecks every other.
         */
        @JvmStatic
        fun onOptionCheckedChanged(adapter: DiaryCategoryAdapter, position: Int, button: CompoundButton, isChecked: Boolean) {
            onItemCheckedChanged(adapter, position, button, isChecked)
            if (isChecked) {
                adapter.currentList.forEachIndexed { index, item ->
                    if (index != position) item.checked.value = false
                }
            }
        }
    }
}
