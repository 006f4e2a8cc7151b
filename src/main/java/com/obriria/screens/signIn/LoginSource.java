package com.obriria.screens.signIn;

/**
 * Where the sign-in screen was opened from, passed to it as the extra "af_signin_source".
 */
public enum LoginSource {
    MAIN("main"),
    PROFILE("profile");

    private final String sourceName;

    LoginSource(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceName() {
        return sourceName;
    }
}
