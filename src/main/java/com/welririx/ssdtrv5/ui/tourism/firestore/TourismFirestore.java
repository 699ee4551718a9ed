/*
 * Builds FirebaseUI recycler options bound to a lifecycle owner, so an adapter given them listens
 * to Firestore while that owner is started and stops when it is not. One query reads the top-level
 * "tourism" collection, and the other reads the "list" subcollection of one tourism document. Both
 * use the Firestore instance from the base client and map each snapshot to a model class.
 */
package com.welririx.ssdtrv5.ui.tourism.firestore;

import androidx.lifecycle.LifecycleOwner;

import com.welririx.ssdtrv5.data.remote.FirestoreClient;
import com.welririx.ssdtrv5.model.Tourism;
import com.welririx.ssdtrv5.model.TourismItem;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.Query;

import kotlin.jvm.internal.Intrinsics;

public final class TourismFirestore extends FirestoreClient {

    public final FirestoreRecyclerOptions<Tourism> tourismOptions(LifecycleOwner lifecycleOwner) {
        // Fails fast on a null owner instead of letting the options builder receive it.
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // Sorting by "index" orders categories by their stored numbers, for example 0, 1, 2;
        // Firestore leaves out documents that lack the field.
        Query query = getFirestore().collection("tourism").orderBy("index", Query.Direction.ASCENDING);
        Intrinsics.checkNotNullExpressionValue(query, "db.collection(FIRESTORE_…uery.Direction.ASCENDING)");
        FirestoreRecyclerOptions<Tourism> options = new FirestoreRecyclerOptions.Builder<Tourism>()
                .setLifecycleOwner(lifecycleOwner)
                .setQuery(query, Tourism.class)
                .build();
        Intrinsics.checkNotNullExpressionValue(options, "FirestoreRecyclerOptions…ava)\n            .build()");
        return options;
    }

    /**
     * The key is a document id under "tourism"; an id with no such document gives an empty list,
     * not an error.
     */
    public final FirestoreRecyclerOptions<TourismItem> tourismItemOptions(String key, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // Firestore sorts names by their UTF-8 bytes, so uppercase letters come before lowercase
        // ones.
        Query query = getFirestore()
                .collection("tourism")
                .document(key)
                .collection("list")
                .orderBy("name", Query.Direction.ASCENDING);
        Intrinsics.checkNotNullExpressionValue(query, "db.collection(FIRESTORE_…uery.Direction.ASCENDING)");
        FirestoreRecyclerOptions<TourismItem> options = new FirestoreRecyclerOptions.Builder<TourismItem>()
                .setLifecycleOwner(lifecycleOwner)
                .setQuery(query, TourismItem.class)
                .build();
        Intrinsics.checkNotNullExpressionValue(options, "FirestoreRecyclerOptions…ava)\n            .build()");
        return options;
    }
}
