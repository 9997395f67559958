// Stand-in for Firebase Auth with e-mail accounts kept in memory for the process (e-mail ->
// password). Sign-in checks the stored password; a password reset succeeds for a known address
// but sends no mail (there is no mail service here). Results come as completed real Tasks.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static FirebaseAuth sInstance;

    private final Map<String, String> mPasswords = new HashMap<>();

    public static synchronized FirebaseAuth getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseAuth();
        }
        return sInstance;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (mPasswords.containsKey(email)) {
            return Tasks.forException(new Exception("The email address is already in use by another account."));
        }
        mPasswords.put(email, password);
        return Tasks.forResult((AuthResult) new AuthResult() {
        });
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (password == null || !password.equals(mPasswords.get(email))) {
            return Tasks.forException(new Exception("The email or password is invalid."));
        }
        return Tasks.forResult((AuthResult) new AuthResult() {
        });
    }

    /** No signed-in user is kept (nothing asks for one), so there is nothing to clear. */
    public void signOut() {
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!mPasswords.containsKey(email)) {
            return Tasks.forException(new Exception("There is no user record corresponding to this identifier."));
        }
        return Tasks.forResult(null);
    }
}
