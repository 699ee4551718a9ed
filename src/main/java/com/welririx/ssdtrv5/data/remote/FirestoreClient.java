/*
 * Wraps the default Firestore instance, enabling local persistence at construction and handing it
 * to subclasses through getFirestore.
 */
package com.welririx.ssdtrv5.data.remote;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;

public class FirestoreClient {
    private final FirebaseFirestore firestore;
    public FirestoreClient(){
        this.firestore = FirebaseFirestore.getInstance();
        FirebaseFirestoreSettings.Builder settings = new FirebaseFirestoreSettings.Builder();
        settings.setPersistenceEnabled(true);
        // Firestore rejects new settings once the instance has been used, so construct this before
        // other Firestore calls.
        firestore.setFirestoreSettings(settings.build());
    }

    protected final FirebaseFirestore getFirestore() {
        return this.firestore;
    }
}
