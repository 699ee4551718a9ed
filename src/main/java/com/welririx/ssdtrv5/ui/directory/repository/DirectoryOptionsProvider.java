/*
 * Builds the FirestoreRecyclerOptions behind the directory list. The query reads the "list"
 * subcollection of directory/{directoryKey}, keeps documents whose district field equals the given
 * string, and orders them by avgRating, highest first. Each snapshot maps to DirectoryItem, and
 * the lifecycle owner lets the adapter start and stop listening with it.
 */
package com.welririx.ssdtrv5.ui.directory.repository;

import androidx.lifecycle.LifecycleOwner;

import com.welririx.ssdtrv5.data.remote.FirestoreClient;
import com.welririx.ssdtrv5.model.DirectoryItem;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.Query;

import kotlin.jvm.internal.Intrinsics;

public final class DirectoryOptionsProvider extends FirestoreClient {

    public final FirestoreRecyclerOptions<DirectoryItem> buildOptions(String directoryKey, String district, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(directoryKey, "key");
        Intrinsics.checkNotNullParameter(district, "district");
        Intrinsics.checkNotNullParameter(owner, "owner");
        // district is compared as a plain string; ListFragment passes the Districts enum's name()
        // here.
        Query query = this.getFirestore().collection("directory").document(directoryKey).collection("list").whereEqualTo("district", district).orderBy("avgRating", Query.Direction.DESCENDING);
        Intrinsics.checkNotNullExpressionValue(query, "db.collection(C.Firebase…ery.Direction.DESCENDING)");

        FirestoreRecyclerOptions.Builder<DirectoryItem> builder = new FirestoreRecyclerOptions.Builder<DirectoryItem>().setLifecycleOwner(owner).setQuery(query, DirectoryItem.class);
        FirestoreRecyclerOptions<DirectoryItem> options = builder.build();
        Intrinsics.checkNotNullExpressionValue(options, "FirestoreRecyclerOptions…ava)\n            .build()");
        return options;
    }
}
