package com.welririx.ssdtrv5.ui.tourism.list;

import android.app.Application;

import androidx.lifecycle.y;

import com.welririx.ssdtrv5.model.TourismItem;
import com.welririx.ssdtrv5.ui.tourism.firestore.TourismFirestore;

import m.a0.c.l_2;

/**
 * Holds its own Firestore client; each call builds fresh options for the given category key.
 */
public final class TourismListViewModel extends androidx.lifecycle.b {

    private final TourismFirestore repository = new TourismFirestore();

    public TourismListViewModel(Application app) {
        super(app);
        l_2.f(app, "app");
    }

    /**
     * Options are not cached, so every call creates a new query bound to the given owner.
     */
    public final com.firebase.ui.firestore.d<TourismItem> getItemOptions(String key, y owner) {
        l_2.f(key, "key");
        l_2.f(owner, "owner");
        return repository.tourismItemOptions(key, owner);
    }
}
