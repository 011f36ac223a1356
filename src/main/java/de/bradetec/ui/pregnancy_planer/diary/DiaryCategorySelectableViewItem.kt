package de.bradetec.ui.pregnancy_planer.diary

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData

/**
 * Data object to display a selectable diary category.
 */
data class DiaryCategorySelectableViewItem(
    /**
     * The title string used to display the category.
     */
    var label: String,

    /**
     * The drawable id of the icon to display for the category.
     */
    @DrawableRes val iconResId: Int,

    /**
     * Shows whether the category is checked or not.
     */
    val checked: MutableLiveData<Boolean>,

    /**
     * True if this is a predefined category.
     */
    val predefined: Boolean,
)
