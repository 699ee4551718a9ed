// Stand-in for com.firebase.ui.firestore.FirestoreRecyclerAdapter (firebase-ui-firestore, stands in
// with the Firestore stand-in): fills a RecyclerView from a Query. It listens to the query while
// the options' lifecycle owner is started, and calls onDataChanged after each new result.
package com.firebase.ui.firestore;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;

public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements LifecycleEventObserver {
    private final FirestoreRecyclerOptions<T> options;
    private final ObservableSnapshotArray<T> snapshots;
    private ListenerRegistration registration;

    public FirestoreRecyclerAdapter(FirestoreRecyclerOptions<T> options) {
        this.options = options;
        snapshots = new ObservableSnapshotArray<>(options.modelClass);
        if (options.owner != null) {
            options.owner.getLifecycle().addObserver(this);
        }
    }

    public void startListening() {
        if (registration == null) {
            registration = options.query.addSnapshotListener((value, error) -> {
                snapshots.snapshots = new ArrayList<>(value.getDocuments());
                // Each result replaces the whole list and redraws every row, unlike FirebaseUI,
                // which reports added, changed, removed and moved documents to the RecyclerView
                // row by row.
                notifyDataSetChanged();
                onDataChanged();
            });
        }
    }

    public void stopListening() {
        if (registration != null) {
            registration.remove();
            registration = null;
            snapshots.snapshots = new ArrayList<>();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            startListening();
        } else if (event == Lifecycle.Event.ON_STOP) {
            stopListening();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }

    public ObservableSnapshotArray<T> getSnapshots() {
        return snapshots;
    }

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, snapshots.get(position));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);

    public void onDataChanged() {
    }
}
