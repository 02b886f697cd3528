/*
 * Routes a view click to one of QuizActivity's handlers, chosen by the mode fixed at construction,
 * so one class can serve several buttons.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

public final class QuizClickListener implements View.OnClickListener {
    public final int mode;
    public final QuizActivity activity;

    public QuizClickListener(QuizActivity activity, int i) {
        mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 3 pick an option and mode 4 closes. Any other value, for example 5 or -1,
        // calls quizResult, which does not receive the view.
        switch (mode) {
            case 0:
                activity.selectFirstOption(view);
                break;
            case 1:
                activity.selectSecondOption(view);
                break;
            case 2:
                activity.selectThirdOption(view);
                break;
            case 3:
                activity.selectFourthOption(view);
                break;
            case 4:
                activity.closeFromToolbar(view);
                break;
            default:
                activity.quizResult();
        }
    }
}
