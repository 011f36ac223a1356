/*
 * Routes one checked-state change of a compound button to one of two static handlers on
 * DiaryCategoryAdapter. The selector fixed at construction picks the handler, and the adapter and
 * row position the listener was built with are passed along.
 */
package de.bradetec.ui.pregnancy_planer.diary;

import android.widget.CompoundButton;

public final class DiaryCategoryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int selector;
    public final DiaryCategoryAdapter adapter;
    public final int position;

    public DiaryCategoryCheckListener(DiaryCategoryAdapter adapter, final int position, final int selector) {
        this.selector = selector;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {

        // Only selector 0 reaches onItemCheckedChanged. Every other value, including negatives,
        // falls through to onOptionCheckedChanged.
        switch (selector) {
            case 0:
                DiaryCategoryAdapter.onItemCheckedChanged(adapter, position, compoundButton, isChecked);
                break;
            default:
                DiaryCategoryAdapter.onOptionCheckedChanged(adapter, position, compoundButton, isChecked);
                break;
        }
    }
}
