/*
 * Declares the typed view fields and the item slot for the predefined mood row, plus static
 * factories that inflate or attach the mood_item_predefined layout. Every factory ends in the
 * library's inflateInternal or bind with that layout id, and the casts assume the layout resolves
 * to this type. setItem is left to the subclass, which marks the binding dirty and schedules the
 * rebind that pushes the item into the views.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import de.bradetec.entities.pregnancy_planer.diary.CheckableMoodItem;
import de.bradetec.ui.pregnancy_planer.R;

public abstract class MoodItemPredefinedBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox moodCheckBox;
    @NonNull
    public final TextView moodTextView;
    /**
     * Holds the last item passed to setItem; the subclass's inverse listener reads it to write the
     * check box state back.
     */
    public CheckableMoodItem.Predefined mItem;

    /**
     * The check box and text view arrive already located by the subclass. localFieldCount tells
     * the base class how many observable fields it may track.
     */
    public MoodItemPredefinedBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox moodCheckBox,
            TextView moodTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moodCheckBox = moodCheckBox;
        this.moodTextView = moodTextView;
    }
    public abstract void setItem(@Nullable CheckableMoodItem.Predefined Item);
    @Nullable
    public CheckableMoodItem.Predefined getItem() {
        return mItem;
    }
    @NonNull
    public static MoodItemPredefinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Passes a null component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static MoodItemPredefinedBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The result is not attached to any parent; the caller adds the returned root itself.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static MoodItemPredefinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MoodItemPredefinedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mood_item_predefined, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MoodItemPredefinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MoodItemPredefinedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mood_item_predefined, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static MoodItemPredefinedBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static MoodItemPredefinedBinding bind(@NonNull View view, @Nullable Object component) {
        return (MoodItemPredefinedBinding)bind(component, view, R.layout.mood_item_predefined);
    }
}
