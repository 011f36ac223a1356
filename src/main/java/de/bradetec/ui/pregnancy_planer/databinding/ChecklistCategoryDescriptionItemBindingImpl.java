/*
 * Concrete binding for the category description layout that copies a CategoryDescriptionItem's
 * info and subtitle into its two text views. Setting the variable, directly or through
 * setVariable, sets bit 0 of mDirtyFlags and requests a rebind, while invalidateAll sets bit 1.
 * executeBindings later takes and clears the flags under the object lock and, if either bit is
 * set, reads the item and writes both texts. The guidelines are only looked up and never bound.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import de.bradetec.ui.pregnancy_planer.BR;
import de.bradetec.ui.pregnancy_planer.R;

public class ChecklistCategoryDescriptionItemBindingImpl extends ChecklistCategoryDescriptionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry ids but no expressions, with their slots in the bindings array:
        // the start guideline at 3 and the end guideline at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_category_description_item_texts_start, 3);
        sViewsWithIds.put(R.id.guideline_category_description_item_texts_end, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChecklistCategoryDescriptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the casts below: 0 root, 1 subtitle, 2 description, 3 and 4 the
        // guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChecklistCategoryDescriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChecklistCategoryDescription.setTag(null);
        this.tvChecklistCategorySubtitle.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write both texts even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is dropped; the 0x3 mask in
                // executeBindings still treats 0x2 as a full rebind.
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
        // Returns false for any other id, so callers can tell this binding does not use that
        // variable.
        if (BR.categorydescription == variableId) {
            setCategorydescription((de.bradetec.ui.pregnancy_planer.checklist.ChecklistViewItem.CategoryDescriptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategorydescription(@Nullable de.bradetec.ui.pregnancy_planer.checklist.ChecklistViewItem.CategoryDescriptionItem Categorydescription) {
        this.mCategorydescription = Categorydescription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categorydescription);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and field changes never cause a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both strings stay null when the item is null, so a null item writes null into both text
        // views.
        java.lang.String subtitle = null;
        de.bradetec.ui.pregnancy_planer.checklist.ChecklistViewItem.CategoryDescriptionItem categorydescription = mCategorydescription;
        java.lang.String info = null;

        // Mask 0x3 covers the variable bit and the invalidate-all bit; for example, flags 0x2
        // right after construction still read the item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (categorydescription != null) {
                    // read categorydescription.info
                    info = categorydescription.getInfo();
                    // read categorydescription.subtitle
                    subtitle = categorydescription.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvChecklistCategoryDescription, info);
            TextViewBindingAdapter.setText(this.tvChecklistCategorySubtitle, subtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categorydescription
        flag 1 (0x2L): null
    flag mapping end*/
}
