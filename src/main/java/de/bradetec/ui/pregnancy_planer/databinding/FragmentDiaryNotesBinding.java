/*
 * Declares the typed handle on the fragment_diary_notes layout: the note's EditText and a TextView
 * as final view fields, and the notes view model in mViewmodel. The inflate overloads create the
 * layout and bind wraps a view that is already inflated. Each of them resolves to
 * R.layout.fragment_diary_notes and falls back to the default binding component when none is
 * passed. The subclass implements setViewmodel so that it can mark bindings dirty when the view
 * model changes, and getViewmodel only returns the stored field.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetec.presentation.pregnancy_planer.DiaryNotesViewModel;
import de.bradetec.ui.pregnancy_planer.R;

/**
 * Binding for fragment_diary_notes: the note's edit text, the heading above it and the
 * DiaryNotesViewModel set as the layout's viewmodel variable.
 */
public abstract class FragmentDiaryNotesBinding extends ViewDataBinding {
  @NonNull
  public final EditText complaintEditText;

  @NonNull
  public final TextView textView;

  /**
   * Assign this only through setViewmodel. Writing the field directly leaves the layout bound to
   * the old view model until something else triggers a rebind.
   */
  @Bindable
  public DiaryNotesViewModel mViewmodel;

  public FragmentDiaryNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText complaintEditText, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintEditText = complaintEditText;
    this.textView = textView;
  }

  public abstract void setViewmodel(@Nullable DiaryNotesViewModel viewmodel);

  @Nullable
  public DiaryNotesViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDiaryNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiaryNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only sized by its layout
    // parameters.
    return ViewDataBinding.<FragmentDiaryNotesBinding>inflateInternal(inflater, R.layout.fragment_diary_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiaryNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiaryNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout parameters stay unresolved until the
    // caller attaches it.
    return ViewDataBinding.<FragmentDiaryNotesBinding>inflateInternal(inflater, R.layout.fragment_diary_notes, null, false, component);
  }

  public static FragmentDiaryNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiaryNotesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiaryNotesBinding)bind(component, view, R.layout.fragment_diary_notes);
  }
}
