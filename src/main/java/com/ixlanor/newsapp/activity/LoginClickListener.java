/*
 * Routes LoginActivity button clicks by mode, with each of modes 0 to 4 selecting one handler.
 * Every other value calls onLoginClicked, so any mode outside 0 to 4 behaves as the login button.
 * Each handler receives the clicked view.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final int mode;

    public LoginClickListener(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: this.activity.onGoogleButtonClick(view); return;
            case 1: this.activity.onFacebookButtonClick(view); return;
            case 2: this.activity.openPhoneWithEmail(view); return;
            case 3: this.activity.openForgotPassword(view); return;
            case 4: this.activity.openPhoneScreen(view); return;
            default: this.activity.onLoginClicked(view); return;
        }
    }
}
