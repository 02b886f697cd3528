// Stand-in for Firebase Auth's FirebaseAuth: phone sign-in checks the code PhoneAuthProvider made for that verification id.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    // verification id -> the code sent for it
    final Map<String, String> sentCodes = new HashMap<>();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Only phone credentials can succeed; any other kind fails with the invalid-code error,
        // unlike Firebase.
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            String code = sentCodes.get(phone.verificationId);
            if (code != null && code.equals(phone.smsCode)) {
                sentCodes.remove(phone.verificationId);
                return Tasks.forResult(new AuthResult(new FirebaseUser()));
            }
        }
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The sms verification code is invalid."));
    }
}
