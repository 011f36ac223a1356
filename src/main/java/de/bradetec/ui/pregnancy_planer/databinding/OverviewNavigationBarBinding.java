/*
 * Wraps the overview_navigation_bar layout as a view binding: a LinearLayout root holding a
 * checklist button and a diary button, both TextViews. inflate inflates the layout and hands the
 * root to bind. bind looks up both children by id and either builds the holder or throws a
 * NullPointerException naming the first missing id. The binding only holds view references and
 * sets no data.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.bradetec.ui.pregnancy_planer.R;

public final class OverviewNavigationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checklistButton;

  @NonNull
  public final TextView diaryButton;

  /**
   * Private; instances come only from bind, after both children have been found.
   */
  private OverviewNavigationBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checklistButton, @NonNull TextView diaryButton) {
    this.rootView = rootView;
    this.checklistButton = checklistButton;
    this.diaryButton = diaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.overview_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewNavigationBarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.checklist_button;
      TextView checklistButton = ViewBindings.findChildViewById(rootView, id);
      if (checklistButton == null) {
        break missingId;
      }

      id = R.id.diary_button;
      TextView diaryButton = ViewBindings.findChildViewById(rootView, id);
      if (diaryButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new OverviewNavigationBarBinding((LinearLayout) rootView, checklistButton,
          diaryButton);
    }
    // getResourceName gives the full resource name of the id set last, which is the child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
