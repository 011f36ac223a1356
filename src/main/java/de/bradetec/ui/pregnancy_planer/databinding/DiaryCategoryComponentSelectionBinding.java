/*
 * Gives typed access to the label and the RecyclerView of diary_category_component_selection,
 * whose root view must be a LinearLayout. inflate never lets the inflater attach the root. When
 * attachToParent is true it adds the root itself, which needs a non-null parent, and then calls
 * bind. bind looks up the label first and the recycler view second, and throws a
 * NullPointerException that names the first id it cannot find.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import de.bradetec.ui.pregnancy_planer.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DiaryCategoryComponentSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelTextView;

  /**
   * Only found here; its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DiaryCategoryComponentSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelTextView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryCategoryComponentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout params are dropped until the root is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryCategoryComponentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_category_component_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryCategoryComponentSelectionBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, break leaves id holding the id that was not found, for the message below.
    missingId: {
      id = R.id.label_text_view;
      TextView labelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new DiaryCategoryComponentSelectionBinding((LinearLayout) rootView, labelTextView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
