package com.evnotor.dlt.Firebase;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps the root of the default Firebase database, and every path argument is resolved from that
 * root.
 */
public class RealtimeDB {
    /**
     * Resolved when the instance is created, so the default FirebaseApp must already be
     * initialized by then.
     */
    private DatabaseReference mDatabaseRef = FirebaseDatabase.getInstance().getReference();

    /**
     * Acts on the root reference only; listeners added on a child reference must be removed from
     * that same child.
     */
    protected void removeListener(ValueEventListener eventListener) {
        mDatabaseRef.removeEventListener(eventListener);
    }


    protected void setValue(String path, int value) {
        mDatabaseRef.child(path).setValue(value);
    }

    protected void setValue(String path, boolean value) {
        mDatabaseRef.child(path).setValue(value);
    }

    /**
     * The server fills in its own time in milliseconds when the write is applied.
     */
    protected void setTimeStampValue(String path) {
        mDatabaseRef.child(path).setValue(ServerValue.TIMESTAMP);
    }

    protected void removeValue(String path) {
        mDatabaseRef.child(path).removeValue();
    }

    protected void removeValueListener(String path, DatabaseReference.CompletionListener completionListener) {
        mDatabaseRef.child(path).removeValue(completionListener);
    }

    protected void saveDatabase(String path, String child, Object object) {
        mDatabaseRef.child(path).child(child).setValue(object);
    }
    protected void saveDatabase(String path, String child, Object object,OnCompleteListener listener) {
        mDatabaseRef.child(path).child(child).setValue(object).addOnCompleteListener(listener);
    }

    /**
     * Generates one push key under postPath and writes the same model under every prefix in paths,
     * all in one multi-path update. Each prefix is joined to the key with no separator, so it must
     * end in "/": "users/a/" gives "users/a/<key>".
     */
    protected void pushDatabase(String postPath, String[] paths, RealtimeDBModel model) {
        String key = mDatabaseRef.child(postPath).push().getKey();
        Map<String, Object> postValue = model.toMap();

        Map<String, Object> childUpdates = new HashMap<>();
        // An empty paths array sends an empty update, and duplicate prefixes collapse into one
        // map entry.
        for (int i = 0; paths.length > i; i++) {
            childUpdates.put(paths[i] + key, postValue);
        }
        mDatabaseRef.updateChildren(childUpdates);
    }

    /**
     * Same as the overload above, but listener is called once the whole update has succeeded or
     * failed.
     */
    protected void pushDatabase(String postPath, String[] paths, RealtimeDBModel model, DatabaseReference.CompletionListener listener) {
        String key = mDatabaseRef.child(postPath).push().getKey();
        Map<String, Object> postValue = model.toMap();

        Map<String, Object> childUpdates = new HashMap<>();
        for (int i = 0; paths.length > i; i++) {
            childUpdates.put(paths[i] + key, postValue);
        }
        mDatabaseRef.updateChildren(childUpdates, listener);
    }

    /**
     * Writes the model at path/<new key>, adding the slash itself.
     */
    protected void pushDatabase(String path, RealtimeDBModel model, DatabaseReference.CompletionListener listener) {
        String key = mDatabaseRef.child(path).push().getKey();
        Map<String, Object> postValue = model.toMap();
        Map<String, Object> childUpdates = new HashMap<>();

        childUpdates.put(path + "/" + key, postValue);
        mDatabaseRef.updateChildren(childUpdates, listener);

    }

    /**
     * A single-path updateChildren replaces the whole node at path with the model map, so fields
     * missing from the map are removed there.
     */
    protected void updateDatabase(String path, RealtimeDBModel model) {
        Map<String, Object> postValue = model.toMap();
        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put(path, postValue);
        mDatabaseRef.updateChildren(childUpdates);
    }

    /**
     * Same as above, so any child under path that is absent from map is dropped.
     */
    protected void updateDatabase(String path, Map<String, Object> map) {
        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put(path, map);
        mDatabaseRef.updateChildren(childUpdates);
    }

    protected void updateDatabase(String path, RealtimeDBModel model, OnCompleteListener listener) {
        Map<String, Object> postValue = model.toMap();
        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put(path, postValue);
        mDatabaseRef.updateChildren(childUpdates).addOnCompleteListener(listener);
    }

    protected void updateDatabase(String path, Map<String, Object> map, OnCompleteListener listener) {
        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put(path, map);
        mDatabaseRef.updateChildren(childUpdates).addOnCompleteListener(listener);
    }


    protected DatabaseReference getDatabaseRef() {
        return mDatabaseRef;
    }

}
