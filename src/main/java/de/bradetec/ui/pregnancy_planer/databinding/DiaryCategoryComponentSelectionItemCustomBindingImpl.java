/*
 * Binds a DiaryCategorySelectableViewItem to a row with a CheckBox and an EditText: the item's
 * checked LiveData sets the box and its label fills the text field. setItem and the LiveData
 * change callback only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and writes only the views whose inputs changed. Bit 0x1
 * marks a change in item.checked, 0x2 a new item, and 0x4 a full refresh. No listener here writes
 * the box state back into the item.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.bradetec.ui.pregnancy_planer.BR;

public class DiaryCategoryComponentSelectionItemCustomBindingImpl extends DiaryCategoryComponentSelectionItemCustomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DiaryCategoryComponentSelectionItemCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into the array that the private constructor reads by index:
        // the root at 0, the check box at 1 and the edit text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DiaryCategoryComponentSelectionItemCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which executeBindings fills with
        // item.checked and onFieldChange reads.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.checkBox.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets bit 0x4, so the first executeBindings writes both the checked state and the
        // label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. 0x4 alone passes both the 0x7 and
                // 0x6 masks, so every view is rewritten.
                mDirtyFlags = 0x4L;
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
        // Only the item variable is recognised. Any other id leaves the binding untouched and
        // returns false.
        if (BR.item == variableId) {
            setItem((de.bradetec.ui.pregnancy_planer.diary.DiaryCategorySelectableViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable de.bradetec.ui.pregnancy_planer.diary.DiaryCategorySelectableViewItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 passes both masks, so a new item rereads the label and re-registers its
            // checked LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Any other slot falls through to false and
                // schedules no rebind.
                return onChangeItemChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemChecked, int fieldId) {
        // Only a BR._all notification marks item.checked dirty; any other field id reports no
        // change.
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
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so bits set during this pass
            // stay for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemChecked = null;
        de.bradetec.ui.pregnancy_planer.diary.DiaryCategorySelectableViewItem item = mItem;
        java.lang.String itemLabel = null;
        java.lang.Boolean itemCheckedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemCheckedGet = false;

        // Mask 0x7 runs on any bit. A lone 0x1 from a LiveData change reaches this block but skips
        // the label blocks, because 0x1 & 0x6 == 0.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.checked
                    itemChecked = item.getChecked();
                }
                // When the item or its LiveData is null, null is passed here, which drops any
                // observer left on the previous item's LiveData in slot 0.
                updateLiveDataRegistration(0, itemChecked);


                // A null LiveData or a null value gives null here, and safeUnbox turns it into
                // false, so the box shows unchecked.
                if (itemChecked != null) {
                    // read item.checked.getValue()
                    itemCheckedGet = itemChecked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.checked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxItemCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(itemCheckedGet);
        }
        // The label is reread only for a new item (0x2) or a full refresh (0x4), not when only the
        // checked state changed.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxItemCheckedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, itemLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.checked
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
