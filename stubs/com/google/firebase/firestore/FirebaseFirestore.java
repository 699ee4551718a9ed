// Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore, not served): a
// small document store kept in memory. Where the Java system property "firestore.data" names a
// JSON file, the store is loaded from it (if it exists) and saved to it after every write. A new
// instance (and store) is made when the property changes. File format:
//   {"<collection>": {"<documentId>": {"<field>": <value>, ...,
//                                      "__collections__": {"<sub-collection>": {...}}}}}
// Values are JSON strings, numbers (integers read as Long, others as Double), booleans, null,
// arrays and objects; an object with only "seconds" (and "nanoseconds") is a Timestamp, and a
// Timestamp field of a model class also takes an ISO-8601 string ("2021-05-01T10:00:00Z"). A
// document that has only "__collections__" does not exist itself.
package com.google.firebase.firestore;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseFirestore {
    /**
     * A field of this name is read back as sub-collections; Firestore itself rejects field names
     * of the form __...__.
     */
    private static final String COLLECTIONS = "__collections__";
    private static FirebaseFirestore instance;

    private final String dataFile;
    /** Collection name -> documents by id (a TreeMap, so ordered by id). */
    private final Map<String, Map<String, Doc>> root = new TreeMap<>();
    /** Snapshot listeners; each one re-runs its query after a write. */
    final List<Runnable> listeners = new ArrayList<>();

    static final class Doc {
        /** Null for a document that holds only sub-collections. */
        Map<String, Object> data;
        final Map<String, Map<String, Doc>> collections = new TreeMap<>();
    }

    public static synchronized FirebaseFirestore getInstance() {
        String dataFile = System.getProperty("firestore.data");
        if (instance == null || !Objects.equals(instance.dataFile, dataFile)) {
            instance = new FirebaseFirestore(dataFile);
        }
        return instance;
    }

    private FirebaseFirestore(String dataFile) {
        this.dataFile = dataFile;
        if (dataFile != null && new File(dataFile).exists()) {
            try {
                String json = new String(Files.readAllBytes(new File(dataFile).toPath()), StandardCharsets.UTF_8);
                readCollections(new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                        .fromJson(json, LinkedHashMap.class), root);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + dataFile, e);
            }
        }
    }

    public CollectionReference collection(String collectionPath) {
        List<String> path = new ArrayList<>();
        // A path with slashes stays one collection name here; Firestore splits it into segments.
        path.add(collectionPath);
        return new CollectionReference(this, path);
    }

    /** Accepted and not kept: the stand-in has no local cache to configure. */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
    }

    /** The documents of the collection at path (collection, document, collection, ...). */
    Map<String, Doc> documents(List<String> path, boolean create) {
        Map<String, Map<String, Doc>> collections = root;
        for (int i = 0; ; i += 2) {
            Map<String, Doc> docs = collections.get(path.get(i));
            if (docs == null) {
                if (!create) {
                    return null;
                }
                docs = new TreeMap<>();
                collections.put(path.get(i), docs);
            }
            if (i + 1 == path.size()) {
                return docs;
            }
            Doc doc = docs.get(path.get(i + 1));
            if (doc == null) {
                if (!create) {
                    return null;
                }
                doc = new Doc();
                docs.put(path.get(i + 1), doc);
            }
            collections = doc.collections;
        }
    }

    Map<String, Object> read(List<String> collectionPath, String id) {
        Map<String, Doc> docs = documents(collectionPath, false);
        Doc doc = docs != null ? docs.get(id) : null;
        return doc != null ? doc.data : null;
    }

    void write(List<String> collectionPath, String id, Map<String, Object> data) {
        documents(collectionPath, true).computeIfAbsent(id, key -> new Doc()).data = data;
        if (dataFile != null) {
            try {
                String json = new GsonBuilder().setPrettyPrinting().serializeNulls().create().toJson(collectionsToJson(root));
                Files.write(new File(dataFile).toPath(), json.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException("Cannot write " + dataFile, e);
            }
        }
        // Listeners run at once on the writing thread; Firestore delivers snapshots later, on the
        // main thread by default.
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }

    @SuppressWarnings("unchecked")
    private static void readCollections(Map<String, Object> json, Map<String, Map<String, Doc>> into) {
        for (Map.Entry<String, Object> collection : json.entrySet()) {
            Map<String, Doc> docs = new TreeMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) collection.getValue()).entrySet()) {
                Map<String, Object> fields = new LinkedHashMap<>((Map<String, Object>) entry.getValue());
                Doc doc = new Doc();
                Object sub = fields.remove(COLLECTIONS);
                if (sub != null) {
                    readCollections((Map<String, Object>) sub, doc.collections);
                }
                if (sub == null || !fields.isEmpty()) {
                    doc.data = new LinkedHashMap<>();
                    fields.forEach((name, value) -> doc.data.put(name, CustomClassMapper.copy(value)));
                }
                docs.put(entry.getKey(), doc);
            }
            into.put(collection.getKey(), docs);
        }
    }

    private static Map<String, Object> collectionsToJson(Map<String, Map<String, Doc>> collections) {
        Map<String, Object> json = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Doc>> collection : collections.entrySet()) {
            Map<String, Object> docs = new LinkedHashMap<>();
            for (Map.Entry<String, Doc> entry : collection.getValue().entrySet()) {
                Doc doc = entry.getValue();
                Map<String, Object> fields = doc.data != null ? new LinkedHashMap<>(doc.data) : new LinkedHashMap<>();
                if (!doc.collections.isEmpty()) {
                    fields.put(COLLECTIONS, collectionsToJson(doc.collections));
                }
                docs.put(entry.getKey(), fields);
            }
            json.put(collection.getKey(), docs);
        }
        return json;
    }
}
