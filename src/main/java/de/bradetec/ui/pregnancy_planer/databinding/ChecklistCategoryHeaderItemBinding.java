/*
 * Declares the binding for the checklist_category_header_item layout, whose only bound data is a
 * label string and which exposes no child views as fields. The concrete class implements setLabel.
 * The static inflate and bind helpers wrap ViewDataBinding with this layout's resource id and cast
 * the result to this type.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.bradetec.ui.pregnancy_planer.R;

public abstract class ChecklistCategoryHeaderItemBinding extends ViewDataBinding {
  /**
   * Last value passed to setLabel; null until one is set.
   */
  @Bindable
  public String mLabel;

  public ChecklistCategoryHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * Inflates with no parent and no attachment by delegating to the component overload with null.
   */
  @NonNull
  public static ChecklistCategoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static ChecklistCategoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ChecklistCategoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChecklistCategoryHeaderItemBinding>inflateInternal(inflater, R.layout.checklist_category_header_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChecklistCategoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChecklistCategoryHeaderItemBinding>inflateInternal(inflater, R.layout.checklist_category_header_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using no binding component.
   */
  public static ChecklistCategoryHeaderItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ChecklistCategoryHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from checklist_category_header_item.
    return (ChecklistCategoryHeaderItemBinding)bind(component, view, R.layout.checklist_category_header_item);
  }
}
