/*
 * Holds typed references to the onboarding item layout's eight views and two bindable variables: a
 * page position and an OnboardingViewModel. The setters are abstract, so the concrete subclass
 * decides how assigning a variable marks views for refresh, while the getters just return the
 * stored fields. Every static factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_onboarding_item. The shorter overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated ones that take an explicit component.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetec.presentation.pregnancy_planer.OnboardingViewModel;
import de.bradetec.ui.pregnancy_planer.R;

public abstract class FragmentOnboardingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bullet1Textview;

  @NonNull
  public final TextView bullet2Textview;

  @NonNull
  public final TextView bulletpoint1Textview;

  @NonNull
  public final TextView bulletpoint2Textview;

  @NonNull
  public final TextView detailTextview;

  @NonNull
  public final ImageView iconImageview;

  @NonNull
  public final ImageView teaserImageview;

  @NonNull
  public final TextView titleTextview;

  /**
   * Index into the view model's onboarding page array. Writing the field directly skips the dirty
   * bit and rebind request that the concrete setPosition performs, so views would not refresh.
   */
  @Bindable
  public Integer mPosition;

  /**
   * Source of the page array. A null view model leaves every bound view empty on the next binding
   * pass.
   */
  @Bindable
  public OnboardingViewModel mViewmodel;

  /**
   * Receives views the subclass has already located from the inflated layout. _localFieldCount
   * tells the base class how many observable slots to track, and the concrete subclass passes 0
   * because nothing here is observed.
   */
  public FragmentOnboardingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bullet1Textview, TextView bullet2Textview, TextView bulletpoint1Textview,
      TextView bulletpoint2Textview, TextView detailTextview, ImageView iconImageview,
      ImageView teaserImageview, TextView titleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bullet1Textview = bullet1Textview;
    this.bullet2Textview = bullet2Textview;
    this.bulletpoint1Textview = bulletpoint1Textview;
    this.bulletpoint2Textview = bulletpoint2Textview;
    this.detailTextview = detailTextview;
    this.iconImageview = iconImageview;
    this.teaserImageview = teaserImageview;
    this.titleTextview = titleTextview;
  }

  /**
   * Implementations must store the value and schedule a rebind, because the getter below only
   * reads the field.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewmodel(@Nullable OnboardingViewModel viewmodel);

  @Nullable
  public OnboardingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentOnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null when none is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the matching binding instance in one step, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentOnboardingItemBinding>inflateInternal(inflater, R.layout.fragment_onboarding_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingItemBinding>inflateInternal(inflater, R.layout.fragment_onboarding_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout. The cast assumes the view really came from
    // fragment_onboarding_item.
    return (FragmentOnboardingItemBinding)bind(component, view, R.layout.fragment_onboarding_item);
  }
}
