/*
 * Sends a click to one of two BottomSheetRedeem handlers, chosen by the action fixed at
 * construction. 0 calls onCloseClick; every other value, including negatives, calls onOkayClick.
 */
package com.ixlanor.newsapp.bottomsheet;

import android.view.View;

// Routes clicks to BottomSheetRedeem by action index.
public final class RedeemClickListener implements View.OnClickListener {

    public final int action;
    public final BottomSheetRedeem sheet;

    public RedeemClickListener(final BottomSheetRedeem sheet, final int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                this.sheet.onCloseClick(view);
                break;
            default:
                this.sheet.onOkayClick(view);
                break;
        }
    }
}
