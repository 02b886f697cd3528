package com.ixlanor.newsapp.bottomsheet;

import android.view.View;

// Routes clicks to BottomSheetQuizBet by action index.
public final class QuizBetClickListener implements View.OnClickListener {

    /**
     * 0 to 3 pick the first to fourth bid, 4 dismisses, and any other value confirms the bet.
     */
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
                BottomSheetQuizBet.onFirstBidClick(this.sheet, view);
                break;
            case 1:
                BottomSheetQuizBet.onSecondBidClick(this.sheet, view);
                break;
            case 2:
                BottomSheetQuizBet.onThirdBidClick(this.sheet, view);
                break;
            case 3:
                BottomSheetQuizBet.onFourthBidClick(this.sheet, view);
                break;
            case 4:
                BottomSheetQuizBet.onDismissClick(this.sheet, view);
                break;
            default:
                // Any action outside 0 to 4, such as 5, confirms the bet.
                BottomSheetQuizBet.onConfirmBetClick(this.sheet, view);
                break;
        }
    }
}
