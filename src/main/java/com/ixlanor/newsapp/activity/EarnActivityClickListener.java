package com.ixlanor.newsapp.activity;

import android.view.View;

/**
 * Routes EarnActivity button clicks by mode; values 0 to 7 pick a specific action.
 */
public final class EarnActivityClickListener implements View.OnClickListener {
    public final EarnActivity activity;
    public final int mode;

    public EarnActivityClickListener(EarnActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: EarnActivity.openWallet(this.activity, view); return;
            case 1: EarnActivity.onBackClick(this.activity, view); return;
            case 2: EarnActivity.openTicketWallet(this.activity, view); return;
            case 3: EarnActivity.onRewardClick(this.activity, view); return;
            case 4: EarnActivity.openRefer(this.activity, view); return;
            case 5: EarnActivity.openSlots(this.activity, view); return;
            case 6: EarnActivity.triggerDailyCheckIn(this.activity, view); return;
            case 7: EarnActivity.showTicketInfo(this.activity, view); return;
            // Any mode of 8 or above, or negative, opens the ticket help.
            default: EarnActivity.showTicketHelp(this.activity, view); return;
        }
    }
}
