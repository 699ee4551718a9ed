package com.welririx.ssdtrv5.ui.tourism.firestore;

import androidx.lifecycle.y;

import com.welririx.ssdtrv5.data.remote.FirestoreClient;
import com.welririx.ssdtrv5.model.Tourism;
import com.welririx.ssdtrv5.model.TourismItem;
import com.firebase.ui.firestore.d;

import m.a0.c.l_2;

public final class TourismFirestore extends FirestoreClient {

    /**
     * Builds options for the top-level tourism list, ordered by each document's index field
     * ascending; the adapter's listening is tied to the given owner's lifecycle.
     */
    public final d<Tourism> tourismOptions(y lifecycleOwner) {
        l_2.f(lifecycleOwner, "owner");
        com.google.firebase.firestore.y query = getFirestore().a("tourism").j("index", com.google.firebase.firestore.y.b.ASCENDING);
        l_2.e(query, "db.collection(FIRESTORE_…uery.Direction.ASCENDING)");
        d<Tourism> options = new d.b()
                .b(lifecycleOwner)
                .e(query, Tourism.class)
                .a();
        l_2.e(options, "FirestoreRecyclerOptions…ava)\n            .build()");
        return options;
    }

    /**
     * Reads the list subcollection under the tourism document named by key, sorted by name
     * ascending. A key naming no document yields an empty result, not an error.
     */
    public final d<TourismItem> tourismItemOptions(String key, y lifecycleOwner) {
        l_2.f(key, "key");
        l_2.f(lifecycleOwner, "owner");
        com.google.firebase.firestore.y query = getFirestore()
                .a("tourism")
                .u(key)
                .c("list")
                .j("name", com.google.firebase.firestore.y.b.ASCENDING);
        l_2.e(query, "db.collection(FIRESTORE_…uery.Direction.ASCENDING)");
        d<TourismItem> options = new d.b()
                .b(lifecycleOwner)
                .e(query, TourismItem.class)
                .a();
        l_2.e(options, "FirestoreRecyclerOptions…ava)\n            .build()");
        return options;
    }
}
