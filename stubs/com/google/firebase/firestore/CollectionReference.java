// Stand-in for com.google.firebase.firestore.CollectionReference (firebase-firestore, not served).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CollectionReference extends Query {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom random = new SecureRandom();

    CollectionReference(FirebaseFirestore firestore, List<String> path) {
        super(firestore, path, Collections.emptyList(), Collections.emptyList());
    }

    public DocumentReference document(String documentPath) {
        List<String> documentAt = new ArrayList<>(path);
        documentAt.add(documentPath);
        return new DocumentReference(firestore, documentAt);
    }

    /** Stores the data under a new 20-character id; @ServerTimestamp fields left null get the time of the write. */
    public Task<DocumentReference> add(Object data) {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(random.nextInt(ID_CHARS.length())));
        }
        // The write happens at once and @ServerTimestamp fields take the local clock
        // (Timestamp.now), whereas Firestore fills them from the server's time.
        firestore.write(path, id.toString(), CustomClassMapper.toMap(data));
        return Tasks.forResult(document(id.toString()));
    }
}
