/*
 * Holds view references for the overview progress layout using plain view binding, without bound
 * variables: a fruit image, a size label and a circular progress indicator under a
 * ConstraintLayout root. Every inflate path inflates without attaching, adds the root to the
 * parent itself when asked, and then calls bind. bind looks up each required child by id. The
 * first missing child ends the lookup and its resource name is reported in a NullPointerException.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.bradetec.ui.pregnancy_planer.R;

public final class FragmentOverviewProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView babySizeFruitImage;

  @NonNull
  public final TextView babySizeLabel;

  @NonNull
  public final CircularProgressIndicator pregnancyProgressIndicator;

  private FragmentOverviewProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView babySizeFruitImage, @NonNull TextView babySizeLabel,
      @NonNull CircularProgressIndicator pregnancyProgressIndicator) {
    this.rootView = rootView;
    this.babySizeFruitImage = babySizeFruitImage;
    this.babySizeLabel = babySizeLabel;
    this.pregnancyProgressIndicator = pregnancyProgressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverviewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; it is added afterwards only when requested.
    // attachToParent = true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_overview_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewProgressBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent id looked up. For example, if the size label is missing, the
    // error names baby_size_label rather than the image.
    missingId: {
      id = R.id.baby_size_fruit_image;
      ImageView babySizeFruitImage = ViewBindings.findChildViewById(rootView, id);
      if (babySizeFruitImage == null) {
        break missingId;
      }

      id = R.id.baby_size_label;
      TextView babySizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (babySizeLabel == null) {
        break missingId;
      }

      id = R.id.pregnancy_progress_indicator;
      CircularProgressIndicator pregnancyProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pregnancyProgressIndicator == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentOverviewProgressBinding((ConstraintLayout) rootView, babySizeFruitImage,
          babySizeLabel, pregnancyProgressIndicator);
    }
    // Turns the missing id into its resource name so the exception message identifies which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
