package com.ixlanor.newsapp.activity;

import android.view.View;

public final class LuckyDrawClickListener implements View.OnClickListener {
    public final LuckyDrawContestActivity activity;
    public final int mode;

    public LuckyDrawClickListener(LuckyDrawContestActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 is back; any other value shows the tutorial.
        switch (mode) {
            case 0: this.activity.onBackClicked(view); return;
            default: this.activity.showTutorial(view); return;
        }
    }
}
