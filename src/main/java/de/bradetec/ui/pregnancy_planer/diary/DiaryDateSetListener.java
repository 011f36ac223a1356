/*
 * Dispatches a date picked in a DatePickerDialog to a static handler of one of four diary
 * fragments. The selector decides both the handler and the concrete type the stored BaseFragment
 * is cast to.
 */
package de.bradetec.ui.pregnancy_planer.diary;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import de.bradetec.ui.common.BaseFragment;

public final class DiaryDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int selector;
    public final BaseFragment fragment;

    public DiaryDateSetListener(BaseFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Selectors 0, 1 and 2 go to the complaints, moods and notes fragments, and any other
        // value goes to DiaryWeightCircumferenceFragment. The cast must match the stored fragment:
        // for example, selector 1 holding a DiaryNotesFragment throws ClassCastException.
        switch (selector) {
            case 0:
                DiaryComplaintsFragment.onDateSet((DiaryComplaintsFragment) fragment, datePicker, year, month, day);
                break;
            case 1:
                DiaryMoodsFragment.onDateSelected((DiaryMoodsFragment) fragment, datePicker, year, month, day);
                break;
            case 2:
                DiaryNotesFragment.onDateSelected((DiaryNotesFragment) fragment, datePicker, year, month, day);
                break;
            default:
                DiaryWeightCircumferenceFragment.onDatePicked((DiaryWeightCircumferenceFragment) fragment, datePicker, year, month, day);
        }

    }
}
