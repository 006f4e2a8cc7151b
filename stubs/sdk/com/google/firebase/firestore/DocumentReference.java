// Stand-in for Cloud Firestore (com.google.firebase.firestore): one written document.
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.Map;

public class DocumentReference {

    private final String id;
    private final Map<String, Object> data;

    DocumentReference(String id, Map<String, Object> data) {
        this.id = id;
        this.data = Collections.unmodifiableMap(data);
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
