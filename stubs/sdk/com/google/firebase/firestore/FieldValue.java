// Stand-in for Cloud Firestore (com.google.firebase.firestore), which is not served here: a value
// the store fills in when it writes a document.
package com.google.firebase.firestore;

public final class FieldValue {

    private FieldValue() {
    }

    private static final FieldValue SERVER_TIMESTAMP = new FieldValue();

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }

    boolean isServerTimestamp() {
        return this == SERVER_TIMESTAMP;
    }
}
