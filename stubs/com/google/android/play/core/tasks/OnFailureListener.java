package com.google.android.play.core.tasks;

/** Stand-in for the app store's dynamic delivery (1.x API, not served): a task's failure callback. */
public interface OnFailureListener {
    void onFailure(Exception e);
}
