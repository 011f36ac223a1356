/*
 * Drives the visibility of the tips card's mum and midwife views from the view model's showMumTip
 * LiveData. setViewmodel, invalidateAll and LiveData changes each set a dirty bit under the lock
 * and lead to a rebind. executeBindings then reads the current value, treats null as false through
 * safeUnbox, and sets four visibilities. When the value is true, the mum tip shows and the midwife
 * tip is GONE; when it is false, the reverse happens, and the hidden tip's underline becomes
 * INVISIBLE. Input bits are 0x1 for the LiveData changing, 0x2 for the model being replaced and
 * 0x4 for a full refresh.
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

public class OverviewTipsBindingImpl extends OverviewTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the three views referenced only by id in slots 5 to 7. Slots 0 to 4 hold the
        // tagged root, the two underlines and the two tip texts, as the constructor's indices
        // show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.midwife_tip_label, 5);
        sViewsWithIds.put(R.id.mum_tip_label, 6);
        sViewsWithIds.put(R.id.tip_card_view, 7);
    }
    
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OverviewTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, from 0 to 7, matching the indices used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OverviewTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the showMumTip LiveData registration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout marker tags on the four views whose visibility executeBindings sets.
        this.midwifeTip.setTag(null);
        this.midwifeTipUnderline.setTag(null);
        this.mumTip.setTag(null);
        this.mumTipUnderline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-refresh bit 0x4, replacing anything pending.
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
        if (BR.viewmodel == variableId) {
            setViewmodel((de.bradetec.presentation.pregnancy_planer.OverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable de.bradetec.presentation.pregnancy_planer.OverviewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 marks the model as replaced, so the next pass re-reads showMumTip from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowMumTip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowMumTip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowMumTip, int fieldId) {
        // A LiveData change arrives as BR._all; it sets 0x1 and returns true to report that
        // something changed. Other field ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelShowMumTipBoxingSafeUnbox = false;
        de.bradetec.presentation.pregnancy_planer.OverviewViewModel viewmodel = mViewmodel;
        int viewmodelShowMumTipViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowMumTip = null;
        int viewmodelShowMumTipViewINVISIBLEViewVISIBLE = 0;
        int viewmodelShowMumTipViewGONE = 0;
        java.lang.Boolean viewmodelShowMumTipGet = null;
        int viewmodelShowMumTipViewVISIBLE = 0;

        // 0x7 covers all three input bits. For example, a LiveData change alone gives a mask of
        // 0x1, and 0x1 & 0x7 = 1, so everything is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewmodel != null) {
                // read viewmodel.showMumTip
                viewmodelShowMumTip = viewmodel.getShowMumTip();
            }
            // Re-points slot 0 at the current LiveData on every pass, so a replaced model's old
            // LiveData stops being observed; a null model passes null, which leaves the slot
            // without a source.
            updateLiveDataRegistration(0, viewmodelShowMumTip);


            // If the LiveData or its value is null, the value stays null, safeUnbox yields false,
            // and the midwife tip is shown.
            if (viewmodelShowMumTip != null) {
                // read viewmodel.showMumTip.get()
                viewmodelShowMumTipGet = viewmodelShowMumTip.getValue();
            }


            // read ViewModel.showMumTip.get().booleanValue()
            viewmodelShowMumTipBoxingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowMumTipGet);
            // Records which branch was taken in the local copy of the mask only; these bits are
            // never written back to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelShowMumTipBoxingSafeUnbox) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


            // read ViewModel.showMumTip.get().booleanValue() ? View.VISIBLE : View.INVISIBLE
            viewmodelShowMumTipViewVISIBLEViewINVISIBLE = ((viewmodelShowMumTipBoxingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read ViewModel.showMumTip.get().booleanValue() ? View.INVISIBLE : View.VISIBLE
            viewmodelShowMumTipViewINVISIBLEViewVISIBLE = ((viewmodelShowMumTipBoxingSafeUnbox) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read ViewModel.showMumTip.get().booleanValue() ? View.GONE : View.VISIBLE
            viewmodelShowMumTipViewGONE = ((viewmodelShowMumTipBoxingSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read ViewModel.showMumTip.get().booleanValue() ? View.VISIBLE : View.GONE
            viewmodelShowMumTipViewVISIBLE = ((viewmodelShowMumTipBoxingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies all four visibilities together, so the mum and midwife views never show an
        // inconsistent mix.
        if ((dirtyFlags & 0x7L) != 0) {

            this.midwifeTip.setVisibility(viewmodelShowMumTipViewGONE);
            this.midwifeTipUnderline.setVisibility(viewmodelShowMumTipViewINVISIBLEViewVISIBLE);
            this.mumTip.setVisibility(viewmodelShowMumTipViewVISIBLE);
            this.mumTipUnderline.setVisibility(viewmodelShowMumTipViewVISIBLEViewINVISIBLE);
        }
    }
}
