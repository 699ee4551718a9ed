/*
 * Gives TourismList its item query options by passing the category key and lifecycle owner to a
 * TourismFirestore that lives as long as the view model.
 */
package com.welririx.ssdtrv5.ui.tourism.list;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import com.welririx.ssdtrv5.model.TourismItem;
import com.welririx.ssdtrv5.ui.tourism.firestore.TourismFirestore;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.AndroidViewModel;

public final class TourismListViewModel extends AndroidViewModel {

    /**
     * One repository per view model; each getItemOptions call still builds new options and a new
     * query.
     */
    private final TourismFirestore repository = new TourismFirestore();

    public TourismListViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }

    public final FirestoreRecyclerOptions<TourismItem> getItemOptions(String key, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(owner, "owner");
        return repository.tourismItemOptions(key, owner);
    }
}
