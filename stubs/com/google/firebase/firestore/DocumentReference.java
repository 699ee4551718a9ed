// Stand-in for com.google.firebase.firestore.DocumentReference (firebase-firestore, not served).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final List<String> path;

    DocumentReference(FirebaseFirestore firestore, List<String> path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.get(path.size() - 1);
    }

    public CollectionReference collection(String collectionPath) {
        List<String> collectionAt = new ArrayList<>(path);
        collectionAt.add(collectionPath);
        return new CollectionReference(firestore, collectionAt);
    }

    /** A snapshot of the document; get() on it gives null for every field when the document does not exist. */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(getId(), firestore.read(path.subList(0, path.size() - 1), getId())));
    }
}
