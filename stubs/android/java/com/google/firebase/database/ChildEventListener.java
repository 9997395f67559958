// Stand-in for the Firebase Realtime Database ChildEventListener: called on the main looper for
// each child of the node when attached (added) and after each write that adds, changes or
// removes a child. previousChildName is the key of the child just before it in key order.
package com.google.firebase.database;

public interface ChildEventListener {
    void onChildAdded(DataSnapshot dataSnapshot, String previousChildName);

    void onChildChanged(DataSnapshot dataSnapshot, String previousChildName);

    void onChildRemoved(DataSnapshot dataSnapshot);
}
