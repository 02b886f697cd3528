/*
 * Routes clicks from any number of views to one QuizFragment. Each listener holds a fixed action
 * code. Codes 0 to 3 go to four static QuizFragment handlers, and any other code goes to the
 * default handler. Each handler gets the fragment and the clicked view.
 */
package com.ixlanor.newsapp.fragment;

import android.view.View;

public final class QuizClickListener implements View.OnClickListener {
    public final QuizFragment fragment;
    public final int action;

    /**
     * Both fields are final, so the fragment and the action chosen here stay fixed for the
     * listener's lifetime.
     */
    public QuizClickListener(QuizFragment fragment,int action){
        this.action=action;
        this.fragment=fragment;

    }
    @Override
    public void onClick(View v) {
        switch (action){
            case 0:
                QuizFragment.onFirstClick(fragment,v);
                break;
            case 1:
                QuizFragment.onSecondClick(fragment,v);
                break;
            case 2:
                QuizFragment.onThirdClick(fragment,v);
                break;
            case 3:
                QuizFragment.onFourthClick(fragment,v);
                break;
            // Codes outside 0 to 3, such as -1 or 7, fall through to here rather than being
            // ignored.
            default:
                QuizFragment.onDefaultClick(fragment,v);
                break;
        }

    }
}
