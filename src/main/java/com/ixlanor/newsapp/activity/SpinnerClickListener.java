/*
 * Holds a SpinnerActivity and an action code, and forwards each click to one of that activity's
 * handlers based on the code.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

public final class SpinnerClickListener implements View.OnClickListener {
    public final int action;
    public final SpinnerActivity activity;

    /**
     * i is stored as action: 0 spins the wheel, 1 joins the contest, and any other value performs
     * a back press.
     */
    public SpinnerClickListener(SpinnerActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    // Dispatches the click to the SpinnerActivity handler selected by action
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.spinWheel(view);
                return;
            case 1:
                this.activity.joinContest();
                return;
            default:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
