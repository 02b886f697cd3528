/*
 * Maps the constructor's action onto BottomSheetColorBet handlers. 0 to 3 select the first to
 * fourth bid, and 4 dismisses the sheet. Any other value, such as 5 or -1, confirms the selection.
 */
package com.ixlanor.newsapp.bottomsheet;

import android.view.View;

// Routes clicks to BottomSheetColorBet by action index.
public final class ColorBetClickListener implements View.OnClickListener {

    public final int action;
    public final BottomSheetColorBet sheet;

    public ColorBetClickListener(final BottomSheetColorBet sheet, final int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(final View view) {
        // Default is written first, but Java takes it only when no case label matches.
        switch (this.action) {
            default:
                this.sheet.confirmSelection(view);
                break;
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
                this.sheet.selectFourthBid(view);
                break;
            case 4:
                this.sheet.dismissSheet(view);
                break;
        }
    }
}
