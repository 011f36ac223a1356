/*
 * Holds typed references to a LinearLayout row with a label TextView and an EditText for the
 * user's value. bind looks up the label and then the value field by id. It returns the holder only
 * if both exist, and otherwise throws a NullPointerException naming the first missing one. Both
 * inflate overloads inflate the layout and pass the root to bind.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.bradetec.ui.pregnancy_planer.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DiaryCategoryComponentTextNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelTextView;

  /**
   * The value view is typed as an EditText, so the layout must use an editable view at this id.
   */
  @NonNull
  public final EditText userValueTextView;

  private DiaryCategoryComponentTextNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelTextView, @NonNull EditText userValueTextView) {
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
  public static DiaryCategoryComponentTextNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryCategoryComponentTextNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; attaching happens afterward. A true flag
    // with no parent fails in addView.
    View root = inflater.inflate(R.layout.diary_category_component_text_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryCategoryComponentTextNumberBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.label_text_view;
      TextView labelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.user_value_text_view;
      // A view found at this id that is not an EditText throws ClassCastException here rather than
      // the missing-view error.
      EditText userValueTextView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (userValueTextView == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; any other root type throws ClassCastException.
      return new DiaryCategoryComponentTextNumberBinding((LinearLayout) rootView, labelTextView,
          userValueTextView);
    }
    // id keeps the failed id, so the label is reported if both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
