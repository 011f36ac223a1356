/*
 * Implements the current-week binding by spreading one Article list over three nested article
 * bindings, and by passing invalidation, lifecycle and pending checks on to them. setArticles sets
 * bit 0x8 and requests a rebind. executeBindings then reads entries 0, 1 and 2 with bounds-checked
 * access, gives them to overviewArticle1, 2 and 3, and runs each nested binding's own bindings.
 * Bits 0x1 to 0x4 stand for the nested bindings (article 3 down to article 1), 0x8 for the list
 * and 0x10 for a full invalidation.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.bradetec.ui.pregnancy_planer.BR;
import de.bradetec.ui.pregnancy_planer.R;

public class OverviewInfosCurrentWeekBindingImpl extends OverviewInfosCurrentWeekBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; the root at index 0 includes three overview_article layouts placed at slots
        // 1, 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"overview_article", "overview_article", "overview_article"},
            new int[] {1, 2, 3},
            new int[] {de.bradetec.ui.pregnancy_planer.R.layout.overview_article, de.bradetec.ui.pregnancy_planer.R.layout.overview_article, de.bradetec.ui.pregnancy_planer.R.layout.overview_article});
        sViewsWithIds = new android.util.SparseIntArray();
        // The header takes slot 4, after the three include slots.
        sViewsWithIds.put(R.id.overview_current_week_header, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OverviewInfosCurrentWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: the root at 0, the three included article bindings at 1 to 3,
        // and the header at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OverviewInfosCurrentWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (de.bradetec.ui.pregnancy_planer.databinding.OverviewArticleBinding) bindings[1]
            , (de.bradetec.ui.pregnancy_planer.databinding.OverviewArticleBinding) bindings[2]
            , (de.bradetec.ui.pregnancy_planer.databinding.OverviewArticleBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the root while mapping.
        this.mboundView0.setTag(null);
        // Makes each nested binding a child of this one, so its rebinds run from this binding's
        // executeBindings.
        setContainedBinding(this.overviewArticle1);
        setContainedBinding(this.overviewArticle2);
        setContainedBinding(this.overviewArticle3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own passes the 0x18 mask, so the next executeBindings sends all
                // three articles again.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings keep their own dirty state, so they are invalidated as well.
        overviewArticle1.invalidateAll();
        overviewArticle2.invalidateAll();
        overviewArticle3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending here, because executeBindings runs
        // it.
        if (overviewArticle1.hasPendingBindings()) {
            return true;
        }
        if (overviewArticle2.hasPendingBindings()) {
            return true;
        }
        if (overviewArticle3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the articles variable id is accepted; other ids return false.
        if (BR.articles == variableId) {
            setArticles((java.util.List<de.bradetec.entities.pregnancy_planer.overview.Article>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticles(@Nullable java.util.List<de.bradetec.entities.pregnancy_planer.overview.Article> Articles) {
        this.mArticles = Articles;
        synchronized(this) {
            // Bit 0x8 marks the list as changed; the articles reach the views in the next
            // executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.articles);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings get the same lifecycle owner as this one.
        overviewArticle1.setLifecycleOwner(lifecycleOwner);
        overviewArticle2.setLifecycleOwner(lifecycleOwner);
        overviewArticle3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids run opposite to the view numbers: 0 is article 3, 1 is article 2, 2 is article
        // 1.
        switch (localFieldId) {
            case 0 :
                return onChangeOverviewArticle3((de.bradetec.ui.pregnancy_planer.databinding.OverviewArticleBinding) object, fieldId);
            case 1 :
                return onChangeOverviewArticle2((de.bradetec.ui.pregnancy_planer.databinding.OverviewArticleBinding) object, fieldId);
            case 2 :
                return onChangeOverviewArticle1((de.bradetec.ui.pregnancy_planer.databinding.OverviewArticleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverviewArticle3(de.bradetec.ui.pregnancy_planer.databinding.OverviewArticleBinding OverviewArticle3, int fieldId) {
        // Only a BR._all change sets the bit and returns true; any single-property id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverviewArticle2(de.bradetec.ui.pregnancy_planer.databinding.OverviewArticleBinding OverviewArticle2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverviewArticle1(de.bradetec.ui.pregnancy_planer.databinding.OverviewArticleBinding OverviewArticle1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes made during binding wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<de.bradetec.entities.pregnancy_planer.overview.Article> articles = mArticles;
        java.lang.Object articlesGet2 = null;
        java.lang.Object articlesGet1 = null;
        java.lang.Object articlesGet0 = null;

        // Mask 0x18 is the list bit plus the full-invalidation bit; a change in a nested binding
        // alone (0x1 to 0x4) does not re-read the list.
        if ((dirtyFlags & 0x18L) != 0) {


            // getFromList yields null for an index past the end, so a two-entry list leaves
            // article 3 empty; a null list leaves all three null.
            if (articles != null) {
                // read articles.get(2)
                articlesGet2 = androidx.databinding.ViewDataBinding.getFromList(articles, 2);
                // read articles.get(1)
                articlesGet1 = androidx.databinding.ViewDataBinding.getFromList(articles, 1);
                // read articles.get(0)
                articlesGet0 = androidx.databinding.ViewDataBinding.getFromList(articles, 0);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Entry 0 goes to the first article view, 1 to the second, 2 to the third.
            this.overviewArticle1.setArticle((de.bradetec.entities.pregnancy_planer.overview.Article) articlesGet0);
            this.overviewArticle2.setArticle((de.bradetec.entities.pregnancy_planer.overview.Article) articlesGet1);
            this.overviewArticle3.setArticle((de.bradetec.entities.pregnancy_planer.overview.Article) articlesGet2);
        }
        // Runs after the articles are set, so the nested views show the new values in this same
        // pass.
        executeBindingsOn(overviewArticle1);
        executeBindingsOn(overviewArticle2);
        executeBindingsOn(overviewArticle3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overviewArticle3
        flag 1 (0x2L): overviewArticle2
        flag 2 (0x4L): overviewArticle1
        flag 3 (0x8L): articles
        flag 4 (0x10L): null
    flag mapping end*/
}
