/*
 * Wraps the overview_popular_categories layout as a view binding: a LinearLayout root with a
 * header TextView and a RecyclerView for categories. inflate inflates the layout and passes the
 * root to bind. bind finds both children by id in order and either returns the holder or throws a
 * NullPointerException naming the first id it could not find. Nothing is bound here; callers set
 * up the list themselves.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.bradetec.ui.pregnancy_planer.R;

public final class OverviewPopularCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoriesHeader;

  /**
   * Category list view; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView categoriesRecyclerView;

  /**
   * Private; only bind creates instances, after both children have been found.
   */
  private OverviewPopularCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoriesHeader, @NonNull RecyclerView categoriesRecyclerView) {
    this.rootView = rootView;
    this.categoriesHeader = categoriesHeader;
    this.categoriesRecyclerView = categoriesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewPopularCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewPopularCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent if asked; parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.overview_popular_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewPopularCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.categories_header;
      TextView categoriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (categoriesHeader == null) {
        break missingId;
      }

      id = R.id.categories_recycler_view;
      // Found only if the header was found first, because a missing header leaves the block at
      // once.
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new OverviewPopularCategoriesBinding((LinearLayout) rootView, categoriesHeader,
          categoriesRecyclerView);
    }
    // Because id is set before each lookup, it holds the first missing child's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
