// Stand-in for com.google.firebase.firestore.DocumentSnapshot (firebase-firestore, not served): a
// copy of one document's fields at the time it was read.
package com.google.firebase.firestore;

import java.util.Map;
import java.util.Objects;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    @SuppressWarnings("unchecked")
    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data != null ? (Map<String, Object>) CustomClassMapper.copy(data) : null;
    }

    public String getId() {
        return id;
    }

    public Object get(String field) {
        // Dotted paths are not split here; Firestore reads "a.b" as a nested field.
        return data != null ? data.get(field) : null;
    }

    /** The fields set on a new instance of valueType as Firestore maps them; null if the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data != null ? CustomClassMapper.toObject(data, valueType) : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentSnapshot && id.equals(((DocumentSnapshot) other).id)
                && Objects.equals(data, ((DocumentSnapshot) other).data);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
