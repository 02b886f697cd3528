// Stand-in for Firebase Auth's PhoneAuthProvider: makes a random 6-digit code, logs it (tag "PhoneAuth") in place of
// the SMS, and hands the verification id on to onCodeSent on the main looper.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.UUID;

public class PhoneAuthProvider {
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Firebase can also finish on its own through onVerificationCompleted (instant verification or
     * SMS auto-retrieval); this stub never calls it.
     */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        Handler main = new Handler(Looper.getMainLooper());
        if (options.activity == null) {
            main.post(() -> callbacks.onVerificationFailed(
                    new FirebaseAuthMissingActivityForRecaptchaException("An activity is needed to verify the phone number.")));
            return;
        }
        if (options.phoneNumber == null || !options.phoneNumber.matches("\\+[0-9]{7,15}")) {
            main.post(() -> callbacks.onVerificationFailed(
                    new FirebaseAuthInvalidCredentialsException("The format of the phone number provided is incorrect.")));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        options.auth.sentCodes.put(verificationId, code);
        Log.i("PhoneAuth", "Verification code for " + options.phoneNumber + ": " + code);
        main.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        if (TextUtils.isEmpty(verificationId) || TextUtils.isEmpty(code)) {
            throw new IllegalArgumentException("verificationId and code must be given");
        }
        return new PhoneAuthCredential(verificationId, code);
    }

    public static class ForceResendingToken {
    }

    /**
     * Firebase's callbacks also have onCodeAutoRetrievalTimeOut, which this stub lacks.
     */
    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
