/*
 * Fills one onboarding page from an AppOnboardingPage. setPageData stores the page, sets dirty bit
 * 0x2 and asks for a rebind; the rebind runs executeBindings, which takes and clears the flags
 * under the lock, reads four int resource ids from the page and applies them to the title and
 * detail text views and to the icon and teaser images through ImageViewBindings.setResId. The
 * position variable is stored but has no effect on the views.
 */
package de.bradetec.ui.app_onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import de.bradetec.entities.app_onboarding.AppOnboardingPage;
import de.bradetec.ui.app_onboarding.BR;
import de.bradetec.ui.common.bindingadapter.ImageViewBindings;

public class FragmentAppOnboardingItemBindingImpl extends FragmentAppOnboardingItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id table, the views are located by their binding tags inside the layout rather than
    // by view id.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ScrollView mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentAppOnboardingItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root ScrollView plus the four bound views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentAppOnboardingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is teaser 1, icon 2, title 3, detail 4, which differs from the argument order, so
    // each cast must match its slot.
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
    this.detailTextview.setTag(null);
    this.iconImageview.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.teaserImageview.setTag(null);
    this.titleTextview.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit, separate from the pageData bit 0x2, and either one makes
        // executeBindings update the views.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Checks position first, then pageData; any other id returns false without changing state.
    if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (BR.pageData == variableId) {
      setPageData((AppOnboardingPage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    // No dirty bit is set and no rebind is requested, so changing only the position leaves the
    // views untouched.
    this.mPosition = Position;
  }

  @Override
  public void setPageData(@Nullable AppOnboardingPage PageData) {
    this.mPageData = PageData;
    synchronized(this) {
      // OR keeps any bit already pending, so an earlier invalidateAll is not lost.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.pageData);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together under the lock means a setPageData that arrives
      // during binding sets a new bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int pageDataText = 0;
    int pageDataTeaser = 0;
    int pageDataIcon = 0;
    de.bradetec.entities.app_onboarding.AppOnboardingPage pageData = mPageData;
    int pageDataTitle = 0;

    // Mask 0x6 covers both bits: after invalidateAll the flags are 0x4 and 0x4 & 0x6 = 0x4, and
    // after setPageData alone they are 0x2; with 0, nothing is read.
    if ((dirtyFlags & 0x6L) != 0) {



                // When mPageData is null, all four ids stay 0 and are still applied below.
                if (pageData != null) {
                    // read pageData.teaser
                    pageDataTeaser = pageData.getTeaser();
                    // read pageData.text
                    pageDataText = pageData.getText();
                    // read pageData.icon
                    pageDataIcon = pageData.getIcon();
                    // read pageData.title
                    pageDataTitle = pageData.getTitle();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // TextView.setText(int) treats the value as a string resource id, not as a number to
      // display.
      this.detailTextview.setText(pageDataText);
      // Both images go through the shared ImageViewBindings adapter with the int read from the
      // page.
      ImageViewBindings.setResId(this.iconImageview, pageDataIcon);
      ImageViewBindings.setResId(this.teaserImageview, pageDataTeaser);
      this.titleTextview.setText(pageDataTitle);
    }
  }
}
