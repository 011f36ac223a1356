/*
 * Declares a header row binding that carries one String label and has no typed child views. The
 * static inflate and bind overloads all route to ViewDataBinding with the header row's layout id,
 * using the default component unless one is given. A subclass's setLabel moves the label into the
 * view.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DiaryHeaderItemBinding extends ViewDataBinding {
    /**
     * Assigning this field directly skips the dirty flag, so only setLabel refreshes the view.
     */
    public String mLabel;

    public DiaryHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is accepted and is what setText receives when the view is rebound.
     */
    public abstract void setLabel(@Nullable String Label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    @NonNull
    public static DiaryHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DiaryHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through, so the parent's layout params apply whether or
        // not the view is attached.
        return ViewDataBinding.<DiaryHeaderItemBinding>inflateInternal(inflater, de.bradetec.ui.pregnancy_planer.R.layout.diary_header_item, root, attachToRoot, component);
    }

    @NonNull
    public static DiaryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DiaryHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attach create a detached row with no parent layout params.
        return ViewDataBinding.<DiaryHeaderItemBinding>inflateInternal(inflater, de.bradetec.ui.pregnancy_planer.R.layout.diary_header_item, null, false, component);
    }

    public static DiaryHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiaryHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the header row layout.
        return (DiaryHeaderItemBinding)bind(component, view, de.bradetec.ui.pregnancy_planer.R.layout.diary_header_item);
    }
}
