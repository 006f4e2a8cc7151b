package com.obriria

import android.app.Activity
import android.content.Intent
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.obriria.billing.AFStoreManager
import com.obriria.db.shared.preferences.AFSharedPreferencesManager
import com.obriria.log.Logger

/**
 * Sign-in with Google or Facebook into Firebase Auth. The Firebase user id is kept in the
 * preferences (it identifies the user to the validation server) and reported to the receiver.
 */
class AFSignInManager private constructor() {

    interface FirebaseAuthIdReceiver {
        fun onFirebaseAuthIdReceived()
    }

    @set:JvmName("assignFirebaseAuthIdReceiver")
    var firebaseAuthIdReceiver: FirebaseAuthIdReceiver? = null

    fun setFirebaseAuthIdReceiver(receiver: FirebaseAuthIdReceiver) {
        firebaseAuthIdReceiver = receiver
    }

    private var googleSignInClient: GoogleSignInClient? = null
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    val signInStatus: Boolean
        get() = FirebaseAuth.getInstance().currentUser != null

    fun init(activity: Activity) {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        googleSignInClient = GoogleSignIn.getClient(activity, options)
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                signInToFirebase(FacebookAuthProvider.getCredential(result.accessToken.token), null)
            }

            override fun onCancel() {
                Logger.notify("Facebook sign in cancelled")
            }

            override fun onError(error: FacebookException) {
                Logger.exception(error)
            }
        })
    }

    fun signInWithGoogle(activity: Activity) {
        val client = googleSignInClient ?: GoogleSignIn.getClient(
            activity, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        ).also { googleSignInClient = it }
        activity.startActivityForResult(client.signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN)
    }

    fun signInWithFacebook(activity: Activity) {
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("email", "public_profile"))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN) {
            GoogleSignIn.getSignedInAccountFromIntent(data)
                .addOnSuccessListener { account -> signInToFirebase(GoogleAuthProvider.getCredential(account.idToken, null), account.email) }
                .addOnFailureListener { Logger.exception(it) }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun signInToFirebase(credential: AuthCredential, email: String?) {
        FirebaseAuth.getInstance().signInWithCredential(credential)
            .addOnSuccessListener { result ->
                val preferences = AFSharedPreferencesManager.getInstance()
                preferences.firebaseAuthId = result.user?.uid
                preferences.putUserEmail(email ?: result.user?.email)
                firebaseAuthIdReceiver?.onFirebaseAuthIdReceived()
            }
            .addOnFailureListener { Logger.exception(it) }
    }

    /**
     * Succeeds for a signed-in user whose subscription is active; otherwise onError gets the
     * reason.
     */
    fun loginUser(onSuccess: () -> Unit, onError: (String?) -> Unit) {
        if (!signInStatus) {
            onError("The user is not signed in")
            return
        }
        AFStoreManager.isSubs { isSubs ->
            if (isSubs) onSuccess() else onError("The user has no active subscription")
        }
    }

    fun signOut() {
        FirebaseAuth.getInstance().signOut()
        googleSignInClient?.signOut()
        LoginManager.getInstance().logOut()
        AFSharedPreferencesManager.getInstance().firebaseAuthId = null
        AFSharedPreferencesManager.getInstance().putUserEmail(null)
    }

    companion object {
        const val REQUEST_CODE_GOOGLE_SIGN_IN = 9001

        private val shared by lazy { AFSignInManager() }

        @JvmStatic
        fun getInstance() = shared
    }
}
