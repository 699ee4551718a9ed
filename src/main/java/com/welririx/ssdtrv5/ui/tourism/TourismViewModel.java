/*
 * Keeps one TourismFirestore source per view model and turns it into adapter options for a given
 * lifecycle owner.
 */
package com.welririx.ssdtrv5.ui.tourism;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import com.welririx.ssdtrv5.model.Tourism;
import com.welririx.ssdtrv5.ui.tourism.firestore.TourismFirestore;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;

public final class TourismViewModel extends AndroidViewModel {

    /**
     * Created together with the view model, so it lives as long as the view model does.
     */
    private final TourismFirestore listingSource = new  TourismFirestore();

    /**
     * Delegates to the source, passing the owner through unchanged.
     */
    public final FirestoreRecyclerOptions<Tourism> createOptions(LifecycleOwner owner) {
        return     this.listingSource.tourismOptions(owner);
    }

    public TourismViewModel(Application app) {
        super(app);
    }
}
