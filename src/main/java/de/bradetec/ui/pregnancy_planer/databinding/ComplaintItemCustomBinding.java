/*
 * Declares the edit text, the check box and the bindable Custom complaint for the
 * complaint_item_custom layout, leaving setComplaint to the concrete subclass. Its static inflate
 * and bind helpers all resolve to R.layout.complaint_item_custom. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetec.entities.pregnancy_planer.diary.CheckableComplaintItem.Custom;
import de.bradetec.ui.pregnancy_planer.R;

public abstract class ComplaintItemCustomBinding extends ViewDataBinding {

  /**
   * Both views are assigned once in the constructor from views the subclass maps.
   */
  public final EditText complaintEditText;
  public final CheckBox customComplaintCheckBox;
  /**
   * The current complaint, which may be null. The subclass's text listener writes edits back into
   * it, so the object is shared with whoever set it.
   */
  @Bindable
  public Custom mComplaint;

  public ComplaintItemCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText complaintEditText, CheckBox customComplaintCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintEditText = complaintEditText;
    this.customComplaintCheckBox = customComplaintCheckBox;
  }

  @NonNull
  public static ComplaintItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the given parent and attach flag through unchanged.
    return ViewDataBinding.<ComplaintItemCustomBinding>inflateInternal(inflater, R.layout.complaint_item_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ComplaintItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached.
    return ViewDataBinding.<ComplaintItemCustomBinding>inflateInternal(inflater, R.layout.complaint_item_custom, null, false, component);
  }

  public static ComplaintItemCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintItemCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComplaintItemCustomBinding) bind(component, view, R.layout.complaint_item_custom);
  }

  /**
   * ComplaintItemCustomBindingImpl stores the value in mComplaint and requests a rebind.
   */
  public abstract void setComplaint(@Nullable Custom complaint);

  @Nullable
  public Custom getComplaint() {
    return mComplaint;
  }
}
