/*
 * Gives typed access to a layout whose root is a single NumberPicker, without data binding
 * expressions. inflate loads number_picker_dialog_layout and hands the root to bind, which wraps
 * it and exposes the same view both as getRoot and as numberPicker.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.bradetec.ui.pregnancy_planer.R;

import androidx.viewbinding.ViewBinding;

public final class NumberPickerDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final NumberPicker rootView;
    @NonNull
    public final NumberPicker numberPicker;

    private NumberPickerDialogLayoutBinding(@NonNull NumberPicker rootView,
            @NonNull NumberPicker numberPicker) {
        this.rootView = rootView;
        this.numberPicker = numberPicker;
    }

    @NonNull
    @Override
    public NumberPicker getRoot() {
        return rootView;
    }

    @NonNull
    public static NumberPickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NumberPickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps root as the inflated view
        // itself. Passing true to inflate would return the parent instead.
        View root = inflater.inflate(R.layout.number_picker_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NumberPickerDialogLayoutBinding bind(@NonNull View rootView) {
        // The explicit check fails fast with a named message even though the parameter is marked
        // non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // the layout's root view is the picker itself
        NumberPicker numberPicker = (NumberPicker) rootView;

        // A root view that is not a NumberPicker fails at the cast with ClassCastException.
        return new NumberPickerDialogLayoutBinding((NumberPicker) rootView, numberPicker);
    }
}
