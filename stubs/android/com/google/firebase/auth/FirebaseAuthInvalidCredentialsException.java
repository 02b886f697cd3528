// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {

    /**
     * Takes only a message, while Firebase's constructor also takes an error code.
     */
    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
