/*
 * Forwards two OTPActivity callbacks: window insets go to applySystemBarInsets, and completion of
 * a Play services Task goes to onSignInComplete.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class OtpActivityCallbacks implements OnApplyWindowInsetsListener, OnCompleteListener {
    public final OTPActivity activity;

    public OtpActivityCallbacks(OTPActivity oTPActivity) {
        this.activity = oTPActivity;
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat windowInsetsCompat) {
        return activity.applySystemBarInsets(v, windowInsetsCompat);
    }

    /**
     * Called whether the task succeeded, failed or was cancelled, so onSignInComplete must check
     * the task's state before reading its result.
     */
    @Override
    public void onComplete(@NonNull Task task) {
        this.activity.onSignInComplete(task);
    }
}
