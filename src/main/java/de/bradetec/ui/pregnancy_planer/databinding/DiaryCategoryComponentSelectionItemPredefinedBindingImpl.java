/*
 * Binds a DiaryCategorySelectableViewItem to a row with a CheckBox and a TextView both ways:
 * item.checked and the label flow into the views, and user taps on the box flow back into
 * item.checked. setItem and the LiveData callback set bits in mDirtyFlags (0x1 for checked, 0x2
 * for the item, 0x4 for a full refresh). executeBindings consumes those bits and writes only the
 * affected views. It installs the inverse listener only on a full refresh. The listener writes
 * through the LiveData, and the resulting change notice brings the new value back into the box on
 * the next pass.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.bradetec.ui.pregnancy_planer.BR;

public class DiaryCategoryComponentSelectionItemPredefinedBindingImpl extends DiaryCategoryComponentSelectionItemPredefinedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DiaryCategoryComponentSelectionItemPredefinedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: the root at 0, the check box at 1 and the text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DiaryCategoryComponentSelectionItemPredefinedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of the single observable field is used for item.checked.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // This sets bit 0x4, so the first pass binds both values and also installs the check
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops other pending bits. 0x4 satisfies every mask in
                // executeBindings, including the listener block.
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
        // Any variable id other than item returns false without side effects.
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
            // Bit 0x2 passes masks 0x7 and 0x6 but not 0x4, so a new item refreshes values without
            // reinstalling the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, item.checked, is observed. Other slots report no change.
                return onChangeItemChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemChecked, int fieldId) {
        // Only BR._all sets bit 0x1; other field ids return false.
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
            // The flags are taken and cleared together under the lock, so a bit set by a later
            // change waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemChecked = null;
        de.bradetec.ui.pregnancy_planer.diary.DiaryCategorySelectableViewItem item = mItem;
        java.lang.Boolean itemCheckedGet = null;
        java.lang.String itemLabel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemCheckedGet = false;

        // Example: the user ticks the box, the listener sets item.checked to true, and the
        // observer sets 0x1. This block then reads true and the box is set to true, while the
        // label blocks are skipped because 0x1 & 0x6 == 0.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.checked
                    itemChecked = item.getChecked();
                }
                // When item or item.checked is null, passing null clears the registration in slot
                // 0.
                updateLiveDataRegistration(0, itemChecked);


                if (itemChecked != null) {
                    // read item.checked.getValue()
                    itemCheckedGet = itemChecked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.checked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxItemCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(itemCheckedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        // A null item or value unboxes to false, which leaves the box unchecked.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxItemCheckedGet);
        }
        // Only bit 0x4 passes this mask, so the listener is attached on construction and on
        // invalidateAll, not on every item change. The null first argument means no plain change
        // listener is set.
        if ((dirtyFlags & 0x4L) != 0) {

            // write checkBox.checked back into item.checked
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemLabel);
        }
    }

    /**
     * The listener reads mItem when it fires, so it follows whatever item is current without being
     * reinstalled.
     */
    private androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of checkBox.checked
            boolean checkBoxChecked = checkBox.isChecked();
            // item
            de.bradetec.ui.pregnancy_planer.diary.DiaryCategorySelectableViewItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.checked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemChecked = null;
            // item.checked != null
            boolean itemCheckedJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            // If the item or its checked LiveData is null, the tap is not recorded anywhere.
            if (itemJavaLangObjectNull) {
                itemChecked = item.getChecked();
                itemCheckedJavaLangObjectNull = (itemChecked) != (null);

                if (itemCheckedJavaLangObjectNull) {


                    // setValue must run on the main thread, where CheckBox change callbacks
                    // arrive. It notifies the observer in slot 0, which schedules the rebind.
                    itemChecked.setValue(checkBoxChecked);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.checked
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
