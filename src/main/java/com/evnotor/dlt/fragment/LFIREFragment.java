/*
 * Base fragment that wraps Firebase email auth, Google Sign-In and the Firebase Realtime Database
 * for its subclasses. The auth calls forward to FirebaseAuth and report through the caller's
 * listener, and the database helpers resolve every path against the root reference held in
 * mDatabaseRef. initGoogleSignIn must run before the other Google methods, because they all use
 * the client it creates.
 */
package com.evnotor.dlt.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.evnotor.dlt.Firebase.RealtimeDBModel;
import com.evnotor.dlt.R;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;

public class LFIREFragment extends LFragment {
    /**
     * Request code that signInGoogleID passes to startActivityForResult; the sign-in outcome comes
     * back to onActivityResult under this code.
     */
    public static final int RC_SIGN_IN = 9001;

    /**
     * Both Firebase instances are fetched when the fragment is constructed, so the default
     * FirebaseApp must already be initialized by then.
     */
    private FirebaseAuth mAuth = FirebaseAuth.getInstance();
    private GoogleApiClient mGoogleApiClient;
    /**
     * Database root; every path given to the helpers below is relative to it.
     */
    private DatabaseReference mDatabaseRef = FirebaseDatabase.getInstance().getReference();

    protected void createUser(String email, String password, OnCompleteListener<AuthResult> onCompleteListener) {
        mAuth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(onCompleteListener);
    }

    protected void signIn(String email, String password, OnCompleteListener<AuthResult> onCompleteListener) {
        mAuth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(onCompleteListener);
    }

    protected void signOut() {
        mAuth.signOut();
    }

    protected void forgotPW(String email, OnCompleteListener<Void> onCompleteListener) {
        mAuth.sendPasswordResetEmail(email)
                .addOnCompleteListener(onCompleteListener);
    }

    /**
     * Google Sign-In
     */

