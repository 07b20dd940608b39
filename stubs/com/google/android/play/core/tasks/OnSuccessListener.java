package com.google.android.play.core.tasks;

/** Stand-in for the app store's dynamic delivery (1.x API, not served): a task's success callback. */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
