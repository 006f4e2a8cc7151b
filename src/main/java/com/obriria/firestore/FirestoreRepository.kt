/*
 * Writes one feedback document, stamped with the server's time, to the Firestore collection
 * feedbacks_android. The write runs asynchronously and its outcome is only logged, so the caller
 * gets no result back.
 */
package com.obriria.firestore

import com.obriria.log.Logger
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore

class FirestoreRepository {

    fun sendMessage(idfa: String?, message: String) {
        Logger.print(TAG, "idfa: $idfa, message: $message")
        val feedback: HashMap<String, Any> = HashMap()
        feedback["date"] = FieldValue.serverTimestamp()
        feedback["message"] = message
        // When idfa is null the id field is left out of the document entirely rather than stored
        // as null.
        idfa?.let { feedback["id"] = it }

        val db = FirebaseFirestore.getInstance()
        db.collection("feedbacks_android")
            .add(feedback)
            .addOnFailureListener { Logger.exception(it) }
            .addOnCompleteListener { Logger.print(TAG, "save message, idfa: $idfa") }
    }

    companion object {
        private const val TAG = "FirestoreRepository"
    }

}
