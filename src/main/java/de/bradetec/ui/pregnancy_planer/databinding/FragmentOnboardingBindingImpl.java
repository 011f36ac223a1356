/*
 * Concrete binding for the onboarding layout, which holds views but no binding expressions. The
 * constructor maps five view slots by id, hands four of them to the base class, and starts a
 * rebind. Because no view reads the view model, there are no observable fields, and
 * executeBindings has no views to update. The dirty flags only record that a pass was requested
 * and are cleared when it runs.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.bradetec.ui.pregnancy_planer.BR;
import de.bradetec.ui.pregnancy_planer.R;

public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding  {

    /**
     * Null because the onboarding layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id-only view gets the slot the constructor reads: viewpager 1, page_indicator 2,
     * start_button 3, privacy_textview 4.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.page_indicator, 2);
        sViewsWithIds.put(R.id.start_button, 3);
        sViewsWithIds.put(R.id.privacy_textview, 4);
    }

    public FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since this layout observes no LiveData or observable values.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it; any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; other ids return false.
        if (BR.viewmodel == variableId) {
            setViewmodel((de.bradetec.presentation.pregnancy_planer.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(de.bradetec.presentation.pregnancy_planer.OnboardingViewModel Viewmodel) {
        // The view model is only stored; no view reads it, so no dirty flag is set.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, there are no observable slots to map a change to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, and it makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
