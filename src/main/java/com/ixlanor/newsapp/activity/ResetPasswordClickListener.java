/*
 * Routes a click on the reset-password screen by its index: index 0 calls onUpdateClick, and any
 * other value, including a negative one, calls onBackClick.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

public final class ResetPasswordClickListener implements View.OnClickListener {
    public final int index;
    public final ResetPasswordActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (index) {
            case 0:
                activity.onUpdateClick();
                return;
            default:
                activity.onBackClick();
                return;
        }
    }

    public ResetPasswordClickListener(ResetPasswordActivity resetPasswordActivity, int i) {
        this.index = i;
        this.activity = resetPasswordActivity;
    }
}
