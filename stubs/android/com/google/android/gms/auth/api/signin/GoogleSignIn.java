// Stand-in for Google Sign-In's GoogleSignIn (play-services-auth): the account (the real GoogleSignInAccount of
// play-services-base) is read from the extras of the result that answers the sign-in intent; EXTRA_* name them.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;

public class GoogleSignIn {
    public static final String EXTRA_ID = "com.google.android.gms.auth.extra.ID";
    public static final String EXTRA_EMAIL = "com.google.android.gms.auth.extra.EMAIL";
    public static final String EXTRA_DISPLAY_NAME = "com.google.android.gms.auth.extra.DISPLAY_NAME";
    public static final String EXTRA_PHOTO_URL = "com.google.android.gms.auth.extra.PHOTO_URL";

    private static final int SIGN_IN_CANCELLED = 12501;

    static GoogleSignInAccount lastSignedIn;

    /**
     * Ignores the activity and options, so requested scopes, email or id token change nothing.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /**
     * Held in memory only, so it is null after a process restart, unlike the SDK, which keeps the
     * sign-in.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedIn;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data == null ? null : data.getStringExtra(EXTRA_ID);
        if (id == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        String photo = data.getStringExtra(EXTRA_PHOTO_URL);
        // play-services-base's factory: id, id token, email, display name, given and family name, photo, expiry (s),
        // obfuscated id, granted scopes
        lastSignedIn = GoogleSignInAccount.zaa(id, null, data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_DISPLAY_NAME), null, null, photo == null ? null : Uri.parse(photo),
                System.currentTimeMillis() / 1000 + 3600, id, new HashSet<>());
        return Tasks.forResult(lastSignedIn);
    }
}
