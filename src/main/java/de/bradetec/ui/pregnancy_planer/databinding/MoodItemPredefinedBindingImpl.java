/*
 * Keeps a predefined mood item's checked state and a check box in step in both directions. setItem
 * stores the item under bit 0x1 and requests a rebind. executeBindings then sets the box from the
 * item's checked value. On the first pass (bit 0x2) it also installs a listener that copies each
 * toggle back into the item. The label text view is located by id but never written here.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import de.bradetec.entities.pregnancy_planer.diary.CheckableMoodItem;
import de.bradetec.ui.pregnancy_planer.BR;
import de.bradetec.ui.pregnancy_planer.R;


public class MoodItemPredefinedBindingImpl extends MoodItemPredefinedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the text view needs an id lookup, which puts it in slot 2 of the bindings array.
        // The root and check box are found by their binding tags at 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mood_text_view, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;
    // writes the checkbox state back into the item
    private InverseBindingListener moodCheckBoxCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // When no item is set, the toggle changes only the view and nothing is written to a
            // model.
            boolean CheckBoxisChecked = moodCheckBox.isChecked();
            // localize variables for thread safety
            // mood
            CheckableMoodItem.Predefined mood = mItem;
            // mood != null
            boolean moodJavaLangObjectNull = false;



            moodJavaLangObjectNull = (mood) != (null);
            if (moodJavaLangObjectNull) {




                mood.setChecked(((boolean) (CheckBoxisChecked)));
            }
        }
    };

    public MoodItemPredefinedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout, the check box and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoodItemPredefinedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moodCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops the all-ones start value; this bit both sets the box and
                // installs the listener on the next pass.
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
        // Only the item variable id is accepted; other ids return false.
        if (BR.item == variableId) {
            setItem((CheckableMoodItem.Predefined) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CheckableMoodItem.Predefined Item) {
        // The field is written outside the lock, while the dirty bit is set inside it, matching
        // the lock used when executeBindings clears the flags.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a later setItem schedules a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mood
        CheckableMoodItem.Predefined mood = mItem;
        // mood.checked
        boolean checked = false;

        // Worked case: the first pass with no item has dirtyFlags 0x2, so the box is set to false.
        // After setItem with an item whose checked is true, flags 0x1 set the box to true.
        if ((dirtyFlags & 0x3L) != 0 && mood != null) {
            checked = mood.getChecked();
        }

            if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.moodCheckBox, checked);
            }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only on the 0x2 pass, so later item changes reuse the same listener, which
            // always reads the current mItem.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.moodCheckBox, null, moodCheckBoxCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
