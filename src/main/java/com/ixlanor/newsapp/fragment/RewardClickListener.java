/*
 * Routes clicks to one of three instance handlers on the RewardFragment that is given.
 */
package com.ixlanor.newsapp.fragment;

import android.view.View;

public final class RewardClickListener implements View.OnClickListener {
    public final RewardFragment fragment;
    public final int action;

    public RewardClickListener(RewardFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Action 0 and action 1 have their own handlers. Every other value, including negatives,
        // ends in onDefaultClick.
        switch (action){
            case 0:
                fragment.onFirstClick(view);
                break;
            case 1:
                fragment.onSecondClick(view);
                break;
            default:
                fragment.onDefaultClick(view);
                break;
        }
    }
}
