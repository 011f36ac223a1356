/*
 * Forwards clicks on a RecyclerView row to the onItemClick handler of one of three adapters,
 * passing the view holder the listener was built with.
 */
package de.bradetec.ui.pregnancy_planer.diary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DiaryHolderClickListener implements View.OnClickListener {
    public final int selector;
    public final RecyclerView.ViewHolder holder;

    public DiaryHolderClickListener(RecyclerView.ViewHolder holder, final int selector) {
        this.selector = selector;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 picks the category adapter and 1 the complaints adapter. Any other selector
        // falls back to the moods adapter.
        switch (selector) {
            case 0:
                DiaryCategoryAdapter.onItemClick(holder, view);
                break;
            case 1:
                DiaryComplaintsAdapter.onItemClick(holder, view);
                break;
            default:
                DiaryMoodsAdapter.onItemClick(holder, view);
                break;
        }
    }
}
