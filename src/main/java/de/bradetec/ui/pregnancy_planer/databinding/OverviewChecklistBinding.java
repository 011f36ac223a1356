/*
 * Declares the abstract data binding for the overview_checklist layout. It holds the header and
 * progress TextViews taken from the inflated view, plus a bindable OverviewViewModel slot that a
 * subclass fills through setViewmodel. Every static inflate and bind overload ends in
 * ViewDataBinding, which creates the concrete binding for R.layout.overview_checklist, and the
 * shorter overloads only add the default binding component. Callers inflate or bind first, then
 * set the view model so the subclass can push its values into the views.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetec.presentation.pregnancy_planer.OverviewViewModel;
import de.bradetec.ui.pregnancy_planer.R;

@SuppressWarnings("unchecked")
public abstract class OverviewChecklistBinding extends ViewDataBinding {
  /**
   * Header text view, handed in by the subclass constructor from slot 2 of its mapped view array.
   */
  @NonNull
  public final TextView overviewChecklistHeader;

  /**
   * Progress text view, taken from slot 3 of the mapped view array.
   */
  @NonNull
  public final TextView overviewChecklistProgress;

  /**
   * Current view model; assigning this field directly sets no dirty flag, so only setViewmodel
   * leads to a rebind.
   */
  @Bindable
  public OverviewViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * checklist subclass passes 1 for the progress flow.
   */
  public OverviewChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView overviewChecklistHeader, TextView overviewChecklistProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overviewChecklistHeader = overviewChecklistHeader;
    this.overviewChecklistProgress = overviewChecklistProgress;
  }

  /**
   * The subclass stores the value in mViewmodel, marks it dirty and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable OverviewViewModel viewmodel);

  @Nullable
  public OverviewViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static OverviewChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverviewChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the checklist layout and returns the binding for it, cast to this type.
    return ViewDataBinding.<OverviewChecklistBinding>inflateInternal(inflater, R.layout.overview_checklist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OverviewChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view gets no layout params from a parent.
    return ViewDataBinding.<OverviewChecklistBinding>inflateInternal(inflater, R.layout.overview_checklist, null, false, component);
  }

  public static OverviewChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverviewChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from overview_checklist instead of inflating it again.
    return (OverviewChecklistBinding)bind(component, view, R.layout.overview_checklist);
  }
}
