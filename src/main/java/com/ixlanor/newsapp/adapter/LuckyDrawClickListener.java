package com.ixlanor.newsapp.adapter;

import android.view.View;

/**
 * Click listener that forwards a click to one of the static click handlers
 * of {@link LuckyDrawContestAdapter}, selected by {@code kind}.
 */
public final class LuckyDrawClickListener implements View.OnClickListener {
    public final int kind;
    public final LuckyDrawContestAdapter adapter;
    public final int position;

    public LuckyDrawClickListener(LuckyDrawContestAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 opens the winner screen, and any other kind, not only 1, is treated as an item
        // click.
        switch (kind) {
            case 0:
                adapter.openWinnerActivity(position, v);
                break;
            default:
                adapter.handleItemClick(position, v);
                break;
        }
    }
}
