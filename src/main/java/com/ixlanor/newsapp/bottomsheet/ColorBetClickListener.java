package com.ixlanor.newsapp.bottomsheet;

import android.view.View;

// Routes clicks to BottomSheetColorBet by action index.
public final class ColorBetClickListener implements View.OnClickListener {

    /**
     * 0 to 3 pick the first to fourth bid, 4 dismisses, and any other value confirms.
     */
    public final int action;
    public final BottomSheetColorBet sheet;

    public ColorBetClickListener(final BottomSheetColorBet sheet, final int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            default:
                // The default case matches only values outside 0 to 4, so it confirms.
                BottomSheetColorBet.onConfirmClick(this.sheet, view);
                break;
            case 0:
                BottomSheetColorBet.onFirstBidClick(this.sheet, view);
                break;
            case 1:
                BottomSheetColorBet.onSecondBidClick(this.sheet, view);
                break;
            case 2:
                BottomSheetColorBet.onThirdBidClick(this.sheet, view);
                break;
            case 3:
                BottomSheetColorBet.onFourthBidClick(this.sheet, view);
                break;
            case 4:
                BottomSheetColorBet.onDismissClick(this.sheet, view);
                break;
        }
    }
}
