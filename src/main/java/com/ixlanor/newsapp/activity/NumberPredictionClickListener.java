/*
 * Click listener for NumberPredictionContestActivity. Mode 0 calls navigateBack and any other mode
 * shows the tutorial sheet; unlike the jackpot and lucky-draw listeners, neither handler receives
 * the clicked view.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

public final class NumberPredictionClickListener implements View.OnClickListener {
    public final NumberPredictionContestActivity activity;
    public final int mode;

    public NumberPredictionClickListener(NumberPredictionContestActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: this.activity.navigateBack(); return;
            default: this.activity.showTutorialSheet(); return;
        }
    }
}
