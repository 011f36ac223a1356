/*
 * Routes clicks from several screens through one listener class. The creator stores two objects
 * and a type code. onClick casts the objects to the parameter types of the chosen static handler
 * and calls it with the clicked view.
 */
package de.bradetec.ui.force_update;

import android.view.View;

import de.bradetec.entities.pregnancy_planer.overview.ProductCategory;
import de.bradetec.entities.remoteconfig.ForceUpdateConfig;
import de.bradetec.ui.pregnancy_planer.checklist.ChecklistAdapter;
import de.bradetec.ui.pregnancy_planer.checklist.ChecklistViewItem;
import de.bradetec.ui.pregnancy_planer.diary.DiaryAdapter;
import de.bradetec.ui.pregnancy_planer.diary.DiaryViewItem;
import de.bradetec.ui.pregnancy_planer.overview.OverviewProductCategoriesAdapter;

/** Shared click listener; {@code type} selects which handler receives the two stored arguments. */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchingClickListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 2 pick the force-update, checklist and diary handlers. Any other value,
        // negative ones included, reaches the overview handler. A mismatched code throws
        // ClassCastException; type 1, for example, needs first to be a CategoryItem.
        switch (type) {
            case 0:
                ForceUpdateDialogExtension.onUpdateClick((ForceUpdateDialogExtension) first, (ForceUpdateConfig) second, view);
                return;
            case 1:
                ChecklistAdapter.onCategoryClick((ChecklistViewItem.CategoryItem) first, (ChecklistAdapter) second, view);
                return;
            case 2:
                DiaryAdapter.onItemClick((DiaryViewItem) first, (DiaryAdapter) second, view);
                return;
            default:
                // Here the adapter comes first and the category second, the reverse of cases 1 and
                // 2.
                OverviewProductCategoriesAdapter.onCategoryClick((OverviewProductCategoriesAdapter) first, (ProductCategory) second, view);
                return;
        }
    }
}
