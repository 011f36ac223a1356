/*
 * Concrete binding for dialog_force_update that only locates views and holds no variables or
 * expressions. The constructor walks the inflated tree once with mapBindings into an array of 5:
 * index 0 is the root ConstraintLayout, and indexes 1 to 4 come from sViewsWithIds. The dirty-flag
 * methods keep the ViewDataBinding rebind cycle running, but executeBindings only clears the flag.
 */
package de.bradetec.ui.force_update.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.bradetec.ui.force_update.R;

public class DialogForceUpdateBindingImpl extends DialogForceUpdateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These indexes decide which array slots the private constructor reads: logo 1, title 2, text
    // 3, button 4. Changing one here needs the matching cast changed too.
    sViewsWithIds.put(R.id.forceUpdateLogo, 1);
    sViewsWithIds.put(R.id.forceUpdateTitle, 2);
    sViewsWithIds.put(R.id.forceUpdateText, 3);
    sViewsWithIds.put(R.id.forceUpdateButton, 4);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogForceUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogForceUpdateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // views
    mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag string on the root layout view. setRootTag then stores this binding on the
    // root.
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag. Setting it makes hasPendingBindings report true until
      // executeBindings resets it to 0.
      mDirtyFlags = 0x1L;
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
    // With no variables declared, any id is accepted and ignored, and the method returns true even
    // for ids it does not know.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
