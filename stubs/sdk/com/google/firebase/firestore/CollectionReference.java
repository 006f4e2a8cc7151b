// Stand-in for Cloud Firestore (com.google.firebase.firestore): the documents of one collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CollectionReference {

    private final String path;
    private final List<DocumentReference> documents = new ArrayList<>();

    CollectionReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * Writes a new document with a generated id; server timestamps become the time of writing.
     */
    public synchronized Task<DocumentReference> add(Map<String, Object> data) {
        Map<String, Object> stored = new HashMap<>();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            Object value = entry.getValue();
            stored.put(entry.getKey(), value instanceof FieldValue && ((FieldValue) value).isServerTimestamp() ? new Date() : value);
        }
        DocumentReference document = new DocumentReference(UUID.randomUUID().toString(), stored);
        documents.add(document);
        return Task.forResult(document);
    }

    public synchronized List<DocumentReference> getDocuments() {
        return new ArrayList<>(documents);
    }
}
