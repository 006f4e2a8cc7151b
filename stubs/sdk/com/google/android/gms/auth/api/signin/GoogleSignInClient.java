// Stand-in for Google Sign-In (play-services-auth): starts the account chooser. There is no
// Google account service here; whatever answers the sign-in intent returns the account as the
// extras EXTRA_ID_TOKEN and EXTRA_EMAIL.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).putExtra("requestEmail", options.isEmailRequested());
    }

    public Task<Void> signOut() {
        return Task.forResult(null);
    }
}
