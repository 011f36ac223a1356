/*
 * Binds the settings layout to a SettingsViewModel and drives an included loading indicator. It
 * keeps one bit mask, mDirtyFlags: 0x1 isLoading changed, 0x2 babyBorn changed, 0x4 babyName
 * changed, 0x8 view model replaced, 0x10 everything stale. setViewmodel and the LiveData change
 * callbacks only set bits and ask for a rebind. executeBindings later takes and clears the mask,
 * reads just the view-model values whose bits are set, writes just the matching views, and then
 * runs the included binding's own pending work. The constructor maps the inflated tree into 32
 * slots and calls invalidateAll, so the first pass binds every view.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import de.bradetec.ui.pregnancy_planer.BR;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 32 is the number of slots the view tree is mapped into, matching the count given to
    // mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(32);
    // Under the root in slot 0, the include tagged "loading_indicator" gets slot 6 and is built
    // from the loading_indicator layout.
    sIncludes.setIncludes(
        0,
        new String[] {"loading_indicator"},
        new int[] {6},
        new int[] {de.bradetec.ui.pregnancy_planer.R.layout.loading_indicator});
    // Views that are only looked up by id get slots 7 to 31; slots 0 to 5 are the views whose tags
    // the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.icon_barrier, 7);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.intro_textview, 8);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.edd_icon, 9);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.edd_label, 10);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.edd_date, 11);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.divider_one, 12);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.or_textview, 13);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.last_period_icon, 14);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.last_period_label, 15);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.last_period_date, 16);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.separator, 17);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.personalize_textview, 18);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.baby_gender_icon, 19);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.baby_gender_label, 20);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.baby_gender_choose, 21);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.divider_two, 22);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.baby_name_icon, 23);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.baby_name_label, 24);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.divider_three, 25);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.first_child_icon, 26);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.first_child_label, 27);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.first_child_choose_option, 28);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.divider_four, 29);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.baby_born_icon, 30);
    sViewsWithIds.put(de.bradetec.ui.pregnancy_planer.R.id.baby_born_label, 31);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final Group mboundView1;

  @NonNull
  private final LoadingIndicatorBinding mboundView01;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the single
   * full-rebind bit 0x10.
   */
  private long mDirtyFlags = -1L;
  public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the 32-entry array that the private constructor unpacks by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of LiveData observation slots (0 isLoading, 1 babyBorn, 2 babyName); the
    // array indices must follow the parameter order of the parent constructor.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.view.View) bindings[29]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[22]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[28]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (androidx.constraintlayout.widget.Barrier) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[17]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Tags on the mapped views are cleared once the views have been found.
    this.babyBornSwitch.setTag(null);
    this.babyNameEdittext.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (de.bradetec.ui.pregnancy_planer.databinding.LoadingIndicatorBinding) bindings[6];
    // Registers the included loading-indicator binding with this one.
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
    this.mboundView1.setTag(null);
    this.startSaveButton.setTag(null);
    this.tvCancelPregnancyCalendar.setTag(null);
    // Tags the root view with this binding so it can be found again from that view.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x18), so
        // plain assignment is enough to make every branch run.
        mDirtyFlags = 0x10L;
    }
    // The included binding is refreshed in full too, not only this layout.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Work is still pending if this mask has any bit set or the included binding has its own
        // work queued.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewmodel variable is accepted; any other id, such as isLoading, returns false and
    // changes nothing.
    if (BR.viewmodel == variableId) {
      setViewmodel((de.bradetec.presentation.pregnancy_planer.SettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable de.bradetec.presentation.pregnancy_planer.SettingsViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // 0x8 appears in every section mask, so a new view model makes all values be read again and
      // all three LiveData registrations move to its objects.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot used in updateLiveDataRegistration, so 0, 1 and 2 map to isLoading,
    // babyBorn and babyName; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelIsLoading((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeViewmodelBabyBorn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewmodelBabyName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
    // Only BR._all counts as a change; returning true tells ViewDataBinding to schedule a rebind,
    // which then refreshes just the isLoading views.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern for babyBorn, marking bit 0x2.
   */
  private boolean onChangeViewmodelBabyBorn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelBabyBorn, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern for babyName, marking bit 0x4.
   */
  private boolean onChangeViewmodelBabyName(androidx.lifecycle.LiveData<java.lang.String> ViewmodelBabyName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same lifecycle owner, so its LiveData is observed over the same
    // lifetime as this binding's.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    // The mask is copied and cleared under the lock, so a change that arrives during this pass
    // sets new bits and leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewmodelBabyName = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoading = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelBabyBorn = null;
    // These defaults are what the views get when the view model or one of its LiveData is null.
    java.lang.Boolean viewmodelBabyBornValue = false;
    java.lang.Boolean viewmodelIsLoading1 = false;
    java.lang.Boolean viewmodelIsLoadingFalse = false;
    java.lang.String viewmodelBabyNameValue = null;
    java.lang.Boolean viewmodelInitialSetup = false;
    de.bradetec.presentation.pregnancy_planer.SettingsViewModel viewmodel = mViewmodel;
    int viewmodelInitialSetupViewGONEViewVISIBLE1 = 0;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 covers an isLoading change, a new view model, or a full rebind.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.isLoading
          viewmodelIsLoading = viewmodel.isLoading();
        }
        // Moves observation slot 0 to this LiveData, or drops it when the value is null.
        updateLiveDataRegistration(0, viewmodelIsLoading);


        // getValue can return null; safeUnbox turns null into false, so the save button becomes
        // enabled (null gives false, negated to true) until loading is reported.
        if (viewmodelIsLoading != null) {
          // read viewmodel.isLoading.d()
          viewmodelIsLoading1 = viewmodelIsLoading.getValue();
        }


        // read !safeUnbox(viewmodel.isLoading.d())
        viewmodelIsLoadingFalse = !androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoading1);
      }
      // 0x1a covers a babyBorn change, a new view model, or a full rebind.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewmodel != null) {
          // read viewmodel.babyBorn
          viewmodelBabyBorn = viewmodel.getBabyBorn();
        }
        updateLiveDataRegistration(1, viewmodelBabyBorn);


        if (viewmodelBabyBorn != null) {
          // read viewmodel.babyBorn.d()
          viewmodelBabyBornValue = viewmodelBabyBorn.getValue();
        }
      }
      // 0x1c covers a babyName change, a new view model, or a full rebind.
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewmodel != null) {
          // read viewmodel.babyName
          viewmodelBabyName = viewmodel.getBabyName();
        }
        updateLiveDataRegistration(2, viewmodelBabyName);


        if (viewmodelBabyName != null) {
          // read viewmodel.babyName.d()
          viewmodelBabyNameValue = viewmodelBabyName.getValue();
        }
      }
      // initialSetup is read with a plain getter and not observed, so it is read again only for a
      // new view model or a full rebind; with no view model it stays false and both views stay
      // visible.
      if ((dirtyFlags & 0x18L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.initialSetup
          viewmodelInitialSetup = viewmodel.getInitialSetup();
        }
        if((dirtyFlags & 0x18L) != 0) {
          if(viewmodelInitialSetup) {
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x20L;
          }
        }


        // read viewmodel.initialSetup ? View.GONE : View.VISIBLE
        viewmodelInitialSetupViewGONEViewVISIBLE1 = ((viewmodelInitialSetup) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
    }
    // A null babyBorn value is unboxed to false, leaving the switch unchecked.
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.babyBornSwitch, androidx.databinding.ViewDataBinding.safeUnbox(viewmodelBabyBornValue));
    }
    // The text adapter compares with the current text before setting it, so typing that
    // round-trips through babyName does not reset the field.
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.babyNameEdittext, viewmodelBabyNameValue);
    }
    // The include receives the LiveData itself and observes it on its own; the save button is
    // enabled exactly when loading is false.
    if ((dirtyFlags & 0x19L) != 0) {

      this.mboundView01.setIsLoading(viewmodelIsLoading);
      this.startSaveButton.setEnabled(viewmodelIsLoadingFalse);
    }
    // Both views share one visibility: initialSetup true hides the group and the cancel text,
    // false shows them.
    if ((dirtyFlags & 0x18L) != 0) {

      this.mboundView1.setVisibility(viewmodelInitialSetupViewGONEViewVISIBLE1);
      this.tvCancelPregnancyCalendar.setVisibility(viewmodelInitialSetupViewGONEViewVISIBLE1);
    }
    // Runs the included binding after this one, so it already sees the isLoading set above.
    executeBindingsOn(mboundView01);
  }
}
