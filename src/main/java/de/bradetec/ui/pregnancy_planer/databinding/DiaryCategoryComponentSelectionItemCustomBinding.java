/*
 * Binds the check box and edit text of diary_category_component_selection_item_custom to a
 * DiaryCategorySelectableViewItem. Its static factories either inflate that layout or attach a
 * binding to a view that is already inflated. All factories pass the layout id to the data-binding
 * library, which creates the concrete subclass, and cast the result back to this type. The
 * variants without a component argument call DataBindingUtil.getDefaultComponent first and then
 * pass null. How the item reaches the two views is left to the subclass's setItem.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetec.ui.pregnancy_planer.R;
import de.bradetec.ui.pregnancy_planer.diary.DiaryCategorySelectableViewItem;

public abstract class DiaryCategoryComponentSelectionItemCustomBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText editText;

  /**
   * Last item passed to setItem, and null until one is set.
   */
  public DiaryCategorySelectableViewItem mItem;

  /**
   * The subclass passes in the two views it mapped and the number of local fields it observes.
   */
  public DiaryCategoryComponentSelectionItemCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.editText = editText;
  }

  /**
   * Implemented by the subclass, which stores the item and schedules a rebind of the views.
   */
  public abstract void setItem(@Nullable DiaryCategorySelectableViewItem item);

  @Nullable
  public DiaryCategorySelectableViewItem getItem() {
    return mItem;
  }

  @NonNull
  public static DiaryCategoryComponentSelectionItemCustomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // makes sure the binding mapper is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Passes a null component, so no custom binding component is used.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static DiaryCategoryComponentSelectionItemCustomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The layout id selects the concrete subclass that the library builds, so the cast holds for
    // this layout.
    return (DiaryCategoryComponentSelectionItemCustomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.diary_category_component_selection_item_custom, parent, attachToParent, component);
  }

  @NonNull
  public static DiaryCategoryComponentSelectionItemCustomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // makes sure the binding mapper is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DiaryCategoryComponentSelectionItemCustomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are ignored until the root is added
    // to a container.
    return (DiaryCategoryComponentSelectionItemCustomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.diary_category_component_selection_item_custom, null, false, component);
  }

  @NonNull
  public static DiaryCategoryComponentSelectionItemCustomBinding bind(@NonNull View view) {
    // makes sure the binding mapper is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DiaryCategoryComponentSelectionItemCustomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and this layout id to the library's bind and casts the binding it returns.
    return (DiaryCategoryComponentSelectionItemCustomBinding)bind(component, view, R.layout.diary_category_component_selection_item_custom);
  }
}
