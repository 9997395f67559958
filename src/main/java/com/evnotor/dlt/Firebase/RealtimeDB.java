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


    protected void setValue(String value, int n) {
        mDatabaseRef.child(value).setValue(n);
    }

    protected void setValue(String value, boolean status) {
        mDatabaseRef.child(value).setValue(status);
    }

    /**
     * The server fills in its own time in milliseconds when the write is applied.
     */
    protected void setTimeStampValue(String value) {
        mDatabaseRef.child(value).setValue(ServerValue.TIMESTAMP);
    }

    protected void removeValue(String value) {
        mDatabaseRef.child(value).removeValue();
    }

    protected void removeValueListener(String value, DatabaseReference.CompletionListener completionListener) {
        mDatabaseRef.child(value).removeValue(completionListener);
    }

    protected void saveDatabase(String value, String child, Object object) {
        mDatabaseRef.child(value).child(child).setValue(object);
    }
    protected void saveDatabase(String value, String child, Object object,OnCompleteListener listener) {
        mDatabaseRef.child(value).child(child).setValue(object).addOnCompleteListener(listener);
    }

    /**
     * Generates one push key under tag and writes the same model under every prefix in values, all
     * in one multi-path update. Each prefix is joined to the key with no separator, so it must end
     * in "/": "users/a/" gives "users/a/<key>".
     */
    protected void pushDatabase(String tag, String[] values, RealtimeDBModel model) {
        String key = mDatabaseRef.child(tag).push().getKey();
        Map<String, Object> postValue = model.toMap();

        Map<String, Object> childUpdates = new HashMap<>();
        // An empty values array sends an empty update, and duplicate prefixes collapse into one
        // map entry.
        for (int i = 0; values.length > i; i++) {
            childUpdates.put(values[i] + key, postValue);
        }
        mDatabaseRef.updateChildren(childUpdates);
    }

    /**
     * Same as the overload above, but listener is called once the whole update has succeeded or
     * failed.
     */
    protected void pushDatabase(String tag, String[] values, RealtimeDBModel model, DatabaseReference.CompletionListener listener) {
        String key = mDatabaseRef.child(tag).push().getKey();
        Map<String, Object> postValue = model.toMap();

        Map<String, Object> childUpdates = new HashMap<>();
        for (int i = 0; values.length > i; i++) {
            childUpdates.put(values[i] + key, postValue);
        }
        mDatabaseRef.updateChildren(childUpdates, listener);
    }

    /**
     * Writes the model at values/<new key>, adding the slash itself.
     */
    protected void pushDatabase(String values, RealtimeDBModel model, DatabaseReference.CompletionListener listener) {
        String key = mDatabaseRef.child(values).push().getKey();
        Map<String, Object> postValue = model.toMap();
        Map<String, Object> childUpdates = new HashMap<>();

        childUpdates.put(values + "/" + key, postValue);
        mDatabaseRef.updateChildren(childUpdates, listener);

    }

    /**
     * A single-path updateChildren replaces the whole node at values with the model map, so fields
     * missing from the map are removed there.
     */
    protected void updateDatabase(String values, RealtimeDBModel model) {
        Map<String, Object> postValue = model.toMap();
        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put(values, postValue);
        mDatabaseRef.updateChildren(childUpdates);
    }

    /**
     * Same as above, so any child under values that is absent from map is dropped.
     */
    protected void updateDatabase(String values, Map<String, Object> map) {
        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put(values, map);
        mDatabaseRef.updateChildren(childUpdates);
    }

    protected void updateDatabase(String values, RealtimeDBModel model, OnCompleteListener listener) {
        Map<String, Object> postValue = model.toMap();
        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put(values, postValue);
        mDatabaseRef.updateChildren(childUpdates).addOnCompleteListener(listener);
    }

    protected void updateDatabase(String values, Map<String, Object> map, OnCompleteListener listener) {
        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put(values, map);
        mDatabaseRef.updateChildren(childUpdates).addOnCompleteListener(listener);
    }


    protected DatabaseReference getDatabaseRef() {
        return mDatabaseRef;
    }

}
