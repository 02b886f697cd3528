/*
 * Sends a click to one of two BottomSheetClaim handlers, chosen by the action fixed at
 * construction. 0 calls onCloseClick; any other value, including negatives, calls onClaimClick.
 * The clicked view is passed through.
 */
package com.ixlanor.newsapp.bottomsheet;

import android.view.View;

// Routes clicks to BottomSheetClaim by action index.
public final class ClaimClickListener implements View.OnClickListener {

    public final int action;
    public final BottomSheetClaim sheet;

    public ClaimClickListener(final BottomSheetClaim sheet, final int action) {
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
