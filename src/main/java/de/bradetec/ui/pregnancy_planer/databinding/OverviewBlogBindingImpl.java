/*
 * Binds a blog card whose content is an included article row, forwarding the card's article into
 * that nested binding. setArticle sets bit 0x2, the nested binding reports its own changes through
 * onFieldChange as bit 0x1, and invalidateAll sets 0x4 and also invalidates the child.
 * executeBindings passes the article down when 0x2 or 0x4 is set, then always runs the child's
 * pending bindings. Lifecycle owner and pending-binding checks are likewise passed to the child.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import de.bradetec.entities.pregnancy_planer.overview.Article;
import de.bradetec.ui.pregnancy_planer.BR;
import de.bradetec.ui.pregnancy_planer.R;

public class OverviewBlogBindingImpl extends OverviewBlogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included overview_article layout sits under the root at index 0 and fills slot 1
        // with its binding. The label is found by id into slot 2, giving 3 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0
            , new String[] {"overview_article"}
            , new int[] {1}
            , new int[] {R.layout.overview_article});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blog_today_label, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public OverviewBlogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OverviewBlogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the nested binding, which setContainedBinding registers
        // below as field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (OverviewArticleBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the child makes its change notifications arrive in onFieldChange as field 0.
        setContainedBinding(this.overviewArticle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh reaches its views and not only this
        // card's.
        overviewArticle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the card.
        if (overviewArticle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mArticle = Article;
        synchronized(this) {
            // The article uses bit 0x2 here because 0x1 belongs to the nested binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.article);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the child so it follows the same lifecycle owner as the card.
        overviewArticle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the nested binding registered in the constructor; any other id returns
            // false.
            case 0 :
                return onChangeOverviewArticle((OverviewArticleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverviewArticle(OverviewArticleBinding OverviewArticle, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; notifications for single properties
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // article
        Article article = mArticle;



        // Mask 0x6 covers the article (0x2) and the initial pass (0x4) but not 0x1, so a change
        // inside the child alone skips setArticle. Example: after setArticle the flags are 0x2, so
        // the article is passed down and the child rebinds in the call below.
        if ((dirtyFlags & 0x6L) != 0) {
                this.overviewArticle.setArticle(article);
        }
        // Runs the child's bindings in this same call, so its views are current when this pass
        // returns.
        executeBindingsOn(overviewArticle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overviewArticle
        flag 1 (0x2L): article
        flag 2 (0x4L): null
    flag mapping end*/
}
