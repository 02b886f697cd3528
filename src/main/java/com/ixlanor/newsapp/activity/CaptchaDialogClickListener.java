package com.ixlanor.newsapp.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Buttons of the won, time-out and lost dialogs in CaptchaEntryActivity; kind picks exit or retry,
 * and any value above 4 means won exit.
 */
public final class CaptchaDialogClickListener implements View.OnClickListener {public final int kind; public final CaptchaEntryActivity activity; public final Dialog dialog;public CaptchaDialogClickListener(CaptchaEntryActivity activity, Dialog dialog, int kind) { this.kind = kind; this.activity = activity; this.dialog = dialog; }@Override public final void onClick(View view) {switch (kind) { case 0: CaptchaEntryActivity.dispatchDialogWonRetry(activity, dialog, view); break; case 1: CaptchaEntryActivity.dispatchDialogTimeOutExit(activity, dialog, view); break; case 2: CaptchaEntryActivity.dispatchDialogTimeOutRetry(activity, dialog, view); break; case 3: CaptchaEntryActivity.dispatchDialogLostExit(activity, dialog, view); break; case 4: CaptchaEntryActivity.dispatchDialogLostRetry(activity, dialog, view); break; default: CaptchaEntryActivity.dispatchDialogWonExit(activity, dialog, view);break; }}}
