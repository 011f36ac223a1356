/*
 * Declares the typed binding for fragment_checklist: the list as recyclerViewChecklist, the
 * viewmodel variable, and static factories that inflate the layout or bind a view that already
 * exists. The concrete subclass, which the registered mappers create for
 * R.layout.fragment_checklist, implements setViewmodel. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.bradetec.presentation.pregnancy_planer.ChecklistViewModel;
import de.bradetec.ui.pregnancy_planer.R;

/**
 * Binding for fragment_checklist: the list of checklist rows, the included loading indicator that
 * shows viewmodel.isLoading, and the ChecklistViewModel set as the layout's viewmodel variable.
 */
public abstract class FragmentChecklistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewChecklist;

  /**
   * Stays null until setViewmodel runs, and getViewmodel returns it as it is.
   */
  @Bindable
  public ChecklistViewModel mViewmodel;

  public FragmentChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewChecklist) {
    // _localFieldCount is the number of observables the subclass tracks, and ViewDataBinding sizes
    // its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewChecklist = recyclerViewChecklist;
  }

  /**
   * The binding class that the mapper creates for this layout implements this.
   */
  public abstract void setViewmodel(@Nullable ChecklistViewModel viewmodel);

  @Nullable
  public ChecklistViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root straight away; with false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentChecklistBinding>inflateInternal(inflater, R.layout.fragment_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached, so the caller places the root view
    // itself.
    return ViewDataBinding.<FragmentChecklistBinding>inflateInternal(inflater, R.layout.fragment_checklist, null, false, component);
  }

  public static FragmentChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the component's mappers for the fragment_checklist binding of this view and casts the
    // result to this type.
    return (FragmentChecklistBinding)bind(component, view, R.layout.fragment_checklist);
  }
}
