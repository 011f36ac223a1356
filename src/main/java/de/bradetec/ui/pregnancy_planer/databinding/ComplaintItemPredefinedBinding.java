/*
 * Holds the check box and text view of the complaint_item_predefined layout, together with the
 * CheckableComplaintItem.Predefined they show, and offers static factories that either inflate
 * that layout or wrap a view that is already inflated. Every factory ends in the data-binding
 * library's inflateInternal or bind, passing this layout id, and casts the result back to this
 * type. The variants without a component argument first call DataBindingUtil.getDefaultComponent
 * and then pass null. The item changes only through the abstract setItem, so the subclass decides
 * how a new item reaches the views.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetec.entities.pregnancy_planer.diary.CheckableComplaintItem;
import de.bradetec.ui.pregnancy_planer.R;

public abstract class ComplaintItemPredefinedBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox complaintCheckBox;

  @NonNull
  public final TextView complaintTextView;

  /**
   * Last item passed to setItem, and null until then; the subclass reads it both when rebinding
   * and when the check box is toggled.
   */
  public CheckableComplaintItem.Predefined mItem;

  /**
   * The subclass passes the number of observed local fields along with the two child views it has
   * already located.
   */
  public ComplaintItemPredefinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox complaintCheckBox, TextView complaintTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintCheckBox = complaintCheckBox;
    this.complaintTextView = complaintTextView;
  }

  public abstract void setItem(@Nullable CheckableComplaintItem.Predefined item);

  @Nullable
  public CheckableComplaintItem.Predefined getItem() {
    return mItem;
  }

  @NonNull
  public static ComplaintItemPredefinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // makes sure the binding mapper is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so no custom binding component is used.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ComplaintItemPredefinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The layout id picks the concrete subclass that the library creates, which is why the cast to
    // this type holds.
    return (ComplaintItemPredefinedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.complaint_item_predefined, parent, attachToParent, component);
  }

  @NonNull
  public static ComplaintItemPredefinedBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure the binding mapper is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ComplaintItemPredefinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not applied until the caller
    // adds it to a container.
    return (ComplaintItemPredefinedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.complaint_item_predefined, null, false, component);
  }

  @NonNull
  public static ComplaintItemPredefinedBinding bind(@NonNull View view) {
    // makes sure the binding mapper is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ComplaintItemPredefinedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and this layout id to the library's bind and casts the binding it returns.
    return (ComplaintItemPredefinedBinding)bind(component, view, R.layout.complaint_item_predefined);
  }
}
