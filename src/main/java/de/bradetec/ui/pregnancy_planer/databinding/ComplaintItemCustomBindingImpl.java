/*
 * Binds a Custom complaint to an edit text in both directions. executeBindings writes
 * complaint.getText() into complaintEditText and checks customComplaintCheckBox when that text is
 * non-empty, while complaintEditTextandroidTextAttrChanged copies each edit back through
 * complaint.setText. With zero observed fields, the views refresh only on setComplaint (bit 0x1)
 * or invalidateAll (bit 0x2).
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import de.bradetec.entities.pregnancy_planer.diary.CheckableComplaintItem;
import de.bradetec.entities.pregnancy_planer.diary.CheckableComplaintItem.Custom;
import de.bradetec.ui.pregnancy_planer.BR;

public class ComplaintItemCustomBindingImpl extends ComplaintItemCustomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The root LinearLayout is kept in a field and untagged in the constructor, but no expression
   * writes to it.
   */
  @NonNull
  private final LinearLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener complaintEditTextandroidTextAttrChanged = new InverseBindingListener() {
    // Runs on text changes once attached as the watcher in executeBindings, and reads mComplaint
    // at call time, so it always targets the latest complaint.
    @Override
    public void onChange() {
      // Inverse of complaint.text
      String complaintEditTextandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(complaintEditText);
      // complaint != null
      boolean complaintJavaLangObjectNull = false;
      // complaint
      CheckableComplaintItem.Custom complaint = mComplaint;



      // Example: typing "abc" with a complaint set calls setText("abc"); with mComplaint null the
      // edit is not stored anywhere.
      complaintJavaLangObjectNull = (complaint) != (null);
      if (complaintJavaLangObjectNull) {



        complaint.setText(((java.lang.String) complaintEditTextandroidTextString));
      }
    }
  };
  private long mDirtyFlags = -1L;

  public ComplaintItemCustomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots hold the root, the checkbox and the edit text; sViewsWithIds is null because
    // every view here is tagged.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ComplaintItemCustomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.CheckBox) bindings[1]
    );
    this.complaintEditText.setTag(null);
    this.customComplaintCheckBox.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This first full bind is also what attaches the text watcher, since that happens only under
    // bit 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 matches both masks, so text, checkbox and watcher are all set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.complaint == variableId) {
      setComplaint((Custom) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setComplaint(@Nullable Custom Complaint) {
    this.mComplaint = Complaint;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.complaint);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Edits written back through the listener do not mark any bit, so the checkbox keeps its state
    // while typing until the next setComplaint or invalidateAll.
    CheckableComplaintItem.Custom complaint = mComplaint;
    boolean complaintBooleanNote = false;
    java.lang.String complaintgetText = null;

    if ((dirtyFlags & 0x3L) != 0) {


      // Example: text that is null or "" gives isEmpty true, so the box is unchecked; "abc" checks
      // it.
      if ((dirtyFlags & 0x3L) != 0) {
        if (complaint != null) {
          // read complaint.text
          complaintgetText = complaint.getText();
        }


        // read !TextUtils.isEmpty(complaint.text)
        complaintBooleanNote = !android.text.TextUtils.isEmpty(complaintgetText);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.complaintEditText, complaintgetText);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.customComplaintCheckBox, complaintBooleanNote);
    }
    // The watcher is attached only on a full invalidate, not on every setComplaint; after that it
    // keeps reading the current mComplaint field.
    if ((dirtyFlags & 0x2L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.complaintEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, complaintEditTextandroidTextAttrChanged);
    }
  }
}
