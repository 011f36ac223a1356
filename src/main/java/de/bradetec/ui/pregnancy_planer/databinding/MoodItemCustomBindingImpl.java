/*
 * Binds a CheckableMoodItem.Custom to a row holding a check box and an edit text. setMood or
 * setVariable stores the item, sets dirty bit 0x1 and asks for a rebind. executeBindings then
 * reads the bits under the lock, copies the item's text into the edit text, and ticks the box when
 * that text is non-empty. On the first pass (bit 0x2) it installs a text watcher whose inverse
 * listener writes each edit back into the item's text. The check box is only an output here: no
 * listener writes its state back.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;

import de.bradetec.entities.pregnancy_planer.diary.CheckableMoodItem;
import de.bradetec.ui.pregnancy_planer.BR;


public class MoodItemCustomBindingImpl extends MoodItemCustomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull private final LinearLayout rootLayout;
    // writes the edited text back into the mood
    private InverseBindingListener moodEditTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read through the library adapter. When no mood has been set, the edit is
            // dropped, so typing before setMood leaves no trace in any model.
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(moodEditText);
            // localize variables for thread safety
            // mood
            CheckableMoodItem.Custom mood = mMood;
            // mood != null
            boolean moodJavaLangObjectNull = false;



            moodJavaLangObjectNull = (mood) != (null);
            if (moodJavaLangObjectNull) {



                mood.setText(textString);
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into an array of 3 views. Index 0 is the root
     * LinearLayout, 1 the check box and 2 the edit text, and the private constructor casts them in
     * that order.
     */
    public MoodItemCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoodItemCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, so onFieldChange has nothing to track and
        // updates come only from setMood or invalidateAll.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (EditText) bindings[2]
            );
        // The tags that mapBindings used to find these views are cleared. invalidateAll at the end
        // of the constructor then schedules the first full bind.
        this.customMoodCheckBox.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moodEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value instead of adding to it. Because
                // executeBindings tests 0x3, this one bit both pushes the mood values and installs
                // the text watcher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 left by the constructor before the
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the mood variable id is accepted; any other id returns false so the caller knows
        // the value was not taken.
        if (BR.mood == variableId) {
            setMood((CheckableMoodItem.Custom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMood(@Nullable CheckableMoodItem.Custom Mood) {
        // The field is written before the lock, but the dirty bit is set under it. executeBindings
        // clears the flags under the same lock, so the change is seen by this pass or the next
        // one.
        this.mMood = Mood;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mood);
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
        // Snapshot and reset happen together under the lock. A setMood arriving after this point
        // sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mood
        CheckableMoodItem.Custom mood = mMood;
        // mood.checked
        boolean checked = false;
        // mood.text
        String moodText1 = null;

        // Worked case: after setMood with text "tired", dirtyFlags is 0x1 and 0x1 & 0x3 is
        // nonzero, so moodText1 becomes "tired" and checked is true. With a null mood the text
        // stays null, the edit text is cleared and the box is unticked.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mood != null) {
                moodText1 = mood.getText();
            }
            // the checkbox is checked whenever a custom text exists
            checked = !TextUtils.isEmpty(moodText1);
        }
            if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.customMoodCheckBox, checked);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moodEditText, moodText1);
            }
        // Only bit 0x2, set by invalidateAll, installs the watcher again; a plain setMood (0x1)
        // keeps the watcher already in place.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.moodEditText, null, null, null, moodEditTextTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mood
        flag 1 (0x2L): null
    flag mapping end*/
}
