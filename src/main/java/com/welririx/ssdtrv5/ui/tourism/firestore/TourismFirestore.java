package com.welririx.ssdtrv5.ui.tourism.firestore;

import androidx.lifecycle.LifecycleOwner;

import com.welririx.ssdtrv5.data.remote.FirestoreClient;
import com.welririx.ssdtrv5.model.Tourism;
import com.welririx.ssdtrv5.model.TourismItem;
import com.firebase.ui.firestore.d;

import kotlin.jvm.internal.Intrinsics;

public final class TourismFirestore extends FirestoreClient {

    /**
     * Builds options for the top-level tourism list, ordered by each document's index field
     * ascending; the adapter's listening is tied to the given owner's lifecycle.
     */
    public final d<Tourism> tourismOptions(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        com.google.firebase.firestore.y query = getFirestore().a("tourism").j("index", com.google.firebase.firestore.y.b.ASCENDING);
        Intrinsics.checkNotNullExpressionValue(query, "db.collection(FIRESTORE_…uery.Direction.ASCENDING)");
        d<Tourism> options = new d.b()
                .b(lifecycleOwner)
                .e(query, Tourism.class)
                .a();
        Intrinsics.checkNotNullExpressionValue(options, "FirestoreRecyclerOptions…ava)\n            .build()");
        return options;
    }

    /**
     * Reads the list subcollection under the tourism document named by key, sorted by name
     * ascending. A key naming no document yields an empty result, not an error.
     */
    public final d<TourismItem> tourismItemOptions(String key, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        com.google.firebase.firestore.y query = getFirestore()
                .a("tourism")
                .u(key)
                .c("list")
                .j("name", com.google.firebase.firestore.y.b.ASCENDING);
        Intrinsics.checkNotNullExpressionValue(query, "db.collection(FIRESTORE_…uery.Direction.ASCENDING)");
        d<TourismItem> options = new d.b()
                .b(lifecycleOwner)
                .e(query, TourismItem.class)
                .a();
        Intrinsics.checkNotNullExpressionValue(options, "FirestoreRecyclerOptions…ava)\n            .build()");
        return options;
    }
}
