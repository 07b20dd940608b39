package com.nd.android.im.extend.interfaces;

/** Stand-in for the chat's extension point: a plug-in that follows the group chat screen's life cycle. */
public interface IGroupChatFragmentLifeCycle<T> {
    void onCreate(T context);

    void onStart(T context);

    void onResume(T context);

    void onPause(T context);

    void onStop(T context);

    void onFinish(T context);

    void onDestroy(T context);

    void onActivityCreated(T context);
}
