// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, not served): a user of the
// FirebaseAuth stand-in.
package com.google.firebase.auth;

import android.net.Uri;

import java.util.UUID;

public class FirebaseUser {
    private final String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
    private final String email;
    private final boolean anonymous;

    FirebaseUser(String email, boolean anonymous) {
        this.email = email;
        this.anonymous = anonymous;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    /** The stand-in keeps no profile: no display name and no photo. */
    public String getDisplayName() {
        return null;
    }

    public Uri getPhotoUrl() {
        return null;
    }

    public boolean isAnonymous() {
        return anonymous;
    }
}
