/*
 * Gives typed access to the toolbar layout's icon, Toolbar and title text, whose root is a
 * ConstraintLayout. inflate creates the layout and passes its root to bind. bind looks up the
 * three children in order and throws a NullPointerException that names the first missing id.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.bradetec.ui.pregnancy_planer.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding object can be used to safely access views specified in a layout.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bradetecIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Private, so instances come only from bind, with all three views already found.
   */
  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bradetecIcon,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.bradetecIcon = bradetecIcon;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attach set to false so that the layout's own root, not the parent, is
    // returned for bind.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    // Passing true with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order and stop at the first miss, so id holds that failing id when
    // the block is left.
    missingId: {
      id = R.id.bradetec_icon;
      ImageView bradetecIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bradetecIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text_view;
      TextView toolbarTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Casting a non-ConstraintLayout root throws ClassCastException.
      return new ToolbarBinding((ConstraintLayout) rootView, bradetecIcon, toolbar,
          toolbarTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
