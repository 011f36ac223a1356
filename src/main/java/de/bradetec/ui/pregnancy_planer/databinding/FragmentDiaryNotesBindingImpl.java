/*
 * Binds the diary-notes layout to a DiaryNotesViewModel in both directions. The view model's notes
 * LiveData fills the EditText, and each edit is written back into that same LiveData; the
 * isLoading LiveData is handed to the included loading-indicator binding. Changes are tracked as
 * bits in mDirtyFlags: setViewmodel, the LiveData change callbacks and invalidateAll set bits and
 * request a rebind. executeBindings then takes and clears the bits under the lock and refreshes
 * only the views whose bits were set. The constructor relies on mapBindings filling the view slots
 * by index from the two static tables.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import de.bradetec.presentation.pregnancy_planer.DiaryNotesViewModel;
import de.bradetec.ui.pregnancy_planer.BR;
import de.bradetec.ui.pregnancy_planer.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentDiaryNotesBindingImpl extends FragmentDiaryNotesBinding  {

    /**
     * Records that the root at slot 0 contains one include, the loading_indicator layout, whose
     * binding lands in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, with their slot; textView goes to slot 3
     * and is exposed through the base class.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Binding of the included loading indicator; its invalidation, pending state, lifecycle owner
     * and execution are all forwarded from this binding.
     */
    private final LoadingIndicatorBinding mboundView01;
    // Inverse Binding Event Handlers
    private InverseBindingListener complaintEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in complaintEditText and copies the text into
        // viewmodel.notes. If the view model or its notes LiveData is null, the edit is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of viewmodel.notes.getValue()
            // viewmodel
            DiaryNotesViewModel viewmodel = mViewmodel;
            // complaintEditText.getText()
            String complaintEditTextGetText = null;
            // viewmodel.notes
            MutableLiveData<String> viewmodelNotes = null;
            // viewmodel != null
            boolean viewmodelNotesJavaLangObjectNull = false;
            // viewmodel.notes != null
            boolean viewmodelNotesGetJavaLangObjectNull = false;



            complaintEditTextGetText = TextViewBindingAdapter.getTextString(complaintEditText);
            // viewmodel != null
            viewmodelNotesJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelNotesJavaLangObjectNull) {


                viewmodelNotes = viewmodel.getNotes();
                // viewmodel.notes != null
                viewmodelNotesGetJavaLangObjectNull = (viewmodelNotes) != (null);
                if (viewmodelNotesGetJavaLangObjectNull) {




                    // setValue notifies this binding's own observer on slot 1, which sets flag 0x2
                    // and rebinds the same text into the EditText. The adapter's setText leaves
                    // the view alone when the contents are unchanged, so the round trip does not
                    // loop.
                    viewmodelNotes.setValue(complaintEditTextGetText);
                }
            }
        }
    };

    static {
        // Sized to the four binding slots: 0 root, 1 EditText, 2 include, 3 textView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[] {"loading_indicator"}, new int[] {2}, new int[] {R.layout.loading_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 3);
    }

    public FragmentDiaryNotesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDiaryNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are the LiveData observer slots: 0 for isLoading and 1 for notes,
        // matching the indices used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tag that mapBindings used to find this view leaves the tag free for other
        // uses.
        this.complaintEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LoadingIndicatorBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Ensures the first executeBindings pass runs every branch, including attaching the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag with no variable behind it. Every mask tested in executeBindings
                // (0xf, 0xd, 0xe, 0x8) contains it, so this single bit forces a full rebind.
                mDirtyFlags = 0x8L;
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
        // Pending work in the included binding also counts, because executeBindings runs it as
        // part of this binding's pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; any other id returns false and changes nothing.
        if (BR.viewmodel == variableId) {
            setViewmodel((de.bradetec.presentation.pregnancy_planer.DiaryNotesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(de.bradetec.presentation.pregnancy_planer.DiaryNotesViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is part of both the 0xd and 0xe masks. A new view model therefore rereads
            // isLoading and notes and moves both LiveData registrations to the new objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 is isLoading and 1
        // is notes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelNotes((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
        // A LiveData change is reported with BR._all. Any other field id is ignored and returns
        // false, so no rebind happens.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNotes(MutableLiveData<java.lang.String> ViewmodelNotes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registrations observe only while a lifecycle owner is set, so the included
        // binding needs the same owner for its isLoading observer to fire.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits, which the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelNotesGetContentInString = null;
        de.bradetec.presentation.pregnancy_planer.DiaryNotesViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoading = null;
        MutableLiveData<java.lang.String> viewmodelNotes = null;
        java.lang.Boolean viewmodelIsLoadingGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is isLoading, viewmodel or a full rebind. A notes-only change sets 0x2, and 0x2
            // & 0xd = 0, so this branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isLoading
                        viewmodelIsLoading = viewmodel.isLoading();
                    }
                    // Replaces any earlier observer on slot 0 with one on the current LiveData.
                    // Passing null just removes the old observer.
                    updateLiveDataRegistration(0, viewmodelIsLoading);


                    if (viewmodelIsLoading != null) {
                        // read viewmodel.isLoading.getValue()
                        viewmodelIsLoadingGetValue = viewmodelIsLoading.getValue();
                    }
            }
            // 0xe is notes, viewmodel or a full rebind. An isLoading-only change sets 0x1, and 0x1
            // & 0xe = 0, so the EditText is left untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.notes
                        viewmodelNotes = viewmodel.getNotes();
                    }
                    updateLiveDataRegistration(1, viewmodelNotes);


                    if (viewmodelNotes != null) {
                        // read viewmodel.notes.getValue()
                        viewmodelNotesGetContentInString = (java.lang.String) (viewmodelNotes.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.complaintEditText, viewmodelNotesGetContentInString);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind (flag 0x8). The three null arguments mean no before,
            // on or after callbacks; only the inverse listener is registered.
            TextViewBindingAdapter.setTextWatcher(this.complaintEditText, null, null, null, complaintEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The included binding receives the LiveData object itself rather than its current
            // value.
            this.mboundView01.setIsLoading(viewmodelIsLoading);
        }
        // Runs the included binding's pending updates now, in the same pass as this binding.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isLoading
        flag 1 (0x2L): viewmodel.notes
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
