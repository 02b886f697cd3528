/*
 * Click listener for a Dialog: kind 0 hands the dialog and view to
 * CaptchaEntryActivity.dispatchExitDialogDismiss, and every other kind only dismisses the dialog.
 */
package com.ixlanor.newsapp.activity;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {public final int kind; public final Dialog dialog;public DialogClickListener(Dialog dialog, int kind) { this.kind = kind; this.dialog = dialog; }@Override public final void onClick(View view) {switch (kind) { case 0: CaptchaEntryActivity.dispatchExitDialogDismiss(dialog, view); break; case 1: dialog.dismiss(); break; default: dialog.dismiss();break; }}}
