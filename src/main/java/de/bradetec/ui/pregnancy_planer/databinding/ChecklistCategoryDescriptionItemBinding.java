/*
 * Declares the data-binding contract for the checklist_category_description_item layout: typed
 * references to its two guidelines and two text views, plus one bindable CategoryDescriptionItem.
 * A concrete subclass supplies the view lookups and setCategorydescription. Every static inflate
 * and bind helper ends in ViewDataBinding's inflateInternal or bind with this layout's resource
 * id, and the result is cast to this type.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.bradetec.ui.pregnancy_planer.R;
import de.bradetec.ui.pregnancy_planer.checklist.ChecklistViewItem;

public abstract class ChecklistCategoryDescriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineCategoryDescriptionItemTextsEnd;

  @NonNull
  public final Guideline guidelineCategoryDescriptionItemTextsStart;

  @NonNull
  public final TextView tvChecklistCategoryDescription;

  @NonNull
  public final TextView tvChecklistCategorySubtitle;

  /**
   * Holds the last item passed to setCategorydescription and stays null until one is set; the
   * implementation binds null texts in that case.
   */
  @Bindable
  public ChecklistViewItem.CategoryDescriptionItem mCategorydescription;

  public ChecklistCategoryDescriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineCategoryDescriptionItemTextsEnd,
      Guideline guidelineCategoryDescriptionItemTextsStart, TextView tvChecklistCategoryDescription,
      TextView tvChecklistCategorySubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineCategoryDescriptionItemTextsEnd = guidelineCategoryDescriptionItemTextsEnd;
    this.guidelineCategoryDescriptionItemTextsStart = guidelineCategoryDescriptionItemTextsStart;
    this.tvChecklistCategoryDescription = tvChecklistCategoryDescription;
    this.tvChecklistCategorySubtitle = tvChecklistCategorySubtitle;
  }

  /**
   * The implementation stores the item and schedules a rebind rather than writing the text views
   * at once.
   */
  public abstract void setCategorydescription(
      @Nullable ChecklistViewItem.CategoryDescriptionItem categorydescription);

  @Nullable
  public ChecklistViewItem.CategoryDescriptionItem getCategorydescription() {
    return mCategorydescription;
  }

  /**
   * Inflates with no parent and no attachment by going through the component overload with a null
   * component.
   */
  @NonNull
  public static ChecklistCategoryDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * When root is given it supplies layout parameters, and attachToRoot decides whether the new
   * views are added to it.
   */
  @NonNull
  public static ChecklistCategoryDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ChecklistCategoryDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChecklistCategoryDescriptionItemBinding>inflateInternal(inflater, R.layout.checklist_category_description_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChecklistCategoryDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChecklistCategoryDescriptionItemBinding>inflateInternal(inflater, R.layout.checklist_category_description_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using no binding component.
   */
  public static ChecklistCategoryDescriptionItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ChecklistCategoryDescriptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from checklist_category_description_item.
    return (ChecklistCategoryDescriptionItemBinding)bind(component, view, R.layout.checklist_category_description_item);
  }
}
