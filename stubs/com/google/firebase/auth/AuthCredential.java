// Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth, not served).
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {
    }
}
