/*
 * Declares the typed view fields and the item variable for the predefined selection row, plus
 * static entry points that create or attach it. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the predefined row's layout id. Overloads without
 * a component use DataBindingUtil's default component. A subclass supplies setItem, which decides
 * how the item reaches the check box and text view.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DiaryCategoryComponentSelectionItemPredefinedBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView textView;

    /**
     * setItem in the subclass writes this field and executeBindings reads it. Assigning it
     * directly sets no dirty flag, so the views do not update.
     */
    public de.bradetec.ui.pregnancy_planer.diary.DiaryCategorySelectableViewItem mItem;

    public DiaryCategoryComponentSelectionItemPredefinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBox, TextView textView) {
        // The local field count sets how many observable slots the base class keeps for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.textView = textView;
    }

    /**
     * Implementations store the item and schedule a rebind. Null is allowed and leaves the box
     * unchecked with no label.
     */
    public abstract void setItem(@Nullable de.bradetec.ui.pregnancy_planer.diary.DiaryCategorySelectableViewItem Item);

    @Nullable
    public de.bradetec.ui.pregnancy_planer.diary.DiaryCategorySelectableViewItem getItem() {
        return mItem;
    }

    @NonNull
    public static DiaryCategoryComponentSelectionItemPredefinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DiaryCategoryComponentSelectionItemPredefinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged, so the parent's layout params apply even
        // when the view is not attached.
        return ViewDataBinding.<DiaryCategoryComponentSelectionItemPredefinedBinding>inflateInternal(inflater, de.bradetec.ui.pregnancy_planer.R.layout.diary_category_component_selection_item_predefined, root, attachToRoot, component);
    }

    @NonNull
    public static DiaryCategoryComponentSelectionItemPredefinedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DiaryCategoryComponentSelectionItemPredefinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the row is created detached and no parent
        // layout params are applied.
        return ViewDataBinding.<DiaryCategoryComponentSelectionItemPredefinedBinding>inflateInternal(inflater, de.bradetec.ui.pregnancy_planer.R.layout.diary_category_component_selection_item_predefined, null, false, component);
    }

    public static DiaryCategoryComponentSelectionItemPredefinedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiaryCategoryComponentSelectionItemPredefinedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the predefined row layout.
        return (DiaryCategoryComponentSelectionItemPredefinedBinding)bind(component, view, de.bradetec.ui.pregnancy_planer.R.layout.diary_category_component_selection_item_predefined);
    }
}
