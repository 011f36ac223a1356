/*
 * Declares the data-binding view holder for the fragment_webview layout. It keeps final references
 * to nine views plus the current WebViewViewModel, and offers static inflate and bind factories.
 * Every factory passes R.layout.fragment_webview to ViewDataBinding and casts the result. The
 * concrete subclass that ViewDataBinding returns for that layout therefore supplies setViewModel
 * and the actual binding logic.
 */
package de.bradetec.ui.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.bradetec.presentation.web.WebViewViewModel;
import de.bradetec.ui.web.R;

public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton devStageSwitchButton;

  @NonNull
  public final LinearLayout loadingBackground;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextView ratingClose;

  @NonNull
  public final LinearLayout ratingDialog;

  @NonNull
  public final TextView ratingFeedback;

  @NonNull
  public final TextView ratingPlayStore;

  @NonNull
  public final TextView ratingPostponed;

  @NonNull
  public final WebView webView;

  /**
   * Assigned by the subclass's setViewModel; getViewModel returns whatever was last stored, or
   * null before any call.
   */
  public WebViewViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track. The
   * view arguments must already be resolved from the inflated layout.
   */
  public FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton devStageSwitchButton, LinearLayout loadingBackground,
      ProgressBar loadingIndicator, TextView ratingClose, LinearLayout ratingDialog,
      TextView ratingFeedback, TextView ratingPlayStore, TextView ratingPostponed,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devStageSwitchButton = devStageSwitchButton;
    this.loadingBackground = loadingBackground;
    this.loadingIndicator = loadingIndicator;
    this.ratingClose = ratingClose;
    this.ratingDialog = ratingDialog;
    this.ratingFeedback = ratingFeedback;
    this.ratingPlayStore = ratingPlayStore;
    this.ratingPostponed = ratingPostponed;
    this.webView = webView;
  }

  /**
   * Implementations must store the model and schedule a rebind so that the views reflect it.
   */
  public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

  @Nullable
  public WebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's XML layout params are not
    // applied.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_webview layout; the cast assumes the
    // binding found for it is of this type.
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
