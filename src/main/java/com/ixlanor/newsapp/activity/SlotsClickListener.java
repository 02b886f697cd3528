/*
 * Dispatches clicks on the slots screen to SlotsActivity by the index given at construction,
 * passing on the clicked view. Indices 0 and 1 both open the wallet, 2 opens the tutorial sheet, 3
 * and 4 open the ticket sheet, and 5 spins.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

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
                this.activity.openWalletFromAdd(view);
                return;
            case 1:
                this.activity.openWalletFromAdd(view);
                return;
            case 2:
                this.activity.openTutorialSheet(view);
                return;
            case 3:
                this.activity.openTicketSheet(view);
                return;
            case 4:
                this.activity.openTicketSheet(view);
                return;
            case 5:
                this.activity.onSpinClick(view);
                return;
            // Any index outside 0 to 5, including a negative one, falls through to the toolbar
            // back action.
            default:
                this.activity.onToolbarBackClick(view);
                return;
        }
    }
}
