/*
 * Holds typed references to the slider row's root ConstraintLayout, its label, min and max caption
 * text views, and the Slider. inflate builds the layout and then calls bind, which looks up each
 * child by id in order and builds the holder only if all four are found. The first missing view
 * stops the lookup and raises a NullPointerException that names that view's resource.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;

import de.bradetec.ui.pregnancy_planer.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DiaryCategoryComponentSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView maxLabelTextView;

  @NonNull
  public final TextView minLabelTextView;

  @NonNull
  public final Slider slider;

  private DiaryCategoryComponentSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelTextView, @NonNull TextView maxLabelTextView,
      @NonNull TextView minLabelTextView, @NonNull Slider slider) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.maxLabelTextView = maxLabelTextView;
    this.minLabelTextView = minLabelTextView;
    this.slider = slider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryCategoryComponentSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryCategoryComponentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attachment is done separately. If
    // attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.diary_category_component_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryCategoryComponentSliderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.label_text_view;
      // Each lookup overwrites id first, so id always names the view being searched when a break
      // happens.
      TextView labelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.max_label_text_view;
      TextView maxLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maxLabelTextView == null) {
        break missingId;
      }

      id = R.id.min_label_text_view;
      TextView minLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minLabelTextView == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // children were found.
      return new DiaryCategoryComponentSliderBinding((ConstraintLayout) rootView, labelTextView,
          maxLabelTextView, minLabelTextView, slider);
    }
    // id still holds the failed lookup. For example, if only the slider is missing, the message
    // names the slider's resource while the three text views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
