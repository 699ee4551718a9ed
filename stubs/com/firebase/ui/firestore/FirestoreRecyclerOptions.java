// Stand-in for com.firebase.ui.firestore.FirestoreRecyclerOptions (firebase-ui-firestore; it needs
// the real firebase-firestore, so it stands in with the Firestore stand-in): the query, the model
// class and the lifecycle owner that starts and stops the adapter's listening.
package com.firebase.ui.firestore;

import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.firestore.Query;

public final class FirestoreRecyclerOptions<T> {
    final Query query;
    final Class<T> modelClass;
    final LifecycleOwner owner;

    private FirestoreRecyclerOptions(Builder<T> builder) {
        query = builder.query;
        modelClass = builder.modelClass;
        owner = builder.owner;
    }

    public static final class Builder<T> {
        private Query query;
        private Class<T> modelClass;
        private LifecycleOwner owner;

        public Builder<T> setQuery(Query query, Class<T> modelClass) {
            this.query = query;
            this.modelClass = modelClass;
            return this;
        }

        public Builder<T> setLifecycleOwner(LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        /**
         * No check that a query was set here; FirebaseUI's build throws without one.
         */
        public FirestoreRecyclerOptions<T> build() {
            return new FirestoreRecyclerOptions<>(this);
        }
    }
}
