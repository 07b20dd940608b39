package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app store's dynamic delivery (1.x API, not served): a task that ends once, in a
 * result or an exception, and answers its listeners, including those added after it ended.
 */
public class Task<T> {
    private final List<OnSuccessListener<? super T>> mSuccessListeners = new ArrayList<>();
    private final List<OnFailureListener> mFailureListeners = new ArrayList<>();
    private boolean mComplete;
    private T mResult;
    private Exception mException;

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (!mComplete) {
            mSuccessListeners.add(listener);
        } else if (mException == null) {
            listener.onSuccess(mResult);
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (!mComplete) {
            mFailureListeners.add(listener);
        } else if (mException != null) {
            listener.onFailure(mException);
        }
        return this;
    }

    public void setResult(T result) {
        mComplete = true;
        mResult = result;
        for (OnSuccessListener<? super T> listener : mSuccessListeners) {
            listener.onSuccess(result);
        }
    }

    public void setException(Exception exception) {
        mComplete = true;
        mException = exception;
        for (OnFailureListener listener : mFailureListeners) {
            listener.onFailure(exception);
        }
    }
}
