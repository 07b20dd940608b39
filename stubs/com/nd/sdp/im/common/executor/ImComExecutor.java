package com.nd.sdp.im.common.executor;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/** Stand-in for the chat's shared executor: network work runs on RxJava's io scheduler. */
public final class ImComExecutor {
    private static final ImComExecutor INSTANCE = new ImComExecutor();

    public static ImComExecutor getInstance() {
        return INSTANCE;
    }

    public Scheduler getNetScheduler() {
        return Schedulers.io();
    }
}
