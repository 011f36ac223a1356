/*
 * Keeps a checklist category header row in sync with a CategoryItem. setCategory stores the item,
 * and the item's three LiveData values (all items done, done indicator text, expanded state) are
 * observed in registration slots 0 to 2. Each reported change sets one bit in mDirtyFlags.
 * executeBindings then takes and clears those bits under the lock, reads only the values whose
 * bits are set, and writes just the affected views. The lock guards mDirtyFlags, since setCategory
 * and the change callbacks can mark bits between rebinds.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.bradetec.ui.pregnancy_planer.BR;
import de.bradetec.ui.pregnancy_planer.R;
import de.bradetec.ui.pregnancy_planer.checklist.ChecklistViewItem.CategoryItem;

public class ChecklistCategoryItemBindingImpl extends ChecklistCategoryItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views with no binding expression are found by id and given slots 6 to 8, after the six
    // tagged views in slots 0 to 5, so mapBindings below must allocate 9 slots.
    sViewsWithIds.put(R.id.guideline_category_item_texts_start, 6);
    sViewsWithIds.put(R.id.guideline_category_item_texts_end, 7);
    sViewsWithIds.put(R.id.divider_checklist_category_item, 8);
  }

  /**
   * Bit layout: 0x1 allItemsDone changed, 0x2 displayDoneIndicator changed, 0x4 isExpanded
   * changed, 0x8 category replaced, 0x10 full invalidate. It starts with all bits set, and the
   * constructor's invalidateAll narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;

  public ChecklistCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot indices in the mapped array must match the casts in the private constructor, or the
    // wrong view lands in a field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ChecklistCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed LiveData slots, matching the three cases in onFieldChange and
    // the registration indices 0 to 2 in executeBindings.
    super(bindingComponent, root, 3
        , (android.view.View) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
    );
    // Dropping the tags each bound view carried for mapping keeps them off the views once the
    // fields hold the references.
    this.imageViewChecklistCategoryCheckIcon.setTag(null);
    this.imageViewChecklistCategoryExpandIcon.setTag(null);
    this.imageViewChecklistCategoryIcon.setTag(null);
    this.layoutCategoryItemHeader.setTag(null);
    this.tvChecklistCategoryItemCount.setTag(null);
    this.tvChecklistCategoryTitle.setTag(null);
    setRootTag(root);
    // Schedules the first full bind so every view gets a value even before setCategory. With a
    // null category, allItemsDone stays false, so the check icon is GONE and the count text is
    // grey.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs: 0x10 alone matches every mask in executeBindings, so all views
      // are rewritten.
      mDirtyFlags = 0x10L;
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
    if (BR.category == variableId) {
      setCategory((CategoryItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCategory(@Nullable CategoryItem Category) {
    this.mCategory = Category;
    synchronized (this) {
      // 0x8 is part of every mask in executeBindings, so a new category re-registers all three
      // LiveData values and reloads the icon and title.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.category);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration; returning true reports that a
    // rebind is needed.
    switch (localFieldId) {
      case 0:
        return onChangeCategoryAllItemsDone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1:
        return onChangeCategoryDisplayDoneIndicator((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2:
        return onChangeCategoryIsExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCategoryAllItemsDone(androidx.lifecycle.LiveData<java.lang.Boolean> CategoryAllItemsDone, int fieldId) {
    // Only a change reported with BR._all marks the bit; any other field id is ignored and returns
    // false.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCategoryDisplayDoneIndicator(androidx.lifecycle.LiveData<java.lang.String> CategoryDisplayDoneIndicator, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCategoryIsExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CategoryIsExpanded, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear together under the lock, so bits set after this point schedule another
      // pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> categoryAllItemsDone = null;
    boolean allItemsDone = false;
    androidx.lifecycle.LiveData<java.lang.String> categoryDisplayDoneIndicator = null;
    int categoryGetIconRes = 0;
    java.lang.String categoryGetTitle = null;
    int colorStateTextColor = 0;
    java.lang.String displayDoneIndicator = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> categoryIsExpanded = null;
    boolean isExpanded = false;
    int visibility = 0;
    android.graphics.drawable.Drawable isExpandedRes = null;
    // Read once so every step below uses the same category even if setCategory runs meanwhile.
    de.bradetec.ui.pregnancy_planer.checklist.ChecklistViewItem.CategoryItem category = mCategory;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 covers a full invalidate, a new category or an allItemsDone change. Example: only
      // isExpanded changed gives flags 0x4, which skips this block and the 0x1a and 0x18 blocks,
      // updating just the expand icon.
      if ((dirtyFlags & 0x19L) != 0) {
        if (category != null) {
          // read category.allItemsDone
          categoryAllItemsDone = category.getAllItemsDone();
        }
        // Registering a null swaps out the previous observer, so a replaced category's LiveData
        // stops triggering rebinds.
        updateLiveDataRegistration(0, categoryAllItemsDone);


        // safeUnbox turns a null value into false, so an unset value counts as not done.
        if (categoryAllItemsDone != null) {
          // read androidx.databinding.ViewDataBinding.safeUnbox(category.allItemsDone.getValue())
          allItemsDone = androidx.databinding.ViewDataBinding.safeUnbox(categoryAllItemsDone.getValue());
        }
        if((dirtyFlags & 0x19L) != 0) {
          if(allItemsDone) {
              dirtyFlags |= 0x40L;
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x20L;
              dirtyFlags |= 0x80L;
          }
        }
        // Example: true shows the check icon and colors the count text with R.color.success; false
        // hides the icon as GONE, taking no space, and uses R.color.default_grey_text.
        visibility = allItemsDone ? android.view.View.VISIBLE : android.view.View.GONE;
        // read androidx.databinding.ViewDataBinding.getColorFromResource(tvChecklistCategoryItemCount, allItemsDone ? R.color.success : R.color.default_grey_text)
        colorStateTextColor = allItemsDone ? getColorFromResource(tvChecklistCategoryItemCount, R.color.success) : getColorFromResource(tvChecklistCategoryItemCount, R.color.default_grey_text);
      }

      if ((dirtyFlags & 0x1aL) != 0) {
        if (category != null) {
          // read category.displayDoneIndicator
          categoryDisplayDoneIndicator = category.getDisplayDoneIndicator();
        }
        updateLiveDataRegistration(1, categoryDisplayDoneIndicator);


        // A null LiveData or value leaves the text null, which is written to the count view as is.
        if (categoryDisplayDoneIndicator != null) {
          // read category.displayDoneIndicator.getValue()
          displayDoneIndicator = categoryDisplayDoneIndicator.getValue();
        }
      }

      // The expand arrow points up when expanded and down otherwise; a null value counts as
      // collapsed. The drawable is loaded through AppCompatResources using the icon view's
      // context.
      if ((dirtyFlags & 0x1cL) != 0) {
        if (category != null) {
          // read category.isExpanded
          categoryIsExpanded = category.isExpanded();
        }
        updateLiveDataRegistration(2, categoryIsExpanded);


        if (categoryIsExpanded != null) {
          // read androidx.databinding.ViewDataBinding.safeUnbox(category.isExpanded.getValue())
          isExpanded = androidx.databinding.ViewDataBinding.safeUnbox(categoryIsExpanded.getValue());
        }
        if((dirtyFlags & 0x1cL) != 0) {
          if(isExpanded) {
              dirtyFlags |= 0x400L;
          }
          else {
              dirtyFlags |= 0x200L;
          }
        }


        // read isExpanded ? @drawable/ic_expand_arrow_up : @drawable/ic_expand_arrow_down
        isExpandedRes = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewChecklistCategoryExpandIcon.getContext(), isExpanded ? R.drawable.ic_expand_arrow_up : R.drawable.ic_expand_arrow_down);
      }

      // Icon and title are plain getters, not LiveData, so they refresh only on a new category or
      // a full invalidate (0x18), never on a LiveData change.
      if ((dirtyFlags & 0x18L) != 0) {




        if (category != null) {
          // read category.iconRes
          categoryGetIconRes = category.getIconRes();
          // read category.title
          categoryGetTitle = category.getTitle();
        }
      }
    }
    // The writes reuse the read masks, so a view is touched only when its inputs were recomputed
    // in this pass.
    if ((dirtyFlags & 0x19L) != 0) {

      this.imageViewChecklistCategoryCheckIcon.setVisibility(visibility);
      this.tvChecklistCategoryItemCount.setTextColor(colorStateTextColor);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      this.imageViewChecklistCategoryExpandIcon.setImageDrawable(isExpandedRes);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // The title doubles as the icon's content description, set only when the build SDK level is
      // at least 4.
      if (getBuildSdkInt() >= 4) {
        this.imageViewChecklistCategoryIcon.setContentDescription(categoryGetTitle);
      }

      de.bradetec.ui.common.bindingadapter.ImageViewBindings.setResId(this.imageViewChecklistCategoryIcon, categoryGetIconRes);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChecklistCategoryTitle, categoryGetTitle);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // Only 0x1a reaches here, so a displayDoneIndicator change rewrites the count text without
      // touching its color.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChecklistCategoryItemCount, displayDoneIndicator);
    }
  }
}
