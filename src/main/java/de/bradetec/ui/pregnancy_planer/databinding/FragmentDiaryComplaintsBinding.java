/*
 * Declares the heading and list handles and the view-model slot for the diary complaints screen,
 * with static factories that inflate fragment_diary_complaints or bind an existing view of it.
 * Overloads without a component forward the default component; the subclass fills the two view
 * fields and implements setViewmodel.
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

import de.bradetec.presentation.pregnancy_planer.DiaryComplaintsViewModel;
import de.bradetec.ui.pregnancy_planer.R;

/**
 * Binding for fragment_diary_complaints: the heading, the list of complaints and the
 * DiaryComplaintsViewModel set as the layout's viewmodel variable.
 */
public abstract class FragmentDiaryComplaintsBinding extends ViewDataBinding {
  @NonNull
  public final TextView complaintsHeader;

  @NonNull
  public final RecyclerView complaintsRecyclerView;

  /**
   * The subclass's setViewmodel writes this together with a dirty bit; assigning the public field
   * directly requests no rebind.
   */
  @Bindable
  public DiaryComplaintsViewModel mViewmodel;

  /**
   * Stores the two views already cast from the subclass's slot array; _localFieldCount is the
   * number of observables the subclass registers, which is 1 for the isLoading LiveData.
   */
  public FragmentDiaryComplaintsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView complaintsHeader,
      RecyclerView complaintsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintsHeader = complaintsHeader;
    this.complaintsRecyclerView = complaintsRecyclerView;
  }

  /**
   * The subclass stores the view model, raises a dirty bit and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable DiaryComplaintsViewModel viewmodel);

  @Nullable
  public DiaryComplaintsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentDiaryComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiaryComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiaryComplaintsBinding>inflateInternal(inflater, R.layout.fragment_diary_complaints, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentDiaryComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiaryComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiaryComplaintsBinding>inflateInternal(inflater, R.layout.fragment_diary_complaints, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from fragment_diary_complaints.
   */
  public static FragmentDiaryComplaintsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiaryComplaintsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiaryComplaintsBinding)bind(component, view, R.layout.fragment_diary_complaints);
  }
}
