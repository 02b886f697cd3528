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
        // Modes 0 to 4 map to specific login actions; every other value submits the login form.
        switch (mode) {
            case 0: LoginActivity.onGoogleButtonClick(this.activity, view); return;
            case 1: LoginActivity.onFacebookButtonClick(this.activity, view); return;
            case 2: LoginActivity.openPhoneWithEmail(this.activity, view); return;
            case 3: LoginActivity.openForgotPassword(this.activity, view); return;
            case 4: LoginActivity.openPhoneScreen(this.activity, view); return;
            default: LoginActivity.onLoginClicked(this.activity, view); return;
        }
    }
}
