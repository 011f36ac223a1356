/*
 * Concrete overview binding that passes the view model to included sections and feeds a loading
 * indicator. The constructor maps 12 view slots, registers four section bindings and the loading
 * indicator as contained children, and marks everything dirty. setViewmodel sets bit 0x20.
 * executeBindings then observes viewmodel.isLoading() as LiveData slot 0, hands that LiveData to
 * the loading indicator, gives the view model to the checklist and tips sections, and finally runs
 * each child's pending bindings. Invalidation, pending-work checks and the lifecycle owner are
 * forwarded to the same five children.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetec.ui.pregnancy_planer.BR;
import de.bradetec.ui.pregnancy_planer.R;

public class FragmentOverviewBindingImpl extends FragmentOverviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes ;
  @Nullable
  private static final SparseIntArray sViewsWithIds ;
  static {
    // Twelve slots in total. The loading_indicator layout is included directly under the root at
    // slot 0, and its binding is stored at slot 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
            new String[] {"loading_indicator"},
            new int[] {10},
            new int[] {R.layout.loading_indicator});
    // These views are found by id. Three of them become sub-bindings through their own bind calls,
    // and the scroll view lands at slot 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.overview_progress_visualization, 3);
    sViewsWithIds.put(R.id.overview_navigation_bar, 4);
    sViewsWithIds.put(R.id.overview_popular_categories, 5);
    sViewsWithIds.put(R.id.overview_scroll_view, 11);
    // The four section layouts are included under the LinearLayout at slot 1, with their bindings
    // in slots 6 to 9.
    sIncludes.setIncludes(1, 
            new String[] {"overview_blog", "overview_tips", "overview_checklist", "overview_infos_current_week"},
            new int[] {6, 7, 8, 9},
            new int[] {R.layout.overview_blog,
                R.layout.overview_tips,
                R.layout.overview_checklist,
                R.layout.overview_infos_current_week});
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final de.bradetec.ui.pregnancy_planer.databinding.LoadingIndicatorBinding mboundView01;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public FragmentOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five observer slots: slot 0 holds the isLoading LiveData and slots 1 to 4 the section
    // bindings, matching the cases in onFieldChange. Slot 2 is the feedback text, 7 tips, 8
    // checklist, 9 current-week infos.
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[2]
        , (de.bradetec.ui.pregnancy_planer.databinding.OverviewBlogBinding) bindings[6]
        , (de.bradetec.ui.pregnancy_planer.databinding.OverviewChecklistBinding) bindings[8]
        , (de.bradetec.ui.pregnancy_planer.databinding.OverviewInfosCurrentWeekBinding) bindings[9]
        , (bindings[4] != null) ? de.bradetec.ui.pregnancy_planer.databinding.OverviewNavigationBarBinding.bind((android.view.View) bindings[4]) : null
        , (bindings[5] != null) ? de.bradetec.ui.pregnancy_planer.databinding.OverviewPopularCategoriesBinding.bind((android.view.View) bindings[5]) : null
        , (bindings[3] != null) ? de.bradetec.ui.pregnancy_planer.databinding.OverviewProgressVisualizationBinding.bind((android.view.View) bindings[3]) : null
        , (android.widget.ScrollView) bindings[11]
        , (de.bradetec.ui.pregnancy_planer.databinding.OverviewTipsBinding) bindings[7]
        );
    this.feedbackText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (de.bradetec.ui.pregnancy_planer.databinding.LoadingIndicatorBinding) bindings[10];
    // Registers each included binding as a child of this binding, so its own rebind work is driven
    // from here.
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.overviewBlog);
    setContainedBinding(this.overviewChecklist);
    setContainedBinding(this.overviewInfosCurrentWeek);
    setContainedBinding(this.overviewTips);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the initial-load bit and is contained in the 0x61, 0x40 and 0x60 masks. For
        // example, 0x40 & 0x61 = 0x40, so the first pass performs every update.
        mDirtyFlags = 0x40L;
    }
    // Children are invalidated too, so the first pass also refreshes each included section.
    overviewBlog.invalidateAll();
    overviewTips.invalidateAll();
    overviewChecklist.invalidateAll();
    overviewInfosCurrentWeek.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in any contained child counts as pending for the whole screen.
    if (overviewBlog.hasPendingBindings()) {
        return true;
    }
    if (overviewTips.hasPendingBindings()) {
        return true;
    }
    if (overviewChecklist.hasPendingBindings()) {
        return true;
    }
    if (overviewInfosCurrentWeek.hasPendingBindings()) {
        return true;
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewmodel == variableId) {
      setViewmodel((de.bradetec.presentation.pregnancy_planer.OverviewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable de.bradetec.presentation.pregnancy_planer.OverviewViewModel Viewmodel) {
    // Bit 0x20 is in both the 0x61 and 0x60 masks, so a new view model re-reads isLoading and is
    // re-passed to the checklist and tips sections.
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwards the owner to every contained child so the LiveData they observe follows the same
    // lifecycle. The three sub-bindings created with bind are not included.
    super.setLifecycleOwner(lifecycleOwner);
    this.overviewBlog.setLifecycleOwner(lifecycleOwner);
    this.overviewTips.setLifecycleOwner(lifecycleOwner);
    this.overviewChecklist.setLifecycleOwner(lifecycleOwner);
    this.overviewInfosCurrentWeek.setLifecycleOwner(lifecycleOwner);
    this.mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches on the observer slot number and returns true only when a dirty bit was set.
    // Unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeOverviewTips((de.bradetec.ui.pregnancy_planer.databinding.OverviewTipsBinding) object, fieldId);
      case 2 :
        return onChangeOverviewChecklist((de.bradetec.ui.pregnancy_planer.databinding.OverviewChecklistBinding) object, fieldId);
      case 3 :
        return onChangeOverviewInfosCurrentWeek((de.bradetec.ui.pregnancy_planer.databinding.OverviewInfosCurrentWeekBinding) object, fieldId);
      case 4 :
        return onChangeOverviewBlog((de.bradetec.ui.pregnancy_planer.databinding.OverviewBlogBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
    // Only whole-object change notifications (BR._all) mark the isLoading bit. Other field ids are
    // ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOverviewTips(de.bradetec.ui.pregnancy_planer.databinding.OverviewTipsBinding OverviewTips, int fieldId) {
    // The section-change handlers set bits 0x2 to 0x10, which no mask in executeBindings tests.
    // They mark the binding dirty without changing which updates run.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOverviewChecklist(de.bradetec.ui.pregnancy_planer.databinding.OverviewChecklistBinding OverviewChecklist, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOverviewInfosCurrentWeek(de.bradetec.ui.pregnancy_planer.databinding.OverviewInfosCurrentWeekBinding OverviewInfosCurrentWeek, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOverviewBlog(de.bradetec.ui.pregnancy_planer.databinding.OverviewBlogBinding OverviewBlog, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are taken and cleared atomically, so a change arriving mid-pass is kept for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoading = null;
    java.lang.Boolean viewmodelIsLoadingGetValue = null;
    de.bradetec.presentation.pregnancy_planer.OverviewViewModel viewmodel = mViewmodel;

    // 0x61 is isLoading changed (0x1), view model changed (0x20), or initial load (0x40).
    if ((dirtyFlags & 0x61L) != 0) {



        if (viewmodel != null) {
            // read viewmodel.isLoading()
            viewmodelIsLoading = viewmodel.isLoading();
        }
        // Moves observer slot 0 to the current LiveData. Passing null when there is no view model
        // stops observing the previous one.
        updateLiveDataRegistration(0, viewmodelIsLoading);


        if (viewmodelIsLoading != null) {
            // read viewmodel.isLoading().getValue()
            viewmodelIsLoadingGetValue = viewmodelIsLoading.getValue();
        }
    }
    if ((dirtyFlags & 0x40L) != 0) {

        // Runs only on the initial bit, because its inputs come solely from resources: the
        // feedback string and colorPrimary are passed to the project's own spannable binding
        // adapter.
        de.bradetec.ui.common.bindingadapter.TextViewBindings.setSpannable(this.feedbackText, this.feedbackText.getResources().getString(R.string.mail_feedback_ios), androidx.databinding.ViewDataBinding.getColorFromResource(this.feedbackText, R.color.colorPrimary));
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // The LiveData itself, not its current value, is handed to the loading indicator binding.
        this.mboundView01.setIsLoading(viewmodelIsLoading);
    }
    // 0x60 limits this to view-model changes and the initial load. A bare isLoading change does
    // not re-pass the view model.
    if ((dirtyFlags & 0x60L) != 0) {

        this.overviewChecklist.setViewmodel(viewmodel);
        this.overviewTips.setViewmodel(viewmodel);
    }
    // Children run after this binding has set their variables, so they pick up the new view model
    // in the same pass.
    executeBindingsOn(overviewBlog);
    executeBindingsOn(overviewTips);
    executeBindingsOn(overviewChecklist);
    executeBindingsOn(overviewInfosCurrentWeek);
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.isLoading()
      flag 1 (0x2L): overviewTips
      flag 2 (0x4L): overviewChecklist
      flag 3 (0x8L): overviewInfosCurrentWeek
      flag 4 (0x10L): overviewBlog
      flag 5 (0x20L): viewmodel
      flag 6 (0x40L): null
    flag mapping end*/
}
