/*
 * Declares the binding for checklist_category_item: typed references to the divider, two
 * guidelines, the check, expand and category icons, the header ConstraintLayout, and the
 * item-count and title text views, plus one bindable CategoryItem. A concrete subclass passes each
 * view to the constructor and implements setCategory. The static inflate and bind helpers wrap
 * ViewDataBinding with this layout's resource id and cast the result to this type.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.bradetec.ui.pregnancy_planer.R;
import de.bradetec.ui.pregnancy_planer.checklist.ChecklistViewItem;

public abstract class ChecklistCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final View dividerChecklistCategoryItem;

  @NonNull
  public final Guideline guidelineCategoryItemTextsEnd;

  @NonNull
  public final Guideline guidelineCategoryItemTextsStart;

  @NonNull
  public final ImageView imageViewChecklistCategoryCheckIcon;

  @NonNull
  public final ImageView imageViewChecklistCategoryExpandIcon;

  @NonNull
  public final ImageView imageViewChecklistCategoryIcon;

  @NonNull
  public final ConstraintLayout layoutCategoryItemHeader;

  @NonNull
  public final TextView tvChecklistCategoryItemCount;

  @NonNull
  public final TextView tvChecklistCategoryTitle;

  /**
   * Last item passed to setCategory; null until one is set.
   */
  @Bindable
  public ChecklistViewItem.CategoryItem mCategory;

  /**
   * The views come from the concrete class and are stored in final fields, so they stay fixed for
   * the binding's lifetime.
   */
  public ChecklistCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerChecklistCategoryItem,
      Guideline guidelineCategoryItemTextsEnd, Guideline guidelineCategoryItemTextsStart,
      ImageView imageViewChecklistCategoryCheckIcon, ImageView imageViewChecklistCategoryExpandIcon,
      ImageView imageViewChecklistCategoryIcon, ConstraintLayout layoutCategoryItemHeader,
      TextView tvChecklistCategoryItemCount, TextView tvChecklistCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerChecklistCategoryItem = dividerChecklistCategoryItem;
    this.guidelineCategoryItemTextsEnd = guidelineCategoryItemTextsEnd;
    this.guidelineCategoryItemTextsStart = guidelineCategoryItemTextsStart;
    this.imageViewChecklistCategoryCheckIcon = imageViewChecklistCategoryCheckIcon;
    this.imageViewChecklistCategoryExpandIcon = imageViewChecklistCategoryExpandIcon;
    this.imageViewChecklistCategoryIcon = imageViewChecklistCategoryIcon;
    this.layoutCategoryItemHeader = layoutCategoryItemHeader;
    this.tvChecklistCategoryItemCount = tvChecklistCategoryItemCount;
    this.tvChecklistCategoryTitle = tvChecklistCategoryTitle;
  }

  /**
   * Implementations are expected to store the item and schedule a rebind, as the other
   * implementations do for their variables.
   */
  public abstract void setCategory(@Nullable ChecklistViewItem.CategoryItem category);

  @Nullable
  public ChecklistViewItem.CategoryItem getCategory() {
    return mCategory;
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false through the component
   * overload.
   */
  @NonNull
  public static ChecklistCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * When root is given it supplies layout parameters, and attachToRoot decides whether the new
   * views are added to it.
   */
  @NonNull
  public static ChecklistCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ChecklistCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads end here or in the variant below, differing only in
    // the parent and attach arguments.
    return ViewDataBinding.<ChecklistCategoryItemBinding>inflateInternal(inflater, R.layout.checklist_category_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChecklistCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChecklistCategoryItemBinding>inflateInternal(inflater, R.layout.checklist_category_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from checklist_category_item, using no binding component.
   */
  public static ChecklistCategoryItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ChecklistCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from checklist_category_item.
    return (ChecklistCategoryItemBinding)bind(component, view, R.layout.checklist_category_item);
  }
}
