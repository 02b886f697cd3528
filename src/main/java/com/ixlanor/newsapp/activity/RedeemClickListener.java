/*
 * Dispatches a view click to one of RedeemActivity's handlers, according to the mode given at
 * construction.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

public final class RedeemClickListener implements View.OnClickListener {
    public final int mode;
    public final RedeemActivity activity;

    public RedeemClickListener(RedeemActivity activity, int i) {
        mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0, 1 or 2, for example 3, falls through to onBackClick.
        switch (mode) {
            case 0:
                activity.openWalletFromCoin(view);
                break;
            case 1:
                activity.openWalletFromTicket(view);
                break;
            case 2:
                activity.onSubmitClick(view);
                break;
            default:
                activity.onBackClick(view);
        }
    }
}
