/*
 * Declares the view handles and the bindable ProductItem for the checklist_item layout, leaving
 * setItem to the concrete subclass. Its static inflate and bind entry points all resolve to
 * R.layout.checklist_item through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(); those taking one are deprecated.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetec.ui.pregnancy_planer.R;
import de.bradetec.ui.pregnancy_planer.checklist.ChecklistViewItem.ProductItem;

public abstract class ChecklistItemBinding extends ViewDataBinding {

  /**
   * These view handles are assigned once in the constructor from views the subclass maps, so they
   * cannot be swapped later.
   */
  public final CheckBox checkboxChecklistItem;
  public final View dividerChecklistItem;
  public final Guideline guidelineChecklistItemTextEnd;
  public final Guideline guidelineChecklistItemTextStart;
  public final ImageView imageViewChecklistItemOpenLink;
  public final FrameLayout layoutCheckboxWrapper;
  public final ConstraintLayout layoutChecklistItemClickableLink;
  public final TextView tvChecklistItemTitle;
  /**
   * The current item, written by the subclass's setItem and returned by getItem; it is null until
   * an item is set.
   */
  @Bindable
  public ProductItem mItem;

  public ChecklistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxChecklistItem, View dividerChecklistItem,
      Guideline guidelineChecklistItemTextEnd,
      Guideline guidelineChecklistItemTextStart, ImageView imageViewChecklistItemOpenLink,
      FrameLayout layoutCheckboxWrapper, ConstraintLayout layoutChecklistItemClickableLink,
      TextView tvChecklistItemTitle) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxChecklistItem = checkboxChecklistItem;
    this.dividerChecklistItem = dividerChecklistItem;
    this.guidelineChecklistItemTextEnd = guidelineChecklistItemTextEnd;
    this.guidelineChecklistItemTextStart = guidelineChecklistItemTextStart;
    this.imageViewChecklistItemOpenLink = imageViewChecklistItemOpenLink;
    this.layoutCheckboxWrapper = layoutCheckboxWrapper;
    this.layoutChecklistItemClickableLink = layoutChecklistItemClickableLink;
    this.tvChecklistItemTitle = tvChecklistItemTitle;
  }

  @NonNull
  public static ChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChecklistItemBinding>inflateInternal(inflater, R.layout.checklist_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChecklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so no parent layout parameters are applied.
    return ViewDataBinding.<ChecklistItemBinding>inflateInternal(inflater, R.layout.checklist_item, null, false, component);
  }

  public static ChecklistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChecklistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a checklist_item layout.
    return (ChecklistItemBinding) bind(component, view, R.layout.checklist_item);
  }

  /**
   * ChecklistItemBindingImpl stores the value in mItem and requests a rebind; getItem only returns
   * that field.
   */
  public abstract void setItem(@Nullable ProductItem item);

  @Nullable
  public ProductItem getItem() {
    return mItem;
  }
}
