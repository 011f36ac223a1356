/*
 * Implements the fragment_webview binding by mapping inflated views into slots, tracking pending
 * work as bits in mDirtyFlags, and applying that work in executeBindings. Bit 0x1 marks a change
 * in the view model's rating-dialog LiveData, 0x2 a change in its loading LiveData, 0x4 a new view
 * model and 0x8 a full refresh. setViewModel, invalidateAll and the LiveData observers mark bits
 * and lead to a rebind request. executeBindings then reads the view model, re-registers both
 * LiveData observers, and updates the rating dialog visibility, the loading overlay visibility and
 * the rating text.
 */
package de.bradetec.ui.web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.bradetec.presentation.web.WebViewViewModel;
import de.bradetec.ui.web.BR;
import de.bradetec.ui.web.R;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives views with ids their slots 4 to 10 in the 11-entry bindings array. Slots 0 to 3 (root,
   * loadingBackground, ratingDialog and the rating text view) have no entry here and have their
   * tags cleared in the constructor instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.webView, 4);
    sViewsWithIds.put(R.id.loadingIndicator, 5);
    sViewsWithIds.put(R.id.ratingPlayStore, 6);
    sViewsWithIds.put(R.id.ratingFeedback, 7);
    sViewsWithIds.put(R.id.ratingPostponed, 8);
    sViewsWithIds.put(R.id.ratingClose, 9);
    sViewsWithIds.put(R.id.devStageSwitchButton, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView3;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentWebviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed local fields: id 0 for ratingDialogVisible and id 1 for
    // isWebViewLoading, matching onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 2
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.webkit.WebView) bindings[4]
        );
    // Tags the layout left on these views are cleared once the views are mapped; setRootTag then
    // links the root view to this binding.
    this.loadingBackground.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.ratingDialog.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 alone selects every update in executeBindings.
        mDirtyFlags = 0x8L;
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
    // Only the viewModel variable is accepted, and any other id returns false. A value of the
    // wrong type fails the cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((WebViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WebViewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 falls inside both 0xd and 0xe, so both visibilities are recomputed. The rating text,
      // which needs 0x8, is not.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRatingDialogVisible((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsWebViewLoading((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelRatingDialogVisible(MutableLiveData<Boolean> ViewModelRatingDialogVisible, int fieldId) {
    // Only a whole-value change (BR._all) is acted on; returning true makes ViewDataBinding
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsWebViewLoading(MutableLiveData<Boolean> ViewModelIsWebViewLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so a change that arrives while bindings run
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelRatingDialogVisibleViewVISIBLEViewGONE = 0;
    int viewModelIsWebViewLoadingViewVISIBLEViewGONE = 0;
    LiveData<Boolean> viewModelRatingDialogVisible = null;
    Boolean viewModelRatingDialogVisibleGetValue = null;
    boolean viewModelRatingDialogVisibleSafeUnbox = false;
    LiveData<Boolean> viewModelIsWebViewLoading = null;
    Boolean viewModelIsWebViewLoadingGetValue = null;
    boolean viewModelIsWebViewLoadingSafeUnbox = false;
    WebViewViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x1 | 0x4 | 0x8: the rating dialog is recomputed when its LiveData changed, the
        // view model was replaced, or everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.ratingDialogVisible
                    viewModelRatingDialogVisible = viewModel.isRatingDialogVisible();
                }
                // Re-registers local field 0 on the current LiveData. With a null view model the
                // argument is null, which drops the earlier observer.
                updateLiveDataRegistration(0, viewModelRatingDialogVisible);


                // A null LiveData or a null value unboxes to false, leaving the dialog GONE.
                if (viewModelRatingDialogVisible != null) {
                    // read viewModel.ratingDialogVisible.getValue()
                    viewModelRatingDialogVisibleGetValue = viewModelRatingDialogVisible.getValue();
                }


                // read viewModel.ratingDialogVisible.getValue().booleanValue()
                viewModelRatingDialogVisibleSafeUnbox = ViewDataBinding.safeUnbox(viewModelRatingDialogVisibleGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelRatingDialogVisibleSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.ratingDialogVisible.getValue().booleanValue() ? View.VISIBLE : View.GONE
                viewModelRatingDialogVisibleViewVISIBLEViewGONE = viewModelRatingDialogVisibleSafeUnbox ? View.VISIBLE : View.GONE;
        }
        // 0xe is 0x2 | 0x4 | 0x8, the same rule applied to the loading overlay.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isWebViewLoading
                    viewModelIsWebViewLoading = viewModel.isWebViewLoading();
                }
                // Re-registers local field 1 in the same way, so later loading changes reach
                // onFieldChange with id 1.
                updateLiveDataRegistration(1, viewModelIsWebViewLoading);


                if (viewModelIsWebViewLoading != null) {
                    // read viewModel.isWebViewLoading.getValue()
                    viewModelIsWebViewLoadingGetValue = viewModelIsWebViewLoading.getValue();
                }


                // read viewModel.isWebViewLoading.getValue().booleanValue()
                viewModelIsWebViewLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsWebViewLoadingGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsWebViewLoadingSafeUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isWebViewLoading.getValue().booleanValue() ? View.VISIBLE : View.GONE
                viewModelIsWebViewLoadingViewVISIBLEViewGONE = viewModelIsWebViewLoadingSafeUnbox ? View.VISIBLE : View.GONE;
        }
    }
    // Views are touched only when their inputs may have changed. Example: after a loading change
    // alone (0x2), 0x2 & 0xd is 0, so ratingDialog keeps its visibility.
    if ((dirtyFlags & 0xeL) != 0) {

      this.loadingBackground.setVisibility(viewModelIsWebViewLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // The text depends on no view model state, so it is set only on a full refresh: rating_text
      // formatted with app_name.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3,this.mboundView3.getResources().getString(R.string.rating_text, this.mboundView3.getResources().getString(R.string.app_name)));
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.ratingDialog.setVisibility(viewModelRatingDialogVisibleViewVISIBLEViewGONE);
    }
  }
}
