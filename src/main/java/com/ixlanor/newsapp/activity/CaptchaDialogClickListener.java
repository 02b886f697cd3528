/*
 * Click listener for the result dialogs of CaptchaEntryActivity, forwarding each click with its
 * dialog and view to the activity method that kind selects.
 */
package com.ixlanor.newsapp.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Kinds 0 to 4 map to the retry and exit handlers in the order of the switch; any other kind,
 * including 5, goes to dispatchDialogWonExit.
 */
public final class CaptchaDialogClickListener implements View.OnClickListener {public final int kind; public final CaptchaEntryActivity activity; public final Dialog dialog;public CaptchaDialogClickListener(CaptchaEntryActivity activity, Dialog dialog, int kind) { this.kind = kind; this.activity = activity; this.dialog = dialog; }@Override public final void onClick(View view) {switch (kind) { case 0: activity.dispatchDialogWonRetry(dialog, view); break; case 1: activity.dispatchDialogTimeOutExit(dialog, view); break; case 2: activity.dispatchDialogTimeOutRetry(dialog, view); break; case 3: activity.dispatchDialogLostExit(dialog, view); break; case 4: activity.dispatchDialogLostRetry(dialog, view); break; default: activity.dispatchDialogWonExit(dialog, view);break; }}}
