/*
 * Holds typed references to the nine child views of the progress visualization layout, whose root
 * is a ConstraintLayout. The inflate overloads create the layout and hand the root to bind. bind
 * looks up each child by id in a fixed order and constructs the object only after every lookup
 * succeeds. If any view is missing, it throws a NullPointerException that names the first id not
 * found.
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
import androidx.viewpager2.widget.ViewPager2;

import de.bradetec.ui.pregnancy_planer.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding object can be used to safely access views specified in a layout.
 */
public final class OverviewProgressVisualizationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final TextView daysLeft;

  @NonNull
  public final TextView daysLeftLabel;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ViewPager2 overviewProgressViewpager;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final TextView week;

  @NonNull
  public final TextView weekLabel;

  /**
   * Private, so instances come only from bind, which guarantees every field is non-null.
   */
  private OverviewProgressVisualizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView day, @NonNull TextView dayLabel, @NonNull TextView daysLeft,
      @NonNull TextView daysLeftLabel, @NonNull ImageView next,
      @NonNull ViewPager2 overviewProgressViewpager, @NonNull ImageView previous,
      @NonNull TextView week, @NonNull TextView weekLabel) {
    this.rootView = rootView;
    this.day = day;
    this.dayLabel = dayLabel;
    this.daysLeft = daysLeft;
    this.daysLeftLabel = daysLeftLabel;
    this.next = next;
    this.overviewProgressViewpager = overviewProgressViewpager;
    this.previous = previous;
    this.week = week;
    this.weekLabel = weekLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewProgressVisualizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewProgressVisualizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and added by hand afterwards. With
    // attach set to true, inflate would return the parent rather than this layout's root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.overview_progress_visualization, parent, false);
    // Passing true with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewProgressVisualizationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed; that id is used for the error message.
    int id;
    // Each failed lookup breaks out at once, so the order decides which id is reported. For
    // example, if both day and week are missing, the message names day.
    missingId: {
      id = R.id.day;
      TextView day = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.day_label;
      TextView dayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.days_left;
      TextView daysLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (daysLeft == null) {
        break missingId;
      }

      id = R.id.days_left_label;
      TextView daysLeftLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (daysLeftLabel == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.overview_progress_viewpager;
      ViewPager2 overviewProgressViewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (overviewProgressViewpager == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = R.id.week_label;
      TextView weekLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weekLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new OverviewProgressVisualizationBinding((ConstraintLayout) rootView, day, dayLabel,
          daysLeft, daysLeftLabel, next, overviewProgressViewpager, previous, week, weekLabel);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
