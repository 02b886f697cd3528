package com.ixlanor.newsapp.bottomsheet;

import android.view.View;

// Routes clicks to BottomSheetSpinBet by action index.
public final class SpinBetClickListener implements View.OnClickListener {

    /**
     * 0 to 3 select the first to fourth bid, 4 dismisses, and any other value confirms.
     */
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
                BottomSheetSpinBet.selectFirstBid(this.sheet, view);
                break;
            case 1:
                BottomSheetSpinBet.selectSecondBid(this.sheet, view);
                break;
            case 2:
                BottomSheetSpinBet.selectThirdBid(this.sheet, view);
                break;
            case 3:
                BottomSheetSpinBet.selectFourBid(this.sheet, view);
                break;
            case 4:
                BottomSheetSpinBet.dismissSheet(this.sheet, view);
                break;
            default:
                // Any action outside 0 to 4 confirms the bid.
                BottomSheetSpinBet.confirmBid(this.sheet, view);
                break;
        }
    }
}
