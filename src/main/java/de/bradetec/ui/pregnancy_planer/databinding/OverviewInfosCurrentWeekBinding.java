/*
 * Declares the abstract data binding for the overview_infos_current_week layout. It holds three
 * nested OverviewArticleBinding instances for the included article views, a header TextView, and a
 * bindable list of Article objects. A subclass implements setArticles and hands list entries to
 * the nested bindings. Every static inflate and bind overload resolves through ViewDataBinding
 * with R.layout.overview_infos_current_week, and the shorter ones add the default binding
 * component.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetec.entities.pregnancy_planer.overview.Article;
import de.bradetec.ui.pregnancy_planer.R;

import java.util.List;

@SuppressWarnings("unchecked")
public abstract class OverviewInfosCurrentWeekBinding extends ViewDataBinding {
  /**
   * Binding of the first included article view; the subclass gives it the list entry at index 0.
   */
  @NonNull
  public final OverviewArticleBinding overviewArticle1;

  /**
   * Binding of the second article view, fed list index 1.
   */
  @NonNull
  public final OverviewArticleBinding overviewArticle2;

  /**
   * Binding of the third article view, fed list index 2.
   */
  @NonNull
  public final OverviewArticleBinding overviewArticle3;

  @NonNull
  public final TextView overviewCurrentWeekHeader;

  /**
   * Article list; the subclass passes at most its first three entries on to the article views.
   */
  @Bindable
  public List<Article> mArticles;

  public OverviewInfosCurrentWeekBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OverviewArticleBinding overviewArticle1,
      OverviewArticleBinding overviewArticle2, OverviewArticleBinding overviewArticle3,
      TextView overviewCurrentWeekHeader) {
    // The subclass passes 3 here, matching the three local field ids its onFieldChange handles.
    super(_bindingComponent, _root, _localFieldCount);
    this.overviewArticle1 = overviewArticle1;
    this.overviewArticle2 = overviewArticle2;
    this.overviewArticle3 = overviewArticle3;
    this.overviewCurrentWeekHeader = overviewCurrentWeekHeader;
  }

  /**
   * The subclass stores the list, marks it dirty and requests a rebind.
   */
  public abstract void setArticles(@Nullable List<Article> articles);

  @Nullable
  public List<Article> getArticles() {
    return mArticles;
  }

  @NonNull
  public static OverviewInfosCurrentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverviewInfosCurrentWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewInfosCurrentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the current-week layout, including its three article layouts, and returns the
    // binding cast to this type.
    return ViewDataBinding.<OverviewInfosCurrentWeekBinding>inflateInternal(inflater, R.layout.overview_infos_current_week, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OverviewInfosCurrentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view gets no layout params from a parent.
    return ViewDataBinding.<OverviewInfosCurrentWeekBinding>inflateInternal(inflater, R.layout.overview_infos_current_week, null, false, component);
  }

  public static OverviewInfosCurrentWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverviewInfosCurrentWeekBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from overview_infos_current_week instead of inflating it
    // again.
    return (OverviewInfosCurrentWeekBinding)bind(component, view, R.layout.overview_infos_current_week);
  }
}
