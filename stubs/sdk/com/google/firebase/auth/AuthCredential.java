// Stand-in for Firebase Auth (com.google.firebase.auth), which is not served here: a sign-in
// provider's token.
package com.google.firebase.auth;

public class AuthCredential {

    private final String provider;
    private final String token;
    private final String email;

    AuthCredential(String provider, String token, String email) {
        this.provider = provider;
        this.token = token;
        this.email = email;
    }

    public String getProvider() {
        return provider;
    }

    String getToken() {
        return token;
    }

    String getEmail() {
        return email;
    }
}
