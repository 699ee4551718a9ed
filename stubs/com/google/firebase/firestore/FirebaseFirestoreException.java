// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (firebase-firestore, not
// served); the in-memory store reports no errors, so none is ever made.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    private FirebaseFirestoreException(String message) {
        super(message);
    }
}
