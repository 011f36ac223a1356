/*
 * Holds typed references to the overview screen layout: a feedback text, the scroll view, and
 * seven sub-bindings for its sections, plus a bindable OverviewViewModel. setViewmodel is
 * abstract, so the concrete subclass decides which sections receive the view model. The static
 * factories inflate or bind R.layout.fragment_overview through ViewDataBinding. The shorter
 * overloads substitute DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one explicitly.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetec.presentation.pregnancy_planer.OverviewViewModel;
import de.bradetec.ui.pregnancy_planer.R;

public abstract class FragmentOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedbackText;

  /**
   * Included section binding. The concrete subclass registers it as a contained binding, so it is
   * invalidated and executed together with this one.
   */
  @NonNull
  public final OverviewBlogBinding overviewBlog;

  @NonNull
  public final OverviewChecklistBinding overviewChecklist;

  @NonNull
  public final OverviewInfosCurrentWeekBinding overviewInfosCurrentWeek;

  /**
   * Built in the concrete subclass with this type's own static bind rather than as a contained
   * binding. It is therefore not invalidated, rebound or given a lifecycle owner along with this
   * binding.
   */
  @NonNull
  public final OverviewNavigationBarBinding overviewNavigationBar;

  @NonNull
  public final OverviewPopularCategoriesBinding overviewPopularCategories;

  @NonNull
  public final OverviewProgressVisualizationBinding overviewProgressVisualization;

  /**
   * Located by id only; no values are bound to it.
   */
  @NonNull
  public final ScrollView overviewScrollView;

  @NonNull
  public final OverviewTipsBinding overviewTips;

  /**
   * Shared with the checklist and tips sections whenever this binding runs its bindings after the
   * view model changes.
   */
  @Bindable
  public OverviewViewModel mViewmodel;

  /**
   * Stores views and sub-bindings already resolved by the subclass. _localFieldCount sizes the
   * base class's observer slots, which the concrete subclass uses for one LiveData and four
   * section bindings.
   */
  public FragmentOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feedbackText, OverviewBlogBinding overviewBlog,
      OverviewChecklistBinding overviewChecklist,
      OverviewInfosCurrentWeekBinding overviewInfosCurrentWeek,
      OverviewNavigationBarBinding overviewNavigationBar,
      OverviewPopularCategoriesBinding overviewPopularCategories,
      OverviewProgressVisualizationBinding overviewProgressVisualization,
      ScrollView overviewScrollView, OverviewTipsBinding overviewTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackText = feedbackText;
    this.overviewBlog = overviewBlog;
    this.overviewChecklist = overviewChecklist;
    this.overviewInfosCurrentWeek = overviewInfosCurrentWeek;
    this.overviewNavigationBar = overviewNavigationBar;
    this.overviewPopularCategories = overviewPopularCategories;
    this.overviewProgressVisualization = overviewProgressVisualization;
    this.overviewScrollView = overviewScrollView;
    this.overviewTips = overviewTips;
  }

  /**
   * Implementations must store the value and schedule a rebind; the getter only returns the field.
   */
  public abstract void setViewmodel(@Nullable OverviewViewModel viewmodel);

  @Nullable
  public OverviewViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null when none is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentOverviewBinding>inflateInternal(inflater, R.layout.fragment_overview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOverviewBinding>inflateInternal(inflater, R.layout.fragment_overview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_overview.
    return (FragmentOverviewBinding)bind(component, view, R.layout.fragment_overview);
  }
}
