// Stand-in for the Firebase Realtime Database DatabaseReference: a path in the in-memory tree of
// FirebaseDatabase with the writes the app makes. Writes never fail here: tasks succeed and
// completion listeners get a null error.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DatabaseReference extends Query {

    public interface CompletionListener {
        void onComplete(DatabaseError databaseError, DatabaseReference databaseReference);
    }

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    /** path may hold several segments, as in "chat/trip_1/status". */
    public DatabaseReference child(String path) {
        return new DatabaseReference(mDatabase, FirebaseDatabase.join(mPath, path));
    }

    /** A reference to a new child with a unique, time-ordered key; nothing is written. */
    public DatabaseReference push() {
        return child(mDatabase.newPushKey());
    }

    /** The last segment of the path; null for the root. */
    public String getKey() {
        return mPath.isEmpty() ? null : mPath.substring(mPath.lastIndexOf('/') + 1);
    }

    /** Replaces the node with value (null removes it). */
    public Task<Void> setValue(Object value) {
        Map<String, Object> update = new HashMap<>();
        update.put(mPath, value);
        mDatabase.write(update, null, this);
        return Tasks.forResult(null);
    }

    /** Each key is a path below this node ("a/b/c"); each value replaces the node there. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        mDatabase.write(absolute(update), null, this);
        return Tasks.forResult(null);
    }

    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        mDatabase.write(absolute(update), listener, this);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public void removeValue(CompletionListener listener) {
        Map<String, Object> update = new HashMap<>();
        update.put(mPath, null);
        mDatabase.write(update, listener, this);
    }

    private Map<String, Object> absolute(Map<String, Object> update) {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            result.put(FirebaseDatabase.join(mPath, entry.getKey()), entry.getValue());
        }
        return result;
    }
}
