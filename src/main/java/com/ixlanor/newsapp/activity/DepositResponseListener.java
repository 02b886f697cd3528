/*
 * Serves DepositActivity as both a Volley response listener and a window-insets listener, handing
 * each callback to a static method on the activity.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Response;

public final class DepositResponseListener implements Response.Listener, OnApplyWindowInsetsListener {public final DepositActivity activity;public DepositResponseListener(DepositActivity activity) { this.activity = activity; }@Override public void onResponse(Object response) {
                // The raw Listener receives an Object, so the request must deliver a String or
                // this cast throws.
                DepositActivity.handleResponse(activity, (String) response);}@Override public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
            return DepositActivity.applyWindowInsets(activity, view, insets);
        }}
