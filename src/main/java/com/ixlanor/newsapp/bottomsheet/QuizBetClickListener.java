/*
 * Maps the constructor's action onto BottomSheetQuizBet handlers. 0 to 3 pick the first to fourth
 * bid, 4 dismisses, and any other value, such as 5, confirms the bet. Each handler receives the
 * clicked view.
 */
package com.ixlanor.newsapp.bottomsheet;

import android.view.View;

// Routes clicks to BottomSheetQuizBet by action index.
public final class QuizBetClickListener implements View.OnClickListener {

    public final int action;
    public final BottomSheetQuizBet sheet;

    public QuizBetClickListener(final BottomSheetQuizBet sheet, final int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                this.sheet.onFirstBidClick(view);
                break;
            case 1:
                this.sheet.onSecondBidClick(view);
                break;
            case 2:
                this.sheet.onThirdBidClick(view);
                break;
            case 3:
                this.sheet.onFourthBidClick(view);
                break;
            case 4:
                this.sheet.onDismissClick(view);
                break;
            default:
                this.sheet.onConfirmBetClick(view);
                break;
        }
    }
}
