/*
 * Declares the typed handle on the fragment_diary_moods layout: the heading and the mood list as
 * final view fields, and the view model held in mViewmodel. Callers get an instance from an
 * inflate overload, which inflates the layout, or from bind, which wraps a view that is already
 * inflated. Every overload ends in ViewDataBinding with R.layout.fragment_diary_moods, and the
 * default binding component is used when none is given. A new view model goes through the abstract
 * setViewmodel, so the subclass can mark it dirty and schedule a rebind, while getViewmodel only
 * reads the field.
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
import androidx.recyclerview.widget.RecyclerView;

import de.bradetec.presentation.pregnancy_planer.DiaryMoodsViewModel;
import de.bradetec.ui.pregnancy_planer.R;

/**
 * Binding for fragment_diary_moods: the heading, the list of moods and the DiaryMoodsViewModel
 * set as the layout's viewmodel variable.
 */
public abstract class FragmentDiaryMoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView diaryMoodsHeader;

  @NonNull
  public final RecyclerView moodsRecyclerView;

  /**
   * Set it only through setViewmodel: assigning the field directly sets no dirty flag, so the
   * layout is not rebound to the new view model.
   */
  @Bindable
  public DiaryMoodsViewModel mViewmodel;

  public FragmentDiaryMoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView diaryMoodsHeader,
      RecyclerView moodsRecyclerView) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // implementation passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.diaryMoodsHeader = diaryMoodsHeader;
    this.moodsRecyclerView = moodsRecyclerView;
  }

  public abstract void setViewmodel(@Nullable DiaryMoodsViewModel viewmodel);

  @Nullable
  public DiaryMoodsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDiaryMoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiaryMoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentDiaryMoodsBinding>inflateInternal(inflater, R.layout.fragment_diary_moods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiaryMoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiaryMoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiaryMoodsBinding>inflateInternal(inflater, R.layout.fragment_diary_moods, null, false, component);
  }

  public static FragmentDiaryMoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiaryMoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiaryMoodsBinding)bind(component, view, R.layout.fragment_diary_moods);
  }
}
