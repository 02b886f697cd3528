/*
 * Click listener for OTPActivity: mode 0 calls onResendClicked and any other mode calls
 * onVerifyClicked, each with the clicked view.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

public final class OtpActivityClickListener implements View.OnClickListener {
    public final OTPActivity activity;
    public final int mode;

    public OtpActivityClickListener(OTPActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: this.activity.onResendClicked(view); return;
            default: this.activity.onVerifyClicked(view); return;
        }
    }
}
