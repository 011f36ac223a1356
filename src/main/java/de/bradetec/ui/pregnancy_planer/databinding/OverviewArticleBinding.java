/*
 * Declares typed fields for an article row with a title, an image and an arrow icon, plus the
 * article slot and static factories for the overview_article layout. Each factory routes through
 * the library's inflateInternal or bind with that layout id; the subclass the library creates
 * implements setArticle. The blog card binding embeds this type as an included layout.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import de.bradetec.entities.pregnancy_planer.overview.Article;
import de.bradetec.ui.pregnancy_planer.R;

public abstract class OverviewArticleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView blogImage;
    @NonNull
    public final TextView blogTitleText;
    /**
     * The last article given to setArticle, read by the subclass during executeBindings.
     */
    public Article mArticle;

    /**
     * The views come in already resolved, in the order arrow icon, image, title.
     */
    public OverviewArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowIcon,
            ImageView blogImage, TextView blogTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.blogImage = blogImage;
        this.blogTitleText = blogTitleText;
    }
    public abstract void setArticle(@Nullable Article Article);
    @Nullable
    public Article getArticle() {
        return mArticle;
    }
    @NonNull
    public static OverviewArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // A null component is passed on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static OverviewArticleBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static OverviewArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; the cast assumes the layout
        // resolves to this binding type.
        return (OverviewArticleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.overview_article, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static OverviewArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OverviewArticleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.overview_article, null, false, component);
    }
    /**
     * For a view already inflated from overview_article, such as one inside an including layout.
     */
    public static OverviewArticleBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static OverviewArticleBinding bind(@NonNull View view, @Nullable Object component) {
        return (OverviewArticleBinding)bind(component, view, R.layout.overview_article);
    }
}
