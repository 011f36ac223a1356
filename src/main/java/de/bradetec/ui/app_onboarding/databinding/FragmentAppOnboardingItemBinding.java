/*
 * Provides a typed handle on one onboarding page layout, exposing its title and detail text views,
 * its icon and teaser images, and two variables: the page data and the page position. The static
 * inflate and bind overloads all resolve through ViewDataBinding with the
 * fragment_app_onboarding_item layout id and cast the result. The abstract setters let the
 * concrete class decide which variable changes lead to a rebind; the getters simply return the
 * stored fields.
 */
package de.bradetec.ui.app_onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import de.bradetec.entities.app_onboarding.AppOnboardingPage;

public abstract class FragmentAppOnboardingItemBinding extends ViewDataBinding {

  public final TextView detailTextview;

  public final ImageView iconImageview;

  public final ImageView teaserImageview;

  public final TextView titleTextview;

  /**
   * Page whose text and image resources the subclass shows; it is null until setPageData runs.
   */
  public AppOnboardingPage mPageData;

  /**
   * Boxed Integer, so null means no position has been set yet.
   */
  public Integer mPosition;

  public FragmentAppOnboardingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailTextview, ImageView iconImageview,
      ImageView teaserImageview, TextView titleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTextview = detailTextview;
    this.iconImageview = iconImageview;
    this.teaserImageview = teaserImageview;
    this.titleTextview = titleTextview;
  }

  /**
   * Implementations receive the page whose values fill the four views; null is allowed.
   */
  public abstract void setPageData(@Nullable AppOnboardingPage pageData);

  @Nullable
  public AppOnboardingPage getPageData() {
    return mPageData;
  }

  /**
   * Accepts null, which matches the boxed mPosition field.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static FragmentAppOnboardingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the shared mapper makes sure it is initialized before inflating
    androidx.databinding.DataBindingComponent defaultMapper = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the page is inflated detached and without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentAppOnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    androidx.databinding.DataBindingComponent defaultMapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAppOnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only while fragment_app_onboarding_item is bound to this class.
    return (FragmentAppOnboardingItemBinding) ViewDataBinding.inflateInternal(inflater, de.bradetec.ui.app_onboarding.R.layout.fragment_app_onboarding_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppOnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so a pager adapter or other caller must add the returned root
    // view itself.
    return (FragmentAppOnboardingItemBinding) ViewDataBinding.inflateInternal(inflater, de.bradetec.ui.app_onboarding.R.layout.fragment_app_onboarding_item, null, false, component);
  }

  public static FragmentAppOnboardingItemBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent defaultMapper = DataBindingUtil.getDefaultComponent();
    // The view must be the root of fragment_app_onboarding_item for the cast in the overload below
    // to succeed.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAppOnboardingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAppOnboardingItemBinding)ViewDataBinding.bind(component, view, de.bradetec.ui.app_onboarding.R.layout.fragment_app_onboarding_item);
  }
}
