/*
 * Declares the typed view handles and the view-model slot for the diary screen, plus static
 * factories that inflate or bind its layout. The overloads without a component pass the default
 * component and end in inflateInternal or the base bind with R.layout.fragment_diary. Because this
 * class is abstract, the object returned is a subclass whose constructor fills the final view
 * fields and which implements setViewmodel.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.bradetec.presentation.pregnancy_planer.DiaryViewModel;
import de.bradetec.ui.pregnancy_planer.R;

/**
 * Binding for fragment_diary: the timeline list, the FAB with its menu of four small FABs and
 * their labels (shown together in fabsGroups over the overlay), and the DiaryViewModel set as
 * the layout's viewmodel variable.
 */
public abstract class FragmentDiaryBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton complaintsFab;

  @NonNull
  public final TextView complaintsFabLabel;

  @NonNull
  public final FloatingActionButton diaryFab;

  @NonNull
  public final RecyclerView diaryReyclerView;

  @NonNull
  public final LinearLayout fabsGroups;

  @NonNull
  public final FloatingActionButton moodsFab;

  @NonNull
  public final TextView moodsFabLabel;

  @NonNull
  public final FloatingActionButton notesFab;

  @NonNull
  public final TextView notesFabLabel;

  @NonNull
  public final View overlay;

  @NonNull
  public final FloatingActionButton weightCircumferenceFab;

  @NonNull
  public final TextView weightCircumferenceFabLabel;

  /**
   * The subclass's setViewmodel writes this together with a dirty bit; assigning the public field
   * directly requests no rebind. getViewmodel reads it back.
   */
  @Bindable
  public DiaryViewModel mViewmodel;

  /**
   * The subclass passes each view already cast from its mapped slot array, in this parameter
   * order, and the number of observables it registers as _localFieldCount; here the references are
   * only stored.
   */
  public FragmentDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton complaintsFab,
      TextView complaintsFabLabel,
      FloatingActionButton diaryFab,
      RecyclerView diaryReyclerView,
      LinearLayout fabsGroups,
      FloatingActionButton moodsFab,
      TextView moodsFabLabel,
      FloatingActionButton notesFab,
      TextView notesFabLabel,
      View overlay,
      FloatingActionButton weightCircumferenceFab,
      TextView weightCircumferenceFabLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintsFab = complaintsFab;
    this.complaintsFabLabel = complaintsFabLabel;
    this.diaryFab = diaryFab;
    this.diaryReyclerView = diaryReyclerView;
    this.fabsGroups = fabsGroups;
    this.moodsFab = moodsFab;
    this.moodsFabLabel = moodsFabLabel;
    this.notesFab = notesFab;
    this.notesFabLabel = notesFabLabel;
    this.overlay = overlay;
    this.weightCircumferenceFab = weightCircumferenceFab;
    this.weightCircumferenceFabLabel = weightCircumferenceFabLabel;
  }

  /**
   * Implemented by the subclass, which stores the view model, raises a dirty bit and schedules a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable DiaryViewModel viewmodel);

  @Nullable
  public DiaryViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiaryBinding>inflateInternal(inflater, R.layout.fragment_diary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiaryBinding>inflateInternal(inflater, R.layout.fragment_diary, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_diary; the cast assumes the base bind returned a
   * binding for that layout.
   */
  public static FragmentDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiaryBinding)bind(component, view, R.layout.fragment_diary);
  }
}
