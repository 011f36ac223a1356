/*
 * Implements the diary tile binding with a dirty-flag cycle. setItem and invalidateAll set bits
 * while holding the binding's lock and then request a rebind, and executeBindings later takes and
 * clears the bits together and writes the item's values into the views. The item is not
 * observable, so only setItem or invalidateAll cause an update, and a change made inside a
 * DiaryViewItem after it was set is not shown until one of them runs again. The constructor takes
 * the five views that mapBindings found and clears their tags.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.bradetec.ui.pregnancy_planer.BR;

/**
 * Binds the item's date, icon, title and description into the tile, and its tint colour into the
 * card's background. Dirty bits: 0x1 item replaced, 0x2 full rebind.
 */
public class DiaryViewItemBindingImpl extends DiaryViewItemBinding  {

    /**
     * Null, because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings finds the views only by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DiaryViewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the card (the root) at 0, then the date, icon, title and description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DiaryViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The item is a plain object, so nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The tags were only needed by mapBindings, and clearing them frees each view's tag slot.
        this.card.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the root with this binding, which lets DataBindingUtil.getBinding find the binding
        // from the view.
        setRootTag(root);
        // The flags start as all ones and are replaced here by 0x2, so the first executeBindings
        // writes every view even before any item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x2 already makes every view rebind, so
                // keeping the item bit would change nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any dirty bit remains, that is, until executeBindings has
            // cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the only variable of this layout; any other id returns false and leaves the
        // binding unchanged.
        if (BR.item == variableId) {
            // A non-null value of another type throws ClassCastException at this cast.
            setItem((de.bradetec.ui.pregnancy_planer.diary.DiaryViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable de.bradetec.ui.pregnancy_planer.diary.DiaryViewItem Item) {
        // The field is written before the flag is set, so the executeBindings that the flag causes
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself Observable, so listeners registered on it are told that item
        // changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change can arrive through this
        // method.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags while holding the lock means that a setItem arriving
            // during this pass sets a fresh bit and causes another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetec.ui.pregnancy_planer.diary.DiaryViewItem item = mItem;
        java.lang.String itemDisplayedDate = null;
        int itemIcon = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemDescription = null;
        int itemTint = 0;
        int contextGetColorItemTint = 0;

        // Either bit makes every value be read again, because no view here depends on only part of
        // the item; tint is a colour resource id that ContextCompat turns into an ARGB colour
        // through the root's context.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the locals stay null and 0, so the three text views are set to
                // null.
                if (item != null) {
                    // read item.displayedDate
                    itemDisplayedDate = item.getDisplayedDate();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.tint
                    itemTint = item.getTint();
                    // read ContextCompat.getColor(context, item.tint)
                    contextGetColorItemTint = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), itemTint);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves the card's colour as it is.
            if (item != null) {
                this.card.setCardBackgroundColor(contextGetColorItemTint);
            }
            // TextViewBindingAdapter.setText skips the write when the text has not changed, so
            // binding an equal item again leaves the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDisplayedDate);
            // The icon is passed as a resource id, so a null item passes 0.
            de.bradetec.ui.common.bindingadapter.ImageViewBindings.setResId(this.mboundView2, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
