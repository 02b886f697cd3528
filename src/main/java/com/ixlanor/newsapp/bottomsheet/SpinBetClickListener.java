/*
 * Maps the constructor's action onto BottomSheetSpinBet handlers. 0 to 3 select the first to
 * fourth bid, 4 dismisses, and any other value, such as 5, confirms the bid. Each handler receives
 * the clicked view.
 */
package com.ixlanor.newsapp.bottomsheet;

import android.view.View;

// Routes clicks to BottomSheetSpinBet by action index.
public final class SpinBetClickListener implements View.OnClickListener {

    public final int action;
    public final BottomSheetSpinBet sheet;

    public SpinBetClickListener(final BottomSheetSpinBet sheet, final int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                this.sheet.selectFirstBid(view);
                break;
            case 1:
                this.sheet.selectSecondBid(view);
                break;
            case 2:
                this.sheet.selectThirdBid(view);
                break;
            case 3:
                this.sheet.selectFourBid(view);
                break;
            case 4:
                this.sheet.dismissSheet(view);
                break;
            default:
                this.sheet.confirmBid(view);
                break;
        }
    }
}
