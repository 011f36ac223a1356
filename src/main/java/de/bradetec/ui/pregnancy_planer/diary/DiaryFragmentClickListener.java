/*
 * Maps a click to one of five static click handlers on DiaryFragment, picked by the selector given
 * at construction, so one listener class serves several views.
 */
package de.bradetec.ui.pregnancy_planer.diary;

import android.view.View;

public final class DiaryFragmentClickListener implements View.OnClickListener {
    public final int selector;
    public final DiaryFragment fragment;

    public DiaryFragmentClickListener(DiaryFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 to 3 pick the diary, rotate, complaints and moods handlers in that order.
        // Every other value, not just 4, reaches onWeightFabClick.
        switch (selector) {
            case 0:
                DiaryFragment.onDiaryFabClick(fragment, view);
                break;
            case 1:
                DiaryFragment.onRotateFabClick(fragment, view);
                break;
            case 2:
                DiaryFragment.onComplaintsFabClick(fragment, view);
                break;
            case 3:
                DiaryFragment.onMoodsFabClick(fragment, view);
                break;
            default:
                DiaryFragment.onWeightFabClick(fragment, view);
                break;
        }
    }
}
