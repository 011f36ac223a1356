/*
 * Connects the checklist layout to a ChecklistViewModel. The constructor maps the inflated views
 * into slots; setViewmodel and invalidateAll raise dirty bits and request a rebind, and
 * executeBindings later consumes those bits and hands the view model's isLoading LiveData to the
 * included indicator binding. Setters and the binding pass touch the dirty field only under the
 * instance lock, and the indicator's pending work is checked and run together with this binding's.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.bradetec.ui.pregnancy_planer.BR;
import de.bradetec.ui.pregnancy_planer.R;

/**
 * Dirty bits: 0x1 means viewmodel replaced, 0x2 full invalidation. The rows are filled by the
 * fragment's adapter; the only expression hands viewmodel.isLoading to the included indicator.
 */
public class FragmentChecklistBindingImpl extends FragmentChecklistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included loading indicator at 1 and the RecyclerView,
        // known only by id, at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, hosts the include tagged loading_indicator, which lands in slot 1;
        // that is why the constructor casts bindings[1] to LoadingIndicatorBinding.
        sIncludes.setIncludes(0,
            new String[] {"loading_indicator"},
            new int[] {1},
            new int[] {R.layout.loading_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_checklist, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final LoadingIndicatorBinding mboundView01;

    public FragmentChecklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChecklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: this binding registers no observable of its own, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LoadingIndicatorBinding) bindings[1];
        // Linking the indicator as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with the single
                // full-invalidation bit, which the 0x3 mask in executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of another type fails the cast with
        // ClassCastException; null is accepted and clears the view model.
        if (BR.viewmodel == variableId) {
            setViewmodel((de.bradetec.presentation.pregnancy_planer.ChecklistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable de.bradetec.presentation.pregnancy_planer.ChecklistViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The field is written before the bit is raised, so the pass that consumes 0x1 reads
            // the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The included indicator observes isLoading with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change made during this pass
        // raises fresh bits and a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoading = null;
        de.bradetec.presentation.pregnancy_planer.ChecklistViewModel viewmodel = mViewmodel;

        // Example: after setViewmodel the snapshot is 0x1, after invalidateAll it is 0x2; both
        // match 0x3, so isLoading is read again, and a null view model leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isLoading
                    viewmodelIsLoading = viewmodel.isLoading();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The indicator gets the LiveData itself and observes it in its own slot.
            this.mboundView01.setIsLoading(viewmodelIsLoading);
        }
        // Runs the indicator's pending bindings within this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
