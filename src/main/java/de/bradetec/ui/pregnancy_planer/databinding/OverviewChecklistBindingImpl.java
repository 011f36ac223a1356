/*
 * Implements the checklist binding by keeping a set of dirty bits and copying the view model's
 * checklist progress into a LinearProgressIndicator. Setters and change callbacks only set bits
 * and request a rebind. executeBindings then takes and clears the bits under the instance lock,
 * reads viewmodel.getChecklistProgress(), moves the StateFlow observer (local field 0) to that
 * flow, and sets the indicator's progress. Bit 0x1 tracks the flow, 0x2 the view model and 0x4 a
 * full invalidation.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetec.ui.pregnancy_planer.BR;
import de.bradetec.ui.pregnancy_planer.R;

public class OverviewChecklistBindingImpl extends OverviewChecklistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist in this view tree.
        sIncludes = null;
        // Gives the header slot 2 and the progress text slot 3 in the array filled by mapBindings;
        // slots 0 and 1 hold the root LinearLayout and the progress indicator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overview_checklist_header, 2);
        sViewsWithIds.put(R.id.overview_checklist_progress, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView1;

    public OverviewChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 4 views, one more than the highest
        // slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OverviewChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the progress StateFlow, registered as id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting fully invalidated makes the first executeBindings fill in the indicator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed; 0x4 on its own passes the 0x7 mask in
                // executeBindings, so everything is bound again.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel variable id is accepted; any other id returns false to show nothing
        // was set.
        if (BR.viewmodel == variableId) {
            setViewmodel((de.bradetec.presentation.pregnancy_planer.OverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable de.bradetec.presentation.pregnancy_planer.OverviewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed; the views are updated later, when
            // executeBindings runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the progress flow; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelChecklistProgress((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelChecklistProgress(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewmodelChecklistProgress, int fieldId) {
        // A change of the flow's value arrives as BR._all and sets bit 0x1; returning true asks
        // the base class to rebind.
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
            // The bits are copied and cleared under the lock, so changes that arrive while binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelChecklistProgressGetValue = 0;
        java.lang.Integer viewmodelChecklistProgressGetValue = null;
        de.bradetec.presentation.pregnancy_planer.OverviewViewModel viewmodel = mViewmodel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewmodelChecklistProgress = null;

        // Mask 0x7 covers all three bits, so a new flow value, a new view model or a full
        // invalidation each re-read the progress.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.checklistProgress
                    viewmodelChecklistProgress = viewmodel.getChecklistProgress();
                }
                // Moves the observer to the current flow, or drops it when the view model or its
                // flow is null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewmodelChecklistProgress);

                if (viewmodelChecklistProgress != null) {
                    // read viewmodel.checklistProgress.getValue()
                    viewmodelChecklistProgressGetValue = viewmodelChecklistProgress.getValue();
                }


                // read safeUnbox(viewmodel.checklistProgress.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelChecklistProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelChecklistProgressGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null view model, flow or value into 0, so the indicator shows 0; a
            // flow value of 40 sets progress 40.
            this.mboundView1.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewmodelChecklistProgressGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.checklistProgress
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
