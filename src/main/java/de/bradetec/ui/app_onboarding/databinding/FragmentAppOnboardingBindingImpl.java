/*
 * Implements the onboarding screen binding by mapping the layout's views into an index array once,
 * in the constructor, and passing them to the base class. A single long, mDirtyFlags, read and
 * written only inside synchronized blocks, records whether a rebind is pending. Since this layout
 * binds no expressions, executeBindings only clears that flag and the view model setter just
 * stores its argument.
 */
package de.bradetec.ui.app_onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import de.bradetec.presentation.AppOnboardingViewModel;
import de.bradetec.ui.app_onboarding.BR;

public class FragmentAppOnboardingBindingImpl extends FragmentAppOnboardingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slots 1 to 3 are pager, indicator and
    // button, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(de.bradetec.ui.app_onboarding.R.id.viewpager, 1);
    sViewsWithIds.put(de.bradetec.ui.app_onboarding.R.id.page_indicator, 2);
    sViewsWithIds.put(de.bradetec.ui.app_onboarding.R.id.start_button, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentAppOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 4 is the root plus the three id-mapped views, matching the highest index in
    // sViewsWithIds plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentAppOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag this class uses, so any nonzero value counts as a pending binding.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewmodel is accepted; any other id returns false so the caller can tell the
    // variable was not taken.
    if (BR.viewmodel == variableId) {
      setViewmodel((AppOnboardingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable AppOnboardingViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flags under the lock is all a rebind does.
      mDirtyFlags = 0;
    }
  }
}
