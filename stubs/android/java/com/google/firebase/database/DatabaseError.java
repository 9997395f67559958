// Stand-in for the Firebase Realtime Database DatabaseError. The in-memory database refuses no
// read or write, so none is ever made; listeners and completion callbacks receive null.
package com.google.firebase.database;

public class DatabaseError {
}
