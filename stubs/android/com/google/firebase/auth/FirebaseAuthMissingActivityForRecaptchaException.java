// Stand-in for Firebase Auth's FirebaseAuthMissingActivityForRecaptchaException.
package com.google.firebase.auth;

public class FirebaseAuthMissingActivityForRecaptchaException extends FirebaseAuthException {

    public FirebaseAuthMissingActivityForRecaptchaException(String message) {
        super(message);
    }
}
