/*
 * Routes a click on one of the quiz result dialogs to a QuizActivity handler chosen by the type
 * code given at construction. It passes along the dialog so the handler can dismiss it.
 */
package com.ixlanor.newsapp.activity;

import android.app.Dialog;
import android.view.View;

public final class QuizDialogClickListener implements View.OnClickListener {
    public final int type;
    public final QuizActivity activity;
    public final Dialog dialog;

    public QuizDialogClickListener(QuizActivity quizActivity, Dialog dialog, int i) {
        this.type = i;
        this.activity = quizActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        QuizActivity quizActivity = this.activity;
        Dialog dialog = this.dialog;
        // Codes 0 and 1 exit or retry after a win, and 2 and 3 do the same after a time-out. Code
        // 4 exits after a loss, and any other value retries after a loss.
        switch (i) {
            case 0:
                quizActivity.exitAfterWon(dialog, view);
                return;
            case 1:
                quizActivity.retryWonQuiz(dialog, view);
                return;
            case 2:
                quizActivity.exitAfterTimeOut(dialog, view);
                return;
            case 3:
                quizActivity.retryTimedOutQuiz(dialog, view);
                return;
            case 4:
                quizActivity.exitAfterLost(dialog, view);
                return;
            default:
                quizActivity.retryLostQuiz(dialog, view);
                return;
        }
    }
}
