// Stand-in for Firebase Auth (com.google.firebase.auth), which is not served here. There is no
// Firebase project: signing in with a provider's credential gives a local user whose id is derived
// from the provider and its token; the user is kept until sign-out.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private final Context context;
    private final SharedPreferences preferences;

    private FirebaseAuth(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("firebase_auth_stand_in", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseAuth getInstance() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        if (instance == null || instance.context != context) instance = new FirebaseAuth(context);
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        String uid = preferences.getString("uid", null);
        return uid == null ? null : new FirebaseUser(uid, preferences.getString("email", null));
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.getToken() == null || credential.getToken().isEmpty())
            return Task.forException(new IllegalArgumentException("The credential has no token"));
        String key = credential.getProvider() + ":" + credential.getToken();
        String uid = UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        preferences.edit().putString("uid", uid).putString("email", credential.getEmail()).apply();
        return Task.forResult(new AuthResult(getCurrentUser()));
    }

    public void signOut() {
        preferences.edit().clear().apply();
    }
}
