/*
 * Declares the abstract data binding for overview_product_category_item: one ImageView and a
 * bindable ProductCategory item that a subclass sets through setItem. Callers inflate or bind the
 * layout, then call setItem so the subclass can update the image view. Every static inflate and
 * bind overload resolves through ViewDataBinding with R.layout.overview_product_category_item, and
 * the shorter overloads add the default binding component.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetec.entities.pregnancy_planer.overview.ProductCategory;
import de.bradetec.ui.pregnancy_planer.R;

@SuppressWarnings("unchecked")
public abstract class OverviewProductCategoryItemBinding extends ViewDataBinding {
  /**
   * Image view of the item, handed in by the subclass constructor.
   */
  @NonNull
  public final ImageView itemProductImage;

  /**
   * Current item, read by getItem and written by the subclass in setItem.
   */
  @Bindable
  public ProductCategory mItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  public OverviewProductCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemProductImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProductImage = itemProductImage;
  }

  /**
   * The subclass decides how the item reaches the image view.
   */
  public abstract void setItem(@Nullable ProductCategory item);

  @Nullable
  public ProductCategory getItem() {
    return mItem;
  }

  @NonNull
  public static OverviewProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverviewProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout and returns the binding for it, cast to this type.
    return ViewDataBinding.<OverviewProductCategoryItemBinding>inflateInternal(inflater, R.layout.overview_product_category_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OverviewProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view gets no layout params from a parent.
    return ViewDataBinding.<OverviewProductCategoryItemBinding>inflateInternal(inflater, R.layout.overview_product_category_item, null, false, component);
  }

  public static OverviewProductCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverviewProductCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this item layout instead of inflating it again.
    return (OverviewProductCategoryItemBinding)bind(component, view, R.layout.overview_product_category_item);
  }
}
