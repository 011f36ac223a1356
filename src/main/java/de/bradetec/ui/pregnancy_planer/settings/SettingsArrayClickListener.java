/*
 * Forwards a click to a SettingsFragment picker handler together with the labels array captured at
 * construction. Selector 0 runs onGenderPickerClick and any other value runs
 * onFirstChildPickerClick.
 */
package de.bradetec.ui.pregnancy_planer.settings;

import android.view.View;

public final class SettingsArrayClickListener implements View.OnClickListener {
    public final int selector;
    public final SettingsFragment fragment;
    /**
     * The array is stored as given, not copied, so later edits to the caller's array show up at
     * click time.
     */
    public final String[] labels;

    public SettingsArrayClickListener(SettingsFragment fragment, String[] labels, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.labels = labels;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                SettingsFragment.onGenderPickerClick(fragment, labels, view);
                break;
            default:
                SettingsFragment.onFirstChildPickerClick(fragment, labels, view);
                break;
        }
    }
}
