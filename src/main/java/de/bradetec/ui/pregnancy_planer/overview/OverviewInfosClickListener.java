/*
 * Forwards clicks to one of three article handlers on OverviewFragment. Each handler receives the
 * stored OverviewInfosCurrentWeekBinding together with the fragment and the clicked view.
 */
package de.bradetec.ui.pregnancy_planer.overview;

import android.view.View;

import de.bradetec.ui.pregnancy_planer.databinding.OverviewInfosCurrentWeekBinding;

public final class OverviewInfosClickListener implements View.OnClickListener {
    public final int selector;
    public final OverviewInfosCurrentWeekBinding binding;
    public final OverviewFragment fragment;

    public OverviewInfosClickListener(OverviewInfosCurrentWeekBinding binding, OverviewFragment fragment, final int selector) {
        this.selector = selector;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 and 1 pick the first and second article, and any other value picks the
        // third, so one class covers all three article views.
        switch (selector) {
            case 0:
                OverviewFragment.onFirstArticleClick(binding, fragment, view);
                break;
            case 1:
                OverviewFragment.onSecondArticleClick(binding, fragment, view);
                break;
            default:
                OverviewFragment.onThirdArticleClick(binding, fragment, view);
                break;
        }
    }
}
