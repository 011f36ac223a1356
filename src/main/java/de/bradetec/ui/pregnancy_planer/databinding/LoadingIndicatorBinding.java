/*
 * Gives typed access to the loading-indicator layout and holds the LiveData<Boolean> that controls
 * it. setIsLoading is abstract, so a subclass decides how the LiveData is observed and the view
 * refreshed. The static inflate and bind overloads either inflate R.layout.loading_indicator or
 * attach to an existing view of it; the forms without a component read the default component and
 * then pass null on to the deprecated variants.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import de.bradetec.ui.pregnancy_planer.R;

public abstract class LoadingIndicatorBinding extends ViewDataBinding {
  /**
   * The loading flag as a LiveData rather than a plain value, so a subclass can observe later
   * changes; null until set.
   */
  public LiveData<Boolean> mIsLoading;

  /**
   * Holds no view fields; only the local field count goes to ViewDataBinding.
   */
  public LoadingIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation has to store the argument in mIsLoading, or getIsLoading keeps returning the
   * old value.
   */
  public abstract void setIsLoading(@Nullable LiveData<Boolean> isLoading);

  @Nullable
  public LiveData<Boolean> getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static LoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the binding mapper is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The inflation gets a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because R.layout.loading_indicator is bound to this type; with attachToRoot
    // true the views are added to root.
    return (LoadingIndicatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loading_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the binding mapper is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // No parent and no attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LoadingIndicatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loading_indicator, null, false, component);
  }

  public static LoadingIndicatorBinding bind(@NonNull View view) {
    // reading the mapper makes sure the binding mapper is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LoadingIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from loading_indicator.
    return (LoadingIndicatorBinding)bind(component, view, R.layout.loading_indicator);
  }
}
