/*
 * Forwards a click to one of three static RegisterActivity handlers chosen by the mode fixed at
 * construction: 0 opens the date picker, 1 submits.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

public final class RegisterClickListener implements View.OnClickListener {

    public final int mode;

    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 or 1, negative values included, falls through to the back handler.
        switch (mode) {
            case 0:
                RegisterActivity.showDatePicker(activity, view);
                break;
            case 1:
                RegisterActivity.handleSubmitClick(activity, view);
                break;
            default:
                RegisterActivity.handleBackClick(activity, view);
                break;
        }
    }
}
