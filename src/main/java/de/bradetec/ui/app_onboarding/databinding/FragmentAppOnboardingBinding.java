/*
 * Provides a typed handle on the onboarding screen layout: the tab indicator, the start button,
 * the pager and a slot for the screen's view model. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_app_onboarding layout
 * id, so the object returned is whatever concrete binding the data binding library maps to that
 * layout, cast to this type. Callers set the view model through setViewmodel, which subclasses
 * implement, and read it back with getViewmodel.
 */
package de.bradetec.ui.app_onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.bradetec.presentation.AppOnboardingViewModel;

/**
 * Abstract so that the concrete subclass decides how the view model is stored and bound, while
 * callers only see the three views and the accessors.
 */
public abstract class FragmentAppOnboardingBinding extends ViewDataBinding {

  public final TabLayout pageIndicator;

  public final Button startButton;

  public final ViewPager2 viewpager;

  /**
   * Holds the last view model passed to the subclass setter; getViewmodel returns it and it stays
   * null until set.
   */
  public AppOnboardingViewModel mViewmodel;

  public FragmentAppOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout pageIndicator, Button startButton, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.startButton = startButton;
    this.viewpager = viewpager;
  }

  public abstract void setViewmodel(@Nullable AppOnboardingViewModel viewmodel);

  @Nullable
  public AppOnboardingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentAppOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the shared mapper makes sure it is initialized before inflating
    androidx.databinding.DataBindingComponent defaultMapper = DataBindingUtil.getDefaultComponent();
    // Passes a null component to the deprecated two-argument overload, which inflates with no
    // parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentAppOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    androidx.databinding.DataBindingComponent defaultMapper = DataBindingUtil.getDefaultComponent();
    // Same delegation with a null component; attachToParent only has an effect when parent is not
    // null.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAppOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only while fragment_app_onboarding is bound to this class; a different
    // mapping would throw ClassCastException here.
    return (FragmentAppOnboardingBinding) ViewDataBinding.inflateInternal(inflater, de.bradetec.ui.app_onboarding.R.layout.fragment_app_onboarding, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root's layout parameters from XML, so the
    // caller must add the view to a container itself.
    return (FragmentAppOnboardingBinding) ViewDataBinding.inflateInternal(inflater, de.bradetec.ui.app_onboarding.R.layout.fragment_app_onboarding, null, false, component);
  }

  public static FragmentAppOnboardingBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent defaultMapper = DataBindingUtil.getDefaultComponent();
    // Wraps a view that is already inflated; it must be the root of fragment_app_onboarding, or
    // the cast in the overload below fails.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAppOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppOnboardingBinding)ViewDataBinding.bind(component, view, de.bradetec.ui.app_onboarding.R.layout.fragment_app_onboarding);
  }
}
