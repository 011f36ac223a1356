/*
 * Routes a click on a checklist product row to one of two static ChecklistAdapter callbacks,
 * passing along the product, the adapter and the clicked view.
 */
package de.bradetec.ui.pregnancy_planer.checklist;

import android.view.View;

public final class ProductClickListener implements View.OnClickListener {

    // Selects the adapter callback: 0 for the checkbox click, anything else for the link click
    public final int mode;
    public final ChecklistViewItem.ProductItem product;
    public final ChecklistAdapter adapter;

    /**
     * Argument order alone picks the mode: product first builds a checkbox-click listener.
     */
    public ProductClickListener(ChecklistViewItem.ProductItem product, ChecklistAdapter adapter) {
        mode = 0;
        this.product = product;
        this.adapter = adapter;
    }

    /**
     * Adapter first builds a link-click listener (mode 1).
     */
    public ProductClickListener(ChecklistAdapter adapter, ChecklistViewItem.ProductItem product) {
        mode = 1;
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ChecklistAdapter.onProductCheckboxClick(product, adapter, v);
                break;
            default:
                ChecklistAdapter.onProductLinkClick(adapter, product, v);
                break;
        }
    }
}
