/*
 * Concrete binding for diary_category_component_image that hides the label while a LiveData
 * loading flag is true and forwards the same LiveData to the included loading indicator.
 * setIsLoading registers the LiveData as observed field 1, so each emission reaches onFieldChange,
 * sets flag 0x2 and leads to a rebind. executeBindings reads and clears mDirtyFlags under the
 * lock, unboxes the flag (a null LiveData or a null value reads as false), updates the label's
 * visibility and the indicator's variable, and then always runs the indicator's own pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to the
 * indicator, which keeps the two bindings in step.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.bradetec.ui.pregnancy_planer.BR;
import de.bradetec.ui.pregnancy_planer.R;

public class DiaryCategoryComponentImageBindingImpl extends DiaryCategoryComponentImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The root, at layout index 0, includes loading_indicator, whose binding is stored in bindings
    // slot 2.
    sIncludes.setIncludes(0, new String[]{"loading_indicator"}, new int[]{2}, new int[]{R.layout.loading_indicator});
    sViewsWithIds = new SparseIntArray();
    // The plain view takes slot 3 and the photo slot 4; the constructor casts slot 1 as the label.
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.photo_image_view, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DiaryCategoryComponentImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots in total: root, label, included indicator, view and photo.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DiaryCategoryComponentImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: slot 0 watches the included indicator and slot 1 the isLoading LiveData,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (de.bradetec.ui.pregnancy_planer.databinding.LoadingIndicatorBinding) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[3]
        );
    // Registers the indicator as a child of this binding, so a rebind it requests is run from
    // here.
    setContainedBinding(this.imageLoadingIndicator);
    this.labelTextView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside the 0x6 mask that executeBindings tests, so a full invalidation
      // recomputes both the label visibility and the indicator's flag; the indicator is
      // invalidated as well.
      mDirtyFlags = 0x4L;
    }
    imageLoadingIndicator.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still pending in the indicator counts too, because executeBindings always runs it.
    if (imageLoadingIndicator.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only isLoading is known here; the unchecked cast fails only if something other than a
    // LiveData is passed in.
    if (BR.isLoading == variableId) {
      setIsLoading((LiveData<Boolean>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLoading(@Nullable LiveData<Boolean> IsLoading) {
    // Registering comes first: it stops observing the previous LiveData and starts observing the
    // new one as local field 1, whose changes arrive in onChangeIsLoading.
    updateLiveDataRegistration(1, IsLoading);
    this.mIsLoading = IsLoading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isLoading);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // LiveData is observed only while a lifecycle owner is set, and passing the owner on lets the
    // indicator observe the same flag.
    super.setLifecycleOwner(lifecycleOwner);
    imageLoadingIndicator.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeImageLoadingIndicator((de.bradetec.ui.pregnancy_planer.databinding.LoadingIndicatorBinding) object, fieldId);
      case 1 :
        return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeImageLoadingIndicator(
      de.bradetec.ui.pregnancy_planer.databinding.LoadingIndicatorBinding ImageLoadingIndicator,
      int fieldId) {
    // Only whole-object changes (BR._all) count. No mask in executeBindings includes 0x1, so the
    // effect comes from the rebind that a true result triggers, during which executeBindingsOn
    // runs the indicator.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsLoading(LiveData<Boolean> IsLoading, int fieldId) {
    // LiveData reports each emission as BR._all, and flag 0x2 makes the next executeBindings read
    // getValue() again.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshot and cleared under the lock, so any bit set during this pass
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean javaLangBooleanIsLoadingIsLoading = false;
    // isLoading.getValue()
    java.lang.Boolean isLoadingAndroid45AndroidXLifecycleLiveDataGetValue = null;
    // isLoading
    LiveData<Boolean> isLoading1 = mIsLoading;
    // isLoading != null
    boolean isLoadingJavaLangObjectNull = false;
    // label visibility: GONE while loading, otherwise VISIBLE
    int androidEnabledBooleanbooleanFalseNullLabelTextViewAndroidVisibilityGone = 0;

    // Example: if isLoading holds true, safeUnbox gives true, bit 0x10 is set and the label
    // becomes GONE. A null LiveData or a null value unboxes to false, and the label is VISIBLE.
    if ((dirtyFlags & 0x6L) != 0) {
      isLoadingJavaLangObjectNull = (isLoading1) != (null);
      if (isLoadingJavaLangObjectNull) {
        isLoadingAndroid45AndroidXLifecycleLiveDataGetValue = isLoading1.getValue();
      }

      javaLangBooleanIsLoadingIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingAndroid45AndroidXLifecycleLiveDataGetValue);
      // Bits 0x8 and 0x10 record, only in the local copy, which side of the visibility condition
      // applied.
      if((dirtyFlags & 0x6L) != 0) {
        if(javaLangBooleanIsLoadingIsLoading) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }

      androidEnabledBooleanbooleanFalseNullLabelTextViewAndroidVisibilityGone = ((javaLangBooleanIsLoadingIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

    if ((dirtyFlags & 0x6L) != 0) {
      // The indicator gets the LiveData itself rather than its unboxed value, so it can react to
      // later emissions through its own binding.
      this.imageLoadingIndicator.setIsLoading(isLoading1);
      this.labelTextView.setVisibility(androidEnabledBooleanbooleanFalseNullLabelTextViewAndroidVisibilityGone);
    }
    // Runs outside the flag checks, so the indicator's own pending changes are applied on every
    // pass.
    executeBindingsOn(imageLoadingIndicator);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): imageLoadingIndicator
      flag 1 (0x2L): isLoading
      flag 2 (0x4L): null
      flag 3 (0x8L): isLoading ? android.view.View.GONE : android.view.View.VISIBLE
      flag 4 (0x10L): isLoading ? android.view.View.GONE : android.view.View.VISIBLE
    flag mapping end*/
}
