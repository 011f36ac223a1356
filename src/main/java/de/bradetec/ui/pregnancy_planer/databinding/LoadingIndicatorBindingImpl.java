/*
 * Shows or hides the root FrameLayout of the loading indicator according to a LiveData<Boolean>.
 * setIsLoading observes the new LiveData, and a change in its value sets a dirty bit and asks for
 * a rebind. executeBindings then reads the current value and sets the visibility, with null
 * treated as not loading. Bit 0x1 means the flag changed and 0x2 means a full rebind, which the
 * constructor requests.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import de.bradetec.ui.pregnancy_planer.BR;

public class LoadingIndicatorBindingImpl extends LoadingIndicatorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no includes and no id-only views, so mapBindings only fills slot 0 with the
    // root.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;
  public LoadingIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LoadingIndicatorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observation slot, used for the isLoading LiveData.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; executeBindings tests 0x3, so it counts the same as a
        // changed flag.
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
    if (BR.isLoading == variableId) {
      // Any other variable id returns false and is ignored.
      setIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading) {
    // Registration comes first, so observation moves from the old LiveData to the new one, and a
    // null argument only drops it.
    updateLiveDataRegistration(0, IsLoading);
    this.mIsLoading = IsLoading;
    synchronized(this) {
      // 0x1 forces the next pass to read the value from the new LiveData.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isLoading);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading, int fieldId) {
    // Only BR._all marks the flag dirty; returning true schedules the rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that lands during the pass triggers
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> isLoading = mIsLoading;
    java.lang.Boolean isLoadingValue = false;
    int isLoadingViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // Null LiveData or a null value is unboxed to false, which hides the indicator; true shows
        // it (VISIBLE), false or null gives GONE.
        if (isLoading != null) {
            // read isLoading.d()
            isLoadingValue = isLoading.getValue();
        }


        // read safeUnbox(isLoading.d())
        boolean isLoadingValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingValue);
        if((dirtyFlags & 0x3L) != 0) {
            if(isLoadingValue_1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read isLoading.d() ? View.VISIBLE : View.GONE
        isLoadingViewVISIBLEViewGONE = ((isLoadingValue_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The visibility is applied to the root FrameLayout, so the whole indicator appears or
      // disappears.
      this.mboundView0.setVisibility(isLoadingViewVISIBLEViewGONE);
    }
  }
}
