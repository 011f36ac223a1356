/*
 * Sends clicks from the weight and belly value and image views to the matching static handler on
 * DiaryWeightCircumferenceFragment. The selector fixed at construction chooses which handler runs.
 */
package de.bradetec.ui.pregnancy_planer.diary;

import android.view.View;

public final class DiaryWeightCircumferenceClickListener implements View.OnClickListener {
    public final int selector;
    public final DiaryWeightCircumferenceFragment fragment;

    public DiaryWeightCircumferenceClickListener(DiaryWeightCircumferenceFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The order is weight value for 0, weight image for 1 and belly value for 2. Any other
        // selector reaches onBellyImageClick rather than being rejected.
        switch (selector) {
            case 0:
                DiaryWeightCircumferenceFragment.onWeightValueClick(fragment, view);
                break;
            case 1:
                DiaryWeightCircumferenceFragment.onWeightImageClick(fragment, view);
                break;
            case 2:
                DiaryWeightCircumferenceFragment.onBellyValueClick(fragment, view);
                break;
            default:
                DiaryWeightCircumferenceFragment.onBellyImageClick(fragment, view);
                break;
        }
    }
}
