/*
 * Binds a ProductItem to a checklist row: the checkbox follows the item's isDone LiveData,
 * observed in registration slot 0, and the title view shows getTitle(). Bits in mDirtyFlags record
 * what changed (0x1 isDone, 0x2 item replaced, 0x4 full invalidate). executeBindings takes and
 * clears them under the lock and updates only the affected views.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.bradetec.ui.pregnancy_planer.BR;
import de.bradetec.ui.pregnancy_planer.R;
import de.bradetec.ui.pregnancy_planer.checklist.ChecklistViewItem.ProductItem;

public class ChecklistItemBindingImpl extends ChecklistItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views without expressions get slots 3 to 7, after the tagged root, checkbox and title in
    // slots 0 to 2, giving the 8 slots mapped below.
    sViewsWithIds.put(R.id.guideline_checklist_item_text_start, 3);
    sViewsWithIds.put(R.id.layout_checkbox_wrapper, 4);
    sViewsWithIds.put(R.id.guideline_checklist_item_text_end, 5);
    sViewsWithIds.put(R.id.image_view_checklist_item_open_link, 6);
    sViewsWithIds.put(R.id.divider_checklist_item, 7);
  }

  private long mDirtyFlags = -1L;

  public ChecklistItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ChecklistItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed LiveData slot, matching the single case in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[1]
        , (android.view.View) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
    );
    this.checkboxChecklistItem.setTag(null);
    this.layoutChecklistItemClickableLink.setTag(null);
    this.tvChecklistItemTitle.setTag(null);
    setRootTag(root);
    // The first full bind runs even without an item; then isDone falls back to false and the title
    // to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 matches both masks in executeBindings, so the checkbox and the title are both
      // rewritten.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than item returns false; a value of another type throws ClassCastException.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((ProductItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable ProductItem Item) {
    this.mItem = Item;
    synchronized (this) {
      // 0x2 is in both masks, so a new item re-registers isDone and reloads the title.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeItemIsDone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItemIsDone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemIsDone,
      int fieldId) {
    // Only BR._all changes mark the isDone bit. The title is not observed, so changing it on an
    // item that is already bound does not refresh the row until setItem or invalidateAll.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> itemIsDone = null;
    boolean isDone = false;
    java.lang.String itemGetTitle = null;
    de.bradetec.ui.pregnancy_planer.checklist.ChecklistViewItem.ProductItem item = mItem;

    // Example: isDone posts a value, giving flags 0x1. The 0x7 block re-reads isDone and sets the
    // checkbox, while 0x1 & 0x6 is 0, so the title stays untouched.
    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x7L) != 0) {
        if (item != null) {
          // read item.isDone
          itemIsDone = item.isDone();
        }
        // Passing null when the item or its isDone is null detaches the previous observer.
        updateLiveDataRegistration(0, itemIsDone);


        // A null value unboxes to false, leaving the checkbox unchecked.
        if (itemIsDone != null) {
          // read androidx.databinding.ViewDataBinding.safeUnbox(item.isDone.getValue())
          isDone = androidx.databinding.ViewDataBinding.safeUnbox(itemIsDone.getValue());
        }
      }
      if ((dirtyFlags & 0x6L) != 0) {




        if (item != null) {
          // read item.title
          itemGetTitle = item.getTitle();
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The checkbox is only written here; this binding copies no tap back into isDone.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxChecklistItem, isDone);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChecklistItemTitle, itemGetTitle);
    }
  }
}
