// Stand-in for Firebase Auth's AuthResult: the app only passes it through as a Task result type.
package com.google.firebase.auth;

public interface AuthResult {
}
