// Stand-in for com.google.firebase.firestore.Query (firebase-firestore, not served): equality
// filters and ordering over the documents of one collection of the FirebaseFirestore stand-in. As
// in Firestore, a document lacking a filtered or ordered field is left out, and documents that
// order equally stay in document id order.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final List<String> path;
    /** {field, value} pairs. */
    private final List<Object[]> filters;
    /** {field, Direction} pairs. */
    private final List<Object[]> orders;

    Query(FirebaseFirestore firestore, List<String> path, List<Object[]> filters, List<Object[]> orders) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.orders = orders;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[] {field, CustomClassMapper.serialize(value)});
        return new Query(firestore, path, more, orders);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Object[]> more = new ArrayList<>(orders);
        more.add(new Object[] {field, direction});
        return new Query(firestore, path, filters, more);
    }

    public Task<QuerySnapshot> get() {
        // The task is already complete when returned, whereas Firestore's get() completes later.
        return Tasks.forResult(new QuerySnapshot(documents()));
    }

    /** Delivers the current result, and a new one after each write that changes it, on the main thread. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Runnable update = new Runnable() {
            private List<DocumentSnapshot> last;

            @Override
            public void run() {
                List<DocumentSnapshot> documents = documents();
                if (!documents.equals(last)) {
                    last = documents;
                    Runnable self = this;
                    main.post(() -> {
                        if (firestore.listeners.contains(self)) {
                            // The error argument is always null here, whereas Firestore passes an
                            // exception when a listen fails.
                            listener.onEvent(new QuerySnapshot(documents), null);
                        }
                    });
                }
            }
        };
        firestore.listeners.add(update);
        update.run();
        return () -> firestore.listeners.remove(update);
    }

    private List<DocumentSnapshot> documents() {
        List<DocumentSnapshot> result = new ArrayList<>();
        Map<String, FirebaseFirestore.Doc> docs = firestore.documents(path, false);
        if (docs == null) {
            return result;
        }
        for (Map.Entry<String, FirebaseFirestore.Doc> entry : docs.entrySet()) {
            Map<String, Object> data = entry.getValue().data;
            if (data != null && matches(data)) {
                result.add(new DocumentSnapshot(entry.getKey(), data));
            }
        }
        Comparator<DocumentSnapshot> order = (a, b) -> 0;
        for (Object[] o : orders) {
            String field = (String) o[0];
            Comparator<DocumentSnapshot> byField = (a, b) -> CustomClassMapper.compare(a.get(field), b.get(field));
            order = order.thenComparing(o[1] == Direction.DESCENDING ? byField.reversed() : byField);
        }
        // Ties keep ascending id order even after a descending orderBy, whereas Firestore breaks
        // ties by id in the direction of the last orderBy.
        result.sort(order);
        return result;
    }

    private boolean matches(Map<String, Object> data) {
        for (Object[] filter : filters) {
            if (!data.containsKey(filter[0]) || CustomClassMapper.compare(data.get(filter[0]), filter[1]) != 0) {
                return false;
            }
        }
        for (Object[] o : orders) {
            if (!data.containsKey(o[0])) {
                return false;
            }
        }
        return true;
    }
}
