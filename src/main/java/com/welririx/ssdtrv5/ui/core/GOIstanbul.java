/*
 * Application subclass that runs the base setup, then starts Firebase.
 */
package com.welririx.ssdtrv5.ui.core;

import com.google.firebase.FirebaseApp;

public final class GOIstanbul extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }
}
