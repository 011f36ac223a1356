/*
 * Holds typed references to a LinearLayout row with a label TextView and a TextView for the user's
 * value. bind finds both children by id and builds the holder, or throws a NullPointerException
 * that names the first missing view. Both inflate overloads go through bind.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.bradetec.ui.pregnancy_planer.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DiaryCategoryComponentTextDatetimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView userValueTextView;

  private DiaryCategoryComponentTextDatetimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelTextView, @NonNull TextView userValueTextView) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.userValueTextView = userValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryCategoryComponentTextDatetimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryCategoryComponentTextDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToParent is false. Attachment is done below,
    // and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.diary_category_component_text_datetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryCategoryComponentTextDatetimeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.label_text_view;
      // id is assigned before each lookup, so a break leaves it on the view that was not found.
      TextView labelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.user_value_text_view;
      // The value view is typed only as a TextView here, so this row does not require an editable
      // field.
      TextView userValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userValueTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DiaryCategoryComponentTextDatetimeBinding((LinearLayout) rootView, labelTextView,
          userValueTextView);
    }
    // If the label view is missing, the value view is never looked up and the message names the
    // label's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
