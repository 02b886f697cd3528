/*
 * Sends a click to one of two BottomSheetCheckIn handlers, chosen by the action fixed at
 * construction. 0 calls onCloseClick; every other value, negative ones included, falls to default
 * and calls onClaimClick.
 */
package com.ixlanor.newsapp.bottomsheet;

import android.view.View;

// Routes clicks to BottomSheetCheckIn by action index.
public final class CheckInClickListener implements View.OnClickListener {

    public final int action;
    public final BottomSheetCheckIn sheet;

    public CheckInClickListener(final BottomSheetCheckIn sheet, final int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            default:
                this.sheet.onClaimClick(view);
                break;
            case 0:
                this.sheet.onCloseClick(view);
                break;
        }
    }
}
