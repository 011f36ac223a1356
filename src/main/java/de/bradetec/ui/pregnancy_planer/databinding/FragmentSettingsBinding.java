/*
 * Gives typed access to the views of the settings layout and holds the SettingsViewModel those
 * views are bound to. The constructor fills the final view fields once, from arguments a subclass
 * supplies in a fixed order. setViewmodel is abstract, so a subclass decides how a new view model
 * is stored and how the views get refreshed. The static inflate and bind overloads either inflate
 * R.layout.fragment_settings or attach to an already inflated view of it. The overloads without a
 * component first read DataBindingUtil.getDefaultComponent and then pass a null component to the
 * deprecated variants.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.bradetec.presentation.pregnancy_planer.SettingsViewModel;
import de.bradetec.ui.pregnancy_planer.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView babyBornIcon;

  @NonNull
  public final TextView babyBornLabel;

  @NonNull
  public final SwitchMaterial babyBornSwitch;

  @NonNull
  public final TextView babyGenderChoose;

  @NonNull
  public final ImageView babyGenderIcon;

  @NonNull
  public final TextView babyGenderLabel;

  @NonNull
  public final EditText babyNameEdittext;

  @NonNull
  public final ImageView babyNameIcon;

  @NonNull
  public final TextView babyNameLabel;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final TextView eddDate;

  @NonNull
  public final ImageView eddIcon;

  @NonNull
  public final TextView eddLabel;

  @NonNull
  public final TextView firstChildChooseOption;

  @NonNull
  public final ImageView firstChildIcon;

  @NonNull
  public final TextView firstChildLabel;

  @NonNull
  public final Barrier iconBarrier;

  @NonNull
  public final TextView introTextview;

  @NonNull
  public final TextView lastPeriodDate;

  @NonNull
  public final ImageView lastPeriodIcon;

  @NonNull
  public final TextView lastPeriodLabel;

  @NonNull
  public final TextView orTextview;

  @NonNull
  public final TextView personalizeTextview;

  @NonNull
  public final View separator;

  @NonNull
  public final Button startSaveButton;

  @NonNull
  public final TextView tvCancelPregnancyCalendar;

  /**
   * Last view model handed to setViewmodel; public so a subclass can write it, and null until the
   * first call.
   */
  public SettingsViewModel mViewmodel;

  /**
   * Each view argument is copied into the final field of the same name, so a subclass must pass
   * its views in exactly this order; _localFieldCount is handed to ViewDataBinding as the number
   * of observable slots the subclass will register.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView babyBornIcon, TextView babyBornLabel, SwitchMaterial babyBornSwitch,
      TextView babyGenderChoose, ImageView babyGenderIcon, TextView babyGenderLabel,
      EditText babyNameEdittext, ImageView babyNameIcon, TextView babyNameLabel, View dividerFour,
      View dividerOne, View dividerThree, View dividerTwo, TextView eddDate, ImageView eddIcon,
      TextView eddLabel, TextView firstChildChooseOption, ImageView firstChildIcon,
      TextView firstChildLabel, Barrier iconBarrier, TextView introTextview, TextView lastPeriodDate,
      ImageView lastPeriodIcon, TextView lastPeriodLabel, TextView orTextview,
      TextView personalizeTextview, View separator, Button startSaveButton,
      TextView tvCancelPregnancyCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyBornIcon = babyBornIcon;
    this.babyBornLabel = babyBornLabel;
    this.babyBornSwitch = babyBornSwitch;
    this.babyGenderChoose = babyGenderChoose;
    this.babyGenderIcon = babyGenderIcon;
    this.babyGenderLabel = babyGenderLabel;
    this.babyNameEdittext = babyNameEdittext;
    this.babyNameIcon = babyNameIcon;
    this.babyNameLabel = babyNameLabel;
    this.dividerFour = dividerFour;
    this.dividerOne = dividerOne;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.eddDate = eddDate;
    this.eddIcon = eddIcon;
    this.eddLabel = eddLabel;
    this.firstChildChooseOption = firstChildChooseOption;
    this.firstChildIcon = firstChildIcon;
    this.firstChildLabel = firstChildLabel;
    this.iconBarrier = iconBarrier;
    this.introTextview = introTextview;
    this.lastPeriodDate = lastPeriodDate;
    this.lastPeriodIcon = lastPeriodIcon;
    this.lastPeriodLabel = lastPeriodLabel;
    this.orTextview = orTextview;
    this.personalizeTextview = personalizeTextview;
    this.separator = separator;
    this.startSaveButton = startSaveButton;
    this.tvCancelPregnancyCalendar = tvCancelPregnancyCalendar;
  }

  /**
   * A subclass has to store the value in mViewmodel itself, or getViewmodel keeps returning the
   * old one.
   */
  public abstract void setViewmodel(@Nullable SettingsViewModel viewmodel);

  @Nullable
  public SettingsViewModel getViewmodel() {
    // Returns only what setViewmodel stored, so it is null before any view model is set.
    return mViewmodel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the binding mapper is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The default component was read above only for its side effect; the inflation itself gets a
    // null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because R.layout.fragment_settings is bound to this type; attachToRoot
    // follows LayoutInflater, so with true the new views are added to root.
    return (FragmentSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the binding mapper is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // A null parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return (FragmentSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // reading the mapper makes sure the binding mapper is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Use this for a view that was already inflated from fragment_settings instead of inflating a
    // new one.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to build for this view.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