    protected void initGoogleSignIn() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        // enableAutoManage ties the client's connect and disconnect to the host activity's
        // lifecycle, so no manual connect is needed; connection failures are only printed.
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .enableAutoManage(getActivity(), new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                        System.out.println("onConnectionFailed: " + connectionResult);
                    }
                })
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    /**
     * The callback runs exactly once either way: synchronously when a cached sign-in result is
     * already available, or later when the silent sign-in completes.
     */
    protected void silentSignInGoogleID(final ResultCallback<GoogleSignInResult> resultCallback) {
        OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(mGoogleApiClient);
        if (opr.isDone()) {
            GoogleSignInResult result = opr.get();
            resultCallback.onResult(result);
        } else {
            opr.setResultCallback(new ResultCallback<GoogleSignInResult>() {
                @Override
                public void onResult(@NonNull GoogleSignInResult googleSignInResult) {
                    resultCallback.onResult(googleSignInResult);
                }
            });
        }
    }


    /**
     * Launches the interactive sign-in screen; the result is delivered to onActivityResult with
     * RC_SIGN_IN, not to a callback here.
     */
    protected void signInGoogleID() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    protected void signOutGoogleID(ResultCallback<Status> resultCallback) {
        Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(resultCallback);
    }

    protected void revokeAccess(ResultCallback<Status> resultCallback) {
        Auth.GoogleSignInApi.revokeAccess(mGoogleApiClient).setResultCallback(resultCallback);
    }

    /**
     * Firebase Realtime database
     */
    protected void removeListener(ValueEventListener listener) {
        // This detaches only a listener that was registered on the root reference itself; a
        // listener added on a child path has to be removed from that child.
        mDatabaseRef.removeEventListener(listener);

    }

    protected void setValue(String path, int value) {
        mDatabaseRef.child(path)
                .setValue(value);
    }

    protected void setValue(String path, boolean value) {
        mDatabaseRef.child(path)
                .setValue(value);
    }

    /**
     * ServerValue.TIMESTAMP is a placeholder that the server replaces with its own time in
     * milliseconds since the epoch, so the written value does not depend on the client's clock.
     */
    protected void setTimeStampValue(String path) {
        mDatabaseRef.child(path)
                .setValue(ServerValue.TIMESTAMP);
    }

    protected void removeValue(String path) {
        mDatabaseRef.child(path)
                .removeValue();
    }

    protected void removeValueListener(String path, DatabaseReference.CompletionListener completionListener) {
        mDatabaseRef.child(path)
                .removeValue(completionListener);
    }

    /**
     * Writes to root/path, replacing whatever is stored there.
     */
    protected void saveDatabase(String root, String path, Object model) {
        mDatabaseRef.child(root)
                .child(path)
                .setValue(model);
    }

    protected void saveDatabase(String root, String path, Object model, OnCompleteListener listener) {
        mDatabaseRef.child(root)
                .child(path)
                .setValue(model)
                .addOnCompleteListener(listener);
    }

    /**
     * Pushes a RealtimeDBModel to the Firebase database
     */
    protected void pushDatabase(String postPath, String[] path, RealtimeDBModel model) {
        // Write the same value under every given path prefix with one new push key
        String key = mDatabaseRef.child(postPath).push().getKey();

        // postPath only supplies the push key, which Firebase generates on the client without
        // writing anything. Data lands under postPath only if one of the prefixes in path names
        // it.
        Map<String, Object> postValues = model.toMap();
        Map<String, Object> childUpdates = new HashMap<>();
        for (int i = 0; i < path.length; i++) {
            // Prefix and key are joined without a separator, so each prefix needs a trailing
            // slash: with prefixes "posts/" and "user-posts/u1/" and key K, the value goes to
            // "posts/K" and "user-posts/u1/K".
            childUpdates.put(path[i] + key, postValues);
        }
        // A single updateChildren call writes all of the paths together, so they succeed or fail
        // as one.
        mDatabaseRef.updateChildren(childUpdates);
    }

    /**
     * Same as the overload above, except that completionListener is told whether the combined
     * write succeeded.
     */
    protected void pushDatabase(String postPath, String[] path, RealtimeDBModel post, DatabaseReference.CompletionListener completionListener) {
        // Write the same value under every given path prefix with one new push key
        String key = mDatabaseRef.child(postPath).push().getKey();

        Map<String, Object> postValues = post.toMap();
        Map<String, Object> childUpdates = new HashMap<>();
        for (int i = 0; i < path.length; i++) {
            childUpdates.put(path[i] + key, postValues);
        }
        mDatabaseRef.updateChildren(childUpdates, completionListener);
    }

    /**
     * Unlike the two overloads above, this one adds the slash itself, so postPath takes no
     * trailing slash: postPath "posts" with key K writes to "posts/K".
     */
    protected void pushDatabase(String postPath, RealtimeDBModel post, DatabaseReference.CompletionListener completionListener) {
        String key = mDatabaseRef.child(postPath).push().getKey();

        Map<String, Object> postValues = post.toMap();
        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put(postPath + "/" + key, postValues);
        mDatabaseRef.updateChildren(childUpdates, completionListener);
    }

    /**
     * The map entry sets the node at path to the model's map, so children of that node that are
     * missing from the map are removed rather than kept.
     */
    protected void updateDatabase(String path, RealtimeDBModel post) {
        Map<String, Object> postValues = post.toMap();
        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put(path, postValues);
        mDatabaseRef.updateChildren(childUpdates);
    }

    /**
     * childUpdates becomes the whole new value of the node at path, so keys already stored there
     * but absent from childUpdates are deleted.
     */
    protected void updateDatabase(String path, Map<String, Object> childUpdates) {
        Map<String, Object> multipleUpdates = new HashMap<>();
        multipleUpdates.put(path, childUpdates);
        mDatabaseRef.updateChildren(multipleUpdates);
    }

    protected void updateDatabase(String path, RealtimeDBModel post, OnCompleteListener onCompleteListener) {
        Map<String, Object> postValues = post.toMap();
        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put(path, postValues);
        mDatabaseRef.updateChildren(childUpdates).addOnCompleteListener(onCompleteListener);
    }

    protected void updateDatabase(String path, Map<String, Object> childUpdates, OnCompleteListener onCompleteListener) {
        Map<String, Object> multipleUpdates = new HashMap<>();
        multipleUpdates.put(path, childUpdates);
        mDatabaseRef.updateChildren(multipleUpdates).addOnCompleteListener(onCompleteListener);
    }

    /**
     * Get Firebase Database Ref
     */
    protected DatabaseReference getDatabaseRef() {
        // Gives subclasses the root reference for attaching listeners; removeListener can detach
        // only those attached to this same reference.
        return mDatabaseRef;
    }


    /**
     * Empty bodies for LFragment's abstract hooks make this class concrete. initFragment runs at
     * the end of onViewCreated and eventBus runs on each registered broadcast, so subclasses
     * override these.
     */
    @Override
    protected void initFragment() {
    }

    @Override
    protected void eventBus(Bundle bundle) {

    }
}
