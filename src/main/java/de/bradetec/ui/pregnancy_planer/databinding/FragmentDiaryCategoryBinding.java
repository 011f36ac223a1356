/*
 * Declares the container handle and view-model slot for the diary category screen, with static
 * factories that inflate fragment_diary_category or bind an existing view of it. Overloads without
 * a component forward the default component; the subclass fills container and implements
 * setViewmodel.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetec.presentation.pregnancy_planer.DiaryCategoryViewModel;
import de.bradetec.ui.pregnancy_planer.R;

/**
 * Binding for fragment_diary_category: the container the fragment fills with one component per
 * milestone item, and the DiaryCategoryViewModel set as the layout's viewmodel variable.
 */
public abstract class FragmentDiaryCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * The subclass's setViewmodel writes this together with a dirty bit; assigning the public field
   * directly requests no rebind.
   */
  @Bindable
  public DiaryCategoryViewModel mViewmodel;

  public FragmentDiaryCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * The subclass stores the view model, raises a dirty bit and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable DiaryCategoryViewModel viewmodel);

  @Nullable
  public DiaryCategoryViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentDiaryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiaryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiaryCategoryBinding>inflateInternal(inflater, R.layout.fragment_diary_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentDiaryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiaryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiaryCategoryBinding>inflateInternal(inflater, R.layout.fragment_diary_category, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from fragment_diary_category.
   */
  public static FragmentDiaryCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiaryCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiaryCategoryBinding)bind(component, view, R.layout.fragment_diary_category);
  }
}
