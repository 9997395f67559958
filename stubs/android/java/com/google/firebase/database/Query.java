// Stand-in for the Firebase Realtime Database Query: a path in the in-memory tree of
// FirebaseDatabase to which listeners are attached (no ordering or limits: none are used).
package com.google.firebase.database;

public class Query {
    final FirebaseDatabase mDatabase;
    final String mPath;

    Query(FirebaseDatabase database, String path) {
        mDatabase = database;
        mPath = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        mDatabase.addRegistration(new FirebaseDatabase.Registration(mPath, listener, null));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        mDatabase.readOnce(mPath, listener);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        mDatabase.addRegistration(new FirebaseDatabase.Registration(mPath, null, listener));
        return listener;
    }

    /** Detaches the listener only if it was added at this same path. */
    public void removeEventListener(ValueEventListener listener) {
        mDatabase.removeRegistration(mPath, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        mDatabase.removeRegistration(mPath, listener);
    }

    /** The whole tree lives in memory, so every path is always in sync. */
    public void keepSynced(boolean keepSynced) {
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(mDatabase, mPath);
    }
}
