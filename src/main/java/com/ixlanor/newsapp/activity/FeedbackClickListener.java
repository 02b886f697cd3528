/*
 * Mode 0 runs FeedbackActivity's back-press dispatcher, so any enabled OnBackPressedCallback
 * handles the press before the default back behavior; any other mode calls sendMail.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

public final class FeedbackClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;
    public final int mode;

    public FeedbackClickListener(FeedbackActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: this.activity.getOnBackPressedDispatcher().onBackPressed(); return;
            default: this.activity.sendMail(); return;
        }
    }
}
