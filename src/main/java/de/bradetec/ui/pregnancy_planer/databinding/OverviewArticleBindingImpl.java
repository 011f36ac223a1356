/*
 * Pushes an article's headline and image URL into the title text view and the image view.
 * setArticle records the article, sets dirty bit 0x1 and schedules a rebind. executeBindings
 * snapshots the bits and, when 0x1 or the initial 0x2 is set, reads both properties and hands the
 * URL to the app's ImageViewBindings adapter. Nothing flows back from the views. No observable
 * fields are tracked, so changes inside an article show only after setArticle or invalidateAll.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import de.bradetec.entities.pregnancy_planer.overview.Article;
import de.bradetec.ui.common.bindingadapter.ImageViewBindings;
import de.bradetec.ui.pregnancy_planer.BR;
import de.bradetec.ui.pregnancy_planer.R;

public class OverviewArticleBindingImpl extends OverviewArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the arrow icon is looked up by id, at slot 3. The image and title come from binding
        // tags at 1 and 2, and the root is at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_icon, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public OverviewArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OverviewArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor order is arrow icon, image, title, which is why slot 3 is cast first.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The arrow icon has no binding expression in this class, so its tag and state are left
        // alone.
        this.blogImage.setTag(null);
        this.blogTitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the initial full pass and replaces the all-ones start value;
                // executeBindings' 0x3 mask picks it up.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the article variable id is accepted; other ids return false.
        if (BR.article == variableId) {
            setArticle((Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable Article Article) {
        // The dirty bit is set under the same lock executeBindings uses to clear it.
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.article);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps a concurrent setArticle from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // article
        Article article = mArticle;
        // article.headline
        String articleHeadline = null;
        // article.imageUrl
        String articleImageUrl = null;

        // With a null article both strings stay null, so the title is cleared and the image
        // adapter receives null.
        if ((dirtyFlags & 0x3L) != 0 && article != null) {
            articleHeadline = article.getHeadline();
            articleImageUrl = article.getImageUrl();
        }

            if ((dirtyFlags & 0x3L) != 0) {
                // Both views are written on every pass that carries bit 0x1 or 0x2, the image
                // first.
                ImageViewBindings.setImageUrl(this.blogImage, articleImageUrl);
                // Written fully qualified because androidx.databinding.DataBindingComponent is already imported
                // under the same short name.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blogTitleText, articleHeadline);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
