package com.ixlanor.newsapp.adapter;

import android.view.View;

/**
 * Click listener that forwards a click to one of the static click handlers
 * of {@link JackpotContestAdapter}, selected by {@code kind}.
 */
public final class JackpotClickListener implements View.OnClickListener {
    public final int kind;
    public final JackpotContestAdapter adapter;
    public final int position;

    public JackpotClickListener(JackpotContestAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 opens the winner screen, and any other kind goes to the item click handler. The
        // position is fixed when the listener is created.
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
