/*
 * Concrete binding for complaint_item_predefined that keeps the check box in two-way sync with a
 * CheckableComplaintItem.Predefined. The constructor maps the three views, installs an
 * InverseBindingListener that copies the box's checked state back into the item, and marks the
 * whole binding dirty. setItem sets a dirty bit and requests a rebind. executeBindings later reads
 * and clears mDirtyFlags under the lock, pushes item.getChecked() into the box, and attaches the
 * listener only on a full rebind. No observable fields are registered, so onFieldChange never
 * reports a change.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import de.bradetec.entities.pregnancy_planer.diary.CheckableComplaintItem;
import de.bradetec.ui.pregnancy_planer.BR;
import de.bradetec.ui.pregnancy_planer.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class ComplaintItemPredefinedBindingImpl extends ComplaintItemPredefinedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the text view needs an id lookup, and it lands in slot 2 of the bindings array; the
    // constructor's casts show that the root takes slot 0 and the check box slot 1.
    sViewsWithIds.put(R.id.complaint_text_view, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // writes the check box state back to the item
  @NonNull
  private final InverseBindingListener complaintCheckBoxCheckedAttrChanged;

  public ComplaintItemPredefinedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots in total: root, check box and text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ComplaintItemPredefinedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The check box's tag is cleared once mapping is done; setRootTag below then marks the root
    // with this binding.
    this.complaintCheckBox.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Runs whenever the box's checked state changes, whether from the user or from setChecked.
    // With no item bound, the new state is dropped rather than stored.
    this.complaintCheckBoxCheckedAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
        // Inverse of item.getChecked()
        boolean itemChecked = complaintCheckBox.isChecked();
        // item
        CheckableComplaintItem.Predefined item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
          item.setChecked(((boolean) (itemChecked)));
        }
      }
    };
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with 0x2 instead of OR-ing them in, and 0x2 covers all the work:
      // executeBindings refreshes the checked state and reinstalls the listener.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set means executeBindings has not yet consumed a change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than BR.item, so the caller can tell that this layout does
    // not declare the variable.
    if (BR.item == variableId) {
      setItem((CheckableComplaintItem.Predefined) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CheckableComplaintItem.Predefined Item) {
    this.mItem = Item;
    synchronized(this) {
      // Flag 0 refreshes only the checked state; the listener stays as it was installed on the
      // last full rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The item is not observed, so changes made inside it after setItem reach the box only through
    // another setItem or through invalidateAll.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshot and reset under the lock, so any bit set during this pass triggers
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // item
    CheckableComplaintItem.Predefined item = mItem;
    // item.checked
    boolean itemChecked = false;
    // item != null
    boolean itemJavaLangObjectNull = false;

    // Either flag needs the current value, and a null item gives false, which unchecks the box.
    // Example: with flags 0x1 and an item whose checked is true, this calls setChecked(box, true)
    // and leaves the listener unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull) {
        itemChecked = item.getChecked();
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.complaintCheckBox, itemChecked);
    }
    // The listener is attached only when flag 1 is set. The null first argument means no plain
    // OnCheckedChangeListener is attached alongside it.
    if ((dirtyFlags & 0x2L) != 0) {
      CompoundButtonBindingAdapter.setListeners(this.complaintCheckBox, null, this.complaintCheckBoxCheckedAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
