/*
 * Mode 0 calls JackpotContestActivity's tutorial handler with the clicked view; any other mode
 * sends a back press through the activity's dispatcher, so registered back callbacks run before
 * the default behavior.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

public final class JackpotContestClickListener implements View.OnClickListener {
    public final JackpotContestActivity activity;
    public final int mode;

    public JackpotContestClickListener(JackpotContestActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: this.activity.onTutorialClick(view); return;
            default: this.activity.getOnBackPressedDispatcher().onBackPressed(); return;
        }
    }
}
