/*
 * Concrete onboarding item binding that copies one onboarding page into the views. The constructor
 * maps the layout into nine view slots, passes eight of them to the parent, and marks everything
 * dirty. Setting position or viewmodel sets a dirty bit and requests a rebind. executeBindings
 * then reads viewmodel.getOnboardingPages()[position] and writes its title, intro, two bullets and
 * two image resource ids into the views. The dirty bits in mDirtyFlags are shared between setters
 * and executeBindings and are only touched inside synchronized(this).
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetec.presentation.pregnancy_planer.OnboardingViewModel;
import de.bradetec.ui.pregnancy_planer.BR;
import de.bradetec.ui.pregnancy_planer.R;

public class FragmentOnboardingItemBindingImpl extends FragmentOnboardingItemBinding {

  /**
   * This layout includes no other layouts, so nothing is passed for included sections.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes ;
  @Nullable
  private static final SparseIntArray sViewsWithIds ;
  static {
    sIncludes = null;
    // Only the two bullet-point text views, which carry no bound expressions, are located by id,
    // at slots 7 and 8. mapBindings fills the other slots itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bulletpoint1_textview, 7);
    sViewsWithIds.put(R.id.bulletpoint2_textview, 8);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentOnboardingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine is the slot count, covering indices 0 to 8 used by the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentOnboardingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 0 is the ScrollView root, 1 teaser, 2 icon, 3 title, 4 detail, 5 and 6 the
    // bullets, 7 and 8 the bullet points. A local field count of 0 means no LiveData or observable
    // fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Tags are cleared only on views located through mapBindings. The two id-located bullet-point
    // views are left as they are.
    this.bullet1Textview.setTag(null);
    this.bullet2Textview.setTag(null);
    this.detailTextview.setTag(null);
    this.iconImageview.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.teaserImageview.setTag(null);
    this.titleTextview.setTag(null);
    // Links the root view to this binding so DataBindingUtil can find the binding from the view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the initial-load bit. Because executeBindings tests 0x7, this single bit is
        // enough to refresh every bound view even when neither variable has been set.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial 0x4, counts as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (BR.viewmodel == variableId) {
      setViewmodel((OnboardingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      // Bit 0x1 marks position. The actual view update is deferred to executeBindings, so setting
      // position and viewmodel back to back is handled by the pass that reads both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }
  public void setViewmodel(@Nullable OnboardingViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x2 marks the view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Bits are read and cleared together under the lock. A setter running during the pass sets a
    // fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer position = mPosition;
    de.bradetec.entities.pregnancy_planer.onboarding.OnboardingPage[] arrayOnboardingPageJavaLangObjectNull = null;
    de.bradetec.presentation.pregnancy_planer.OnboardingViewModel viewmodel = mViewmodel;
    int viewmodelArrayPositionIconInt0 = 0;
    java.lang.String viewmodelArrayPositionBullet1 = null;
    de.bradetec.entities.pregnancy_planer.onboarding.OnboardingPage viewmodelArrayPosition = null;
    java.lang.String viewmodelArrayPositionBullet2 = null;
    java.lang.String viewmodelArrayPositionTitle = null;
    java.lang.String viewmodelArrayPositionIntro = null;
    int viewmodelArrayPositionTeaser = 0;

    // 0x7 covers position, viewmodel and the initial bit, and all three lead to the same full
    // recompute of the page.
    if ((dirtyFlags & 0x7L) != 0) {

        // A null position unboxes to 0, so an unset position shows the first page.
        int positionUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(position);


        if (viewmodel != null) {
            // read viewmodel.onboardingPages
            arrayOnboardingPageJavaLangObjectNull = viewmodel.getOnboardingPages();
        }


        // getFromArray yields null for an index outside the array. For example, position 5 with
        // three pages leaves every page value at its default.
        if (arrayOnboardingPageJavaLangObjectNull != null) {
            // read viewmodel.onboardingPages[position]
            viewmodelArrayPosition = androidx.databinding.ViewDataBinding.getFromArray(arrayOnboardingPageJavaLangObjectNull, positionUnboxed);
        }


        // When no page is found, texts stay null and both image ids stay 0, and those defaults are
        // still written below.
        if (viewmodelArrayPosition != null) {
            // read viewmodel.onboardingPages[position].bullet2
            viewmodelArrayPositionBullet2 = viewmodelArrayPosition.getBullet2();
            // read viewmodel.onboardingPages[position].title
            viewmodelArrayPositionTitle = viewmodelArrayPosition.getTitle();
            // read viewmodel.onboardingPages[position].bullet1
            viewmodelArrayPositionBullet1 = viewmodelArrayPosition.getBullet1();
            // read viewmodel.onboardingPages[position].intro
            viewmodelArrayPositionIntro = viewmodelArrayPosition.getIntro();
            // read viewmodel.onboardingPages[position].icon
            viewmodelArrayPositionIconInt0 = viewmodelArrayPosition.getIcon();
            // read viewmodel.onboardingPages[position].teaser
            viewmodelArrayPositionTeaser = viewmodelArrayPosition.getTeaser();
        }
    }
    // Views are updated even when no page was found, which clears the texts rather than leaving
    // the previous page's content.
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bullet1Textview, viewmodelArrayPositionBullet1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bullet2Textview, viewmodelArrayPositionBullet2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTextview, viewmodelArrayPositionIntro);
        // Icon and teaser receive the page's int values, or 0 when there is no page.
        de.bradetec.ui.common.bindingadapter.ImageViewBindings.setResId(this.iconImageview, viewmodelArrayPositionIconInt0);
        de.bradetec.ui.common.bindingadapter.ImageViewBindings.setResId(this.teaserImageview, viewmodelArrayPositionTeaser);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextview, viewmodelArrayPositionTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): position
      flag 1 (0x2L): viewmodel
      flag 2 (0x4L): null
    flag mapping end*/
}
