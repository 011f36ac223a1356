/*
 * Lets one listener class serve six clickable areas of OverviewFragment. The selector stored at
 * construction picks which static handler each click runs, and the fragment is passed as the first
 * argument.
 */
package de.bradetec.ui.pregnancy_planer.overview;

import android.view.View;

public final class OverviewClickListener implements View.OnClickListener {
    public final int selector;
    public final OverviewFragment fragment;

    public OverviewClickListener(OverviewFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 to 4 map to diary, checklist, blog, midwife tip and mum tip. Every remaining
        // value, including 5, calls onFeedbackClick.
        switch (selector) {
            case 0:
                OverviewFragment.onDiaryClick(fragment, view);
                break;
            case 1:
                OverviewFragment.onChecklistClick(fragment, view);
                break;
            case 2:
                OverviewFragment.onBlogClick(fragment, view);
                break;
            case 3:
                OverviewFragment.onMidwifeTipClick(fragment, view);
                break;
            case 4:
                OverviewFragment.onMumTipClick(fragment, view);
                break;
            default:
                OverviewFragment.onFeedbackClick(fragment, view);
                break;
        }
    }
}
