/*
 * Hands the date chosen in a DatePickerDialog to SettingsFragment: selector 0 goes to
 * onLastPeriodDateSet and any other value to onEddDateSet.
 */
package de.bradetec.ui.pregnancy_planer.settings;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class SettingsDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int selector;
    public final SettingsFragment fragment;

    public SettingsDateSetListener(SettingsFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Year, month and day are forwarded untouched, so month keeps the DatePicker's zero-based
        // numbering; for example, March arrives as 2.
        switch (selector) {
            case 0:
                SettingsFragment.onLastPeriodDateSet(fragment, datePicker, year, month, day);
                break;
            default:
                SettingsFragment.onEddDateSet(fragment, datePicker, year, month, day);
        }
    }
}
