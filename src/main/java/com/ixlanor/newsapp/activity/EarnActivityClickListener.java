/*
 * Click listener for EarnActivity. Modes 0 to 7 each select one instance method of the held
 * activity, and every other mode goes to showTicketHelp; each method receives the clicked view.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

public final class EarnActivityClickListener implements View.OnClickListener {
    public final EarnActivity activity;
    public final int mode;

    public EarnActivityClickListener(EarnActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 8, any larger value or a negative value all call showTicketHelp, so a mistyped mode
        // silently triggers that action rather than failing.
        switch (mode) {
            case 0: this.activity.openWallet(view); return;
            case 1: this.activity.onBackClick(view); return;
            case 2: this.activity.openTicketWallet(view); return;
            case 3: this.activity.onRewardClick(view); return;
            case 4: this.activity.openRefer(view); return;
            case 5: this.activity.openSlots(view); return;
            case 6: this.activity.triggerDailyCheckIn(view); return;
            case 7: this.activity.showTicketInfo(view); return;
            default: this.activity.showTicketHelp(view); return;
        }
    }
}
