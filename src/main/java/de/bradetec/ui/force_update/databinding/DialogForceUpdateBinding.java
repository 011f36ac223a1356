/*
 * Typed binding for the dialog_force_update layout, exposing its button, logo image and two text
 * views as final fields. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.dialog_force_update, and the result is cast to this type. The
 * concrete object comes from the module's mapper, which builds DialogForceUpdateBindingImpl.
 */
package de.bradetec.ui.force_update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetec.ui.force_update.R;

public abstract class DialogForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button forceUpdateButton;

  @NonNull
  public final ImageView forceUpdateLogo;

  @NonNull
  public final TextView forceUpdateText;

  @NonNull
  public final TextView forceUpdateTitle;

  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged, and the subclass passes 0.
   */
  public DialogForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button forceUpdateButton, ImageView forceUpdateLogo, TextView forceUpdateText,
      TextView forceUpdateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forceUpdateButton = forceUpdateButton;
    this.forceUpdateLogo = forceUpdateLogo;
    this.forceUpdateText = forceUpdateText;
    this.forceUpdateTitle = forceUpdateTitle;
  }

  @NonNull
  public static DialogForceUpdateBinding bind(@NonNull View view) {
    // The non-deprecated entry points all pass null for the component argument.
    return bind(view, null);
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding. A view whose tag does not
    // match makes the mapper throw instead.
    return (DialogForceUpdateBinding) bind(component, view, R.layout.dialog_force_update);
  }

  @NonNull
  @Deprecated
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogForceUpdateBinding) inflateInternal(inflater, R.layout.dialog_force_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (DialogForceUpdateBinding) inflateInternal(inflater, R.layout.dialog_force_update, null, false, component);
  }
}
