// Stand-in for the Firebase Realtime Database ValueEventListener: called on the main looper with
// the node's data when attached and after each write that changes the node or a descendant.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    /** Never called by the in-memory database, which denies no read. */
    void onCancelled(DatabaseError databaseError);
}
