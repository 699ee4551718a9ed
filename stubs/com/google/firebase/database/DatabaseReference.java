// Stand-in for com.google.firebase.database.DatabaseReference (firebase-database, not served): a
// path in the FirebaseDatabase stand-in's tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DatabaseReference {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom random = new SecureRandom();

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(Arrays.asList(pathString.split("/")));
        return new DatabaseReference(database, childPath);
    }

    /** A child under a new unique key: 8 characters of the time (so keys sort by time), then 12 random ones. */
    public DatabaseReference push() {
        char[] key = new char[20];
        long now = System.currentTimeMillis();
        // Keys pushed in one millisecond may sort out of order; Firebase keeps them increasing.
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        for (int i = 8; i < 20; i++) {
            key[i] = PUSH_CHARS.charAt(random.nextInt(64));
        }
        return child(new String(key));
    }

    /** Stores the value as Gson writes it: objects by field name, enums by name, nulls left out. */
    public Task<Void> setValue(Object value) {
        Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
        database.set(path, gson.fromJson(gson.toJsonTree(value), Object.class));
        return Tasks.forResult(null);
    }
}
