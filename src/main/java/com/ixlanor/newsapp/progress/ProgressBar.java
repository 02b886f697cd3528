/*
 * Wraps one Dialog built in the constructor. showProgressDialog and hideProgressDialog switch it
 * on and off and ignore repeated calls.
 */
package com.ixlanor.newsapp.progress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Loading dialog: a spinner on a transparent window, shown while a request runs.
 */
public class ProgressBar {

    private final Dialog dialog;

    public ProgressBar(Context context, boolean cancelable) {
        dialog = new Dialog(context);
        // Must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new android.widget.ProgressBar(context));
        // When cancelable is true, the back key can close the dialog without hideProgressDialog
        // being called.
        dialog.setCancelable(cancelable);
        if (dialog.getWindow() != null) {
            // A transparent window background leaves only the spinner visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void showProgressDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Does nothing when the dialog is not showing.
     */
    public void hideProgressDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
