/*
 * Static helpers that keep no state: a connectivity check run before network calls, a short toast
 * that skips null, and an invite sender. The sender builds a referral text and sends it either
 * through the share chooser or to one app.
 */
package com.ixlanor.newsapp.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.ixlanor.newsapp.R;

/**
 * Static helpers shared by the screens: network check, toast and invite sharing.
 */
public class Function {

    /**
     * True only when an active network exists and reports itself connected; with no active network
     * the result is false.
     */
    public static boolean checkNetworkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A null message (e.g. from a failure without one) shows nothing.
     */
    public static void showToast(Context context, String message) {
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void shareApp(Activity activity, String username) {
        // Passes a null package, which selects the chooser path.
        shareApp(activity, username, null);
    }

    /**
     * Sends the invite with the username as referral code; with a package name it goes straight
     * to that app, otherwise through the chooser.
     */
    public static void shareApp(Activity activity, String username, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The text carries the username as the referral code and a Play Store link built from this
        // app's own package name.
        intent.putExtra(Intent.EXTRA_TEXT, "Win Cash and Prize by playing Free games and complete task.\n\nEarn Real Money and Gift Cards\n\nInput my code and get bonus \n\nCode:" + username + "\n\nInstall " + activity.getText(R.string.app_name) + " Android App - " + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        if (packageName == null) {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.invite_friend)));
            return;
        }
        // Limits the intent to that package; when the app isn't installed, startActivity throws
        // ActivityNotFoundException, which is caught below and shown as a toast.
        intent.setPackage(packageName);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(activity, "App not installed");
        }
    }
}
