// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database, not served): one
// JSON tree kept in memory. Where the Java system property "database.data" names a JSON file, the
// tree is loaded from it (if it exists) and saved to it after every write; a new instance (and
// tree) is made when the property changes. The file is the tree itself, e.g.
//   {"EditRequests": {"<uid>": {"<push key>": {"name": "...", "latitude": 41.0, ...}}}}
package com.google.firebase.database;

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

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final String dataFile;
    private final Map<String, Object> root;

    public static synchronized FirebaseDatabase getInstance() {
        String dataFile = System.getProperty("database.data");
        if (instance == null || !Objects.equals(instance.dataFile, dataFile)) {
            instance = new FirebaseDatabase(dataFile);
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    private FirebaseDatabase(String dataFile) {
        this.dataFile = dataFile;
        Map<String, Object> loaded = null;
        if (dataFile != null && new File(dataFile).exists()) {
            try {
                String json = new String(Files.readAllBytes(new File(dataFile).toPath()), StandardCharsets.UTF_8);
                loaded = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                        .fromJson(json, LinkedHashMap.class);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + dataFile, e);
            }
        }
        root = loaded != null ? loaded : new LinkedHashMap<>();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    void set(List<String> path, Object value) {
        Map<String, Object> node = root;
        for (String key : path.subList(0, path.size() - 1)) {
            Object child = node.get(key);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                node.put(key, child);
            }
            node = (Map<String, Object>) child;
        }
        if (value == null) {
            // Parents emptied by the removal stay here; Firebase drops empty nodes.
            node.remove(path.get(path.size() - 1));
        } else {
            node.put(path.get(path.size() - 1), value);
        }
        if (dataFile != null) {
            try {
                String json = new GsonBuilder().setPrettyPrinting().create().toJson(root);
                Files.write(new File(dataFile).toPath(), json.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException("Cannot write " + dataFile, e);
            }
        }
    }
}
