/*
 * Click listener for DepositActivity that calls one of its static click handlers and passes the
 * activity in; kinds 0 to 2 choose primary, secondary and tertiary, and any other value chooses
 * quaternary.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

public final class DepositClickListener implements View.OnClickListener {public final int kind; public final DepositActivity activity;public DepositClickListener(DepositActivity activity, int kind) { this.kind = kind; this.activity = activity; }@Override public final void onClick(View view) {switch (kind) { case 0: DepositActivity.onPrimaryClick(activity, view); break; case 1: DepositActivity.onSecondaryClick(activity, view); break; case 2: DepositActivity.onTertiaryClick(activity, view); break; default: DepositActivity.onQuaternaryClick(activity, view);break; }}}
