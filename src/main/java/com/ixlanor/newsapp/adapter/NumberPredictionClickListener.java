package com.ixlanor.newsapp.adapter;

import android.view.View;

/**
 * Click listener that forwards a click to one of the static click handlers
 * of {@link NumberPredictionContestAdapter}, selected by {@code kind}.
 */
public final class NumberPredictionClickListener implements View.OnClickListener {
    public final int kind;
    public final NumberPredictionContestAdapter adapter;
    public final int position;

    public NumberPredictionClickListener(NumberPredictionContestAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 opens the winner screen, and every other value forwards as an ordinary item
        // click.
        switch (kind) {
            case 0:
                adapter.openWinnerScreen(position, v);
                break;
            default:
                adapter.forwardItemClick(position, v);
                break;
        }
    }
}
