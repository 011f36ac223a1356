/*
 * Dispatches clicks from several settings controls to five static SettingsFragment handlers. The
 * selector chosen at construction decides which handler a given view's clicks reach.
 */
package de.bradetec.ui.pregnancy_planer.settings;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final int selector;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 runs onBabyBornSwitchClick, 1 runs onStartSaveClick, 2 runs
        // onLastPeriodDateClick and 3 runs onEddDateClick. Any other value, not only 4, ends in
        // onCancelClick.
        switch (selector) {
            case 0:
                SettingsFragment.onBabyBornSwitchClick(fragment, view);
                break;
            case 1:
                SettingsFragment.onStartSaveClick(fragment, view);
                break;
            case 2:
                SettingsFragment.onLastPeriodDateClick(fragment, view);
                break;
            case 3:
                SettingsFragment.onEddDateClick(fragment, view);
                break;
            default:
                SettingsFragment.onCancelClick(fragment, view);
                break;
        }
    }
}
