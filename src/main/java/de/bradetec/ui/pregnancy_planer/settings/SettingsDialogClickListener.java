/*
 * Handles taps in settings dialogs by forwarding the dialog and its which index to a
 * SettingsFragment handler chosen by the selector.
 */
package de.bradetec.ui.pregnancy_planer.settings;

import android.content.DialogInterface;

public final class SettingsDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final int selector;
    public final SettingsFragment fragment;

    public SettingsDialogClickListener(SettingsFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Selector 0 routes to onFirstChildSelected and 1 to onCancelConfirmed, while every other
        // selector ends at onGenderSelected. This order differs from SettingsArrayClickListener,
        // where 0 means gender.
        switch (selector) {
            case 0:
                SettingsFragment.onFirstChildSelected(fragment, dialogInterface, which);
                break;
            case 1:
                SettingsFragment.onCancelConfirmed(fragment, dialogInterface, which);
                break;
            default:
                SettingsFragment.onGenderSelected(fragment, dialogInterface, which);
        }
    }
}
