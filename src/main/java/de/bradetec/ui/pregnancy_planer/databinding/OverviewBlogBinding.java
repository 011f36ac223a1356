/*
 * Declares the blog card's typed fields: a label text view and the nested binding of the included
 * overview_article layout. It also holds the article slot and factories for the overview_blog
 * layout. The factories end in the library's inflateInternal or bind with that layout id. The
 * subclass implements setArticle and forwards the article into the nested binding.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import de.bradetec.entities.pregnancy_planer.overview.Article;
import de.bradetec.ui.pregnancy_planer.R;

public abstract class OverviewBlogBinding extends ViewDataBinding {
    @NonNull
    public final TextView blogTodayLabel;
    /**
     * The nested binding for the included article row; its views sit inside this layout's tree.
     */
    @NonNull
    public final OverviewArticleBinding overviewArticle;
    /**
     * The article set on the card; the nested binding keeps its own reference after each rebind.
     */
    public Article mArticle;

    /**
     * localFieldCount counts the observable fields the base class may track; the subclass passes 1
     * for the nested binding.
     */
    public OverviewBlogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView blogTodayLabel,
            OverviewArticleBinding overviewArticle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blogTodayLabel = blogTodayLabel;
        this.overviewArticle = overviewArticle;
    }
    public abstract void setArticle(@Nullable Article Article);
    @Nullable
    public Article getArticle() {
        return mArticle;
    }
    @NonNull
    public static OverviewBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // A null component is passed on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static OverviewBlogBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static OverviewBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OverviewBlogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.overview_blog, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static OverviewBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent.
        return (OverviewBlogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.overview_blog, null, false, component);
    }
    public static OverviewBlogBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static OverviewBlogBinding bind(@NonNull View view, @Nullable Object component) {
        return (OverviewBlogBinding)bind(component, view, R.layout.overview_blog);
    }
}
