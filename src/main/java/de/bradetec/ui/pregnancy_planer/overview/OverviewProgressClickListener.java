/*
 * Turns clicks into calls to OverviewFragment.onPreviousDayClick or onNextDayClick, passing only
 * the stored OverviewProgressVisualizationBinding and the clicked view. Unlike the other overview
 * listeners, it holds no fragment.
 */
package de.bradetec.ui.pregnancy_planer.overview;

import android.view.View;

import de.bradetec.ui.pregnancy_planer.databinding.OverviewProgressVisualizationBinding;

public final class OverviewProgressClickListener implements View.OnClickListener {
    public final int selector;
    public final OverviewProgressVisualizationBinding binding;

    public OverviewProgressClickListener(OverviewProgressVisualizationBinding binding, final int selector) {
        this.selector = selector;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Only selector 0 means previous day; anything else means next day.
        switch (selector) {
            case 0:
                OverviewFragment.onPreviousDayClick(binding, view);
                break;
            default:
                OverviewFragment.onNextDayClick(binding, view);
                break;
        }
    }
}
