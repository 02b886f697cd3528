package com.ixlanor.newsapp.activity;

import android.view.View;

/**
 * Routes every SlotsActivity click by index. 0 removes via wallet, 1 adds via wallet, 2 tutorial,
 * 3 spin bet, 4 tickets, 5 spin. Any other index acts as toolbar back, so a new action needs its
 * own case, or it silently becomes back.
 */
public final class SlotsClickListener implements View.OnClickListener {
    public final int index;
    public final SlotsActivity activity;

    public SlotsClickListener(SlotsActivity slotsActivity, int i) {
        this.index = i;
        this.activity = slotsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                SlotsActivity.openWalletFromRemove(this.activity, view);
                return;
            case 1:
                SlotsActivity.openWalletFromAdd(this.activity, view);
                return;
            case 2:
                SlotsActivity.openTutorialSheet(this.activity, view);
                return;
            case 3:
                SlotsActivity.openSpinBetSheet(this.activity, view);
                return;
            case 4:
                SlotsActivity.openTicketSheet(this.activity, view);
                return;
            case 5:
                SlotsActivity.onSpinClick(this.activity, view);
                return;
            default:
                SlotsActivity.onToolbarBackClick(this.activity, view);
                return;
        }
    }
}
