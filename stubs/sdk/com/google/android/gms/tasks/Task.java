// Stand-in for Google Play services Tasks (com.google.android.gms.tasks): the result of an
// operation of the Firebase and sign-in stand-ins. Listeners added after completion run at once.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {

    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<OnCompleteListener<TResult>> completeListeners = new ArrayList<>();
    private final List<OnSuccessListener<? super TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }

    public static <T> Task<T> forException(Exception exception) {
        Task<T> task = new Task<>();
        task.setException(exception);
        return task;
    }

    public void setResult(TResult result) {
        this.result = result;
        finish();
    }

    public void setException(Exception exception) {
        this.exception = exception;
        finish();
    }

    private void finish() {
        complete = true;
        for (OnCompleteListener<TResult> listener : new ArrayList<>(completeListeners)) listener.onComplete(this);
        if (exception == null) {
            for (OnSuccessListener<? super TResult> listener : new ArrayList<>(successListeners)) listener.onSuccess(result);
        } else {
            for (OnFailureListener listener : new ArrayList<>(failureListeners)) listener.onFailure(exception);
        }
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        if (complete) listener.onComplete(this);
        else completeListeners.add(listener);
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (!complete) successListeners.add(listener);
        else if (exception == null) listener.onSuccess(result);
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (!complete) failureListeners.add(listener);
        else if (exception != null) listener.onFailure(exception);
        return this;
    }
}
