/*
 * Exposes the views of diary_category_component_image, namely an included loading-indicator
 * binding, a label, a photo image view and a plain view, along with a LiveData<Boolean> loading
 * flag. Its static factories either inflate that layout or wrap a view that is already inflated.
 * Each factory reaches the library's inflateInternal or bind with this layout id and casts the
 * result to this type. The variants without a component argument call
 * DataBindingUtil.getDefaultComponent first and then pass null. The flag changes only through the
 * abstract setIsLoading, which the subclass uses to start observing the LiveData.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.bradetec.ui.pregnancy_planer.R;

public abstract class DiaryCategoryComponentImageBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain view, so it has its own variables and its own pending
   * bindings.
   */
  @NonNull
  public final LoadingIndicatorBinding imageLoadingIndicator;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final View view;

  /**
   * Last LiveData passed to setIsLoading. What the views show depends on its current value, not on
   * the reference held here.
   */
  public LiveData<Boolean> mIsLoading;

  /**
   * The subclass supplies the views it mapped and the number of local fields it observes.
   */
  public DiaryCategoryComponentImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingIndicatorBinding imageLoadingIndicator, TextView labelTextView,
      ImageView photoImageView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLoadingIndicator = imageLoadingIndicator;
    this.labelTextView = labelTextView;
    this.photoImageView = photoImageView;
    this.view = view;
  }

  public abstract void setIsLoading(@Nullable LiveData<Boolean> IsLoading);

  @Nullable
  public LiveData<Boolean> getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static DiaryCategoryComponentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // makes sure the binding mapper is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Passes a null component, so no custom binding component is used.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static DiaryCategoryComponentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id decides which concrete subclass the library builds, which is why the cast to
    // this type holds.
    return (DiaryCategoryComponentImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.diary_category_component_image, parent, attachToParent, component);
  }

  @NonNull
  public static DiaryCategoryComponentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure the binding mapper is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DiaryCategoryComponentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are ignored until the root is added
    // to a container.
    return (DiaryCategoryComponentImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.diary_category_component_image, null, false, component);
  }

  @NonNull
  public static DiaryCategoryComponentImageBinding bind(@NonNull View view) {
    // makes sure the binding mapper is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DiaryCategoryComponentImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and this layout id to the library's bind and casts the result.
    return (DiaryCategoryComponentImageBinding)bind(component, view, R.layout.diary_category_component_image);
  }
}
