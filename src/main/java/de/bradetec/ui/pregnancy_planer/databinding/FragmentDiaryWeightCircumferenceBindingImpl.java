/*
 * Binds the weight and belly-circumference diary layout to a DiaryWeightCircumferenceViewModel,
 * one way only. The currentWeight and currentCircumference LiveData fill two TextViews, and
 * isLoading is passed to the included loading-indicator binding. setViewmodel, the three LiveData
 * callbacks and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock and updates only the views whose masks match. The constructor
 * depends on mapBindings filling twelve slots by index: 0 root, 1 weight number, 2 belly number, 3
 * include, and 4 to 11 from sViewsWithIds.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import de.bradetec.ui.pregnancy_planer.BR;
import de.bradetec.ui.pregnancy_planer.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentDiaryWeightCircumferenceBindingImpl extends FragmentDiaryWeightCircumferenceBinding  {

    /**
     * Marks the root at slot 0 as containing the loading_indicator include, whose binding lands in
     * slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views with no binding expression, each placed in a fixed slot from 4 to 11.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Binding of the included loading indicator; invalidation, pending state, lifecycle owner and
     * execution are forwarded to it.
     */
    private final LoadingIndicatorBinding mboundView01;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0, new String[] {"loading_indicator"}, new int[] {3}, new int[] {R.layout.loading_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_textView, 4);
        sViewsWithIds.put(R.id.weight_label_textview, 5);
        sViewsWithIds.put(R.id.weight_imageView, 6);
        sViewsWithIds.put(R.id.weight_unit_textview, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.belly_label_textview, 9);
        sViewsWithIds.put(R.id.belly_imageView, 10);
        sViewsWithIds.put(R.id.belly_unit_textview, 11);
    }

    public FragmentDiaryWeightCircumferenceBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDiaryWeightCircumferenceBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Three local fields are the LiveData slots: 0 isLoading, 1 currentWeight, 2
        // currentCircumference. Each cast picks the slot that mapBindings filled for that view.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Only the two number TextViews and the root carried binding tags, so only they are
        // cleared here.
        this.bellyNumberValueTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LoadingIndicatorBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.weightNumberValueTextView.setTag(null);
        setRootTag(root);
        // Ensures the first pass reads every LiveData and registers the observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 has no variable behind it. It is contained in every mask tested in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1c), so this one bit forces every branch to
                // run.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included binding counts as well, because executeBindings runs it in
        // the same pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is recognised; any other id returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((de.bradetec.presentation.pregnancy_planer.DiaryWeightCircumferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(
        de.bradetec.presentation.pregnancy_planer.DiaryWeightCircumferenceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new view model rereads all three
            // LiveData and moves their registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index from updateLiveDataRegistration; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrentWeight((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelCurrentCircumference((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
        // Only BR._all, the id a LiveData change reports, marks the field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentWeight(
        MutableLiveData<java.lang.String> ViewmodelCurrentWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentCircumference(
        MutableLiveData<java.lang.String> ViewmodelCurrentCircumference, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observers fire only while a lifecycle owner is set, so the include gets the
        // same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets a change that arrives mid-pass set bits for the next rebind
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCurrentCircumferenceGetContentInString = null;
        de.bradetec.presentation.pregnancy_planer.DiaryWeightCircumferenceViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCurrentWeightGetContentInString = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoading = null;
        java.lang.Boolean viewmodelIsLoadingGetValue = null;
        MutableLiveData<java.lang.String> viewmodelCurrentCircumference = null;
        MutableLiveData<java.lang.String> viewmodelCurrentWeight = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means isLoading, viewmodel or a full rebind. For example, a weight change sets
            // 0x2: 0x2 & 0x19 = 0 and 0x2 & 0x1c = 0, but 0x2 & 0x1a = 2, so only the weight
            // TextView is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isLoading
                        viewmodelIsLoading = viewmodel.isLoading();
                    }
                    // Swaps the observer on slot 0 to the current LiveData; null only removes the
                    // old one.
                    updateLiveDataRegistration(0, viewmodelIsLoading);


                    if (viewmodelIsLoading != null) {
                        // read viewmodel.isLoading.getValue()
                        viewmodelIsLoadingGetValue = viewmodelIsLoading.getValue();
                    }
            }
            // 0x1a means currentWeight, viewmodel or a full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentWeight
                        viewmodelCurrentWeight = viewmodel.getCurrentWeight();
                    }
                    updateLiveDataRegistration(1, viewmodelCurrentWeight);


                    if (viewmodelCurrentWeight != null) {
                        // read viewmodel.currentWeight.getValue()
                        viewmodelCurrentWeightGetContentInString = (java.lang.String) (viewmodelCurrentWeight.getValue());
                    }
            }
            // 0x1c means currentCircumference, viewmodel or a full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentCircumference
                        viewmodelCurrentCircumference = viewmodel.getCurrentCircumference();
                    }
                    updateLiveDataRegistration(2, viewmodelCurrentCircumference);


                    if (viewmodelCurrentCircumference != null) {
                        // read viewmodel.currentCircumference.getValue()
                        viewmodelCurrentCircumferenceGetContentInString = (java.lang.String) (viewmodelCurrentCircumference.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The included binding gets the LiveData object itself, not its current value.
            this.mboundView01.setIsLoading(viewmodelIsLoading);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null view model or LiveData leaves the string null, and the adapter sets that null
            // on the view.
            TextViewBindingAdapter.setText(this.bellyNumberValueTextView, viewmodelCurrentCircumferenceGetContentInString);
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.weightNumberValueTextView, viewmodelCurrentWeightGetContentInString);
        }
        // Runs the include's pending updates within this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isLoading
        flag 1 (0x2L): viewmodel.currentWeight
        flag 2 (0x4L): viewmodel.currentCircumference
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
