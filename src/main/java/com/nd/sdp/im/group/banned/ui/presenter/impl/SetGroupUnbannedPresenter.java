/*
 * Lifts a mute or blacklist for the listed members of one group. The request runs on the network
 * scheduler and its outcome reaches the view on the main thread. On success the view gets back the
 * same type and member URIs that were passed in; on failure it gets the exception. A new call
 * cancels the pending one, and quit cancels whatever is still running.
 */
package com.nd.sdp.im.group.banned.ui.presenter.impl;

import com.nd.sdp.im.common.executor.ImComExecutor;
import com.nd.sdp.im.group.banned.sdk.BannedType;
import com.nd.sdp.im.group.banned.sdk.GroupBannedManager;
import com.nd.sdp.im.group.banned.ui.presenter.ISetGroupUnbannedPresenter;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 将群禁言/黑名单设置为非禁言/非黑名单
 */
class SetGroupUnbannedPresenter implements ISetGroupUnbannedPresenter {
    /**
     * 群ID
     */
    private final long mGid;
    /**
     * 视图
     */
    private final IView mView;

    /**
     * The request in flight, or null before the first setGroupUnbanned.
     */
    private Subscription mSetGroupUnbannedSub;

    SetGroupUnbannedPresenter(IView view, long gid) {
        mView = view;
        mGid = gid;
    }

    @Override
    public void setGroupUnbanned(BannedType bannedType, List<String> uris) {
        // Cancels the earlier request so that only the latest call's outcome reaches the view.
        if (mSetGroupUnbannedSub != null) {
            mSetGroupUnbannedSub.unsubscribe();
        }

        mSetGroupUnbannedSub = Observable.create(new SetGroupUnbanSubscribe(bannedType, mGid, uris))
                .onTerminateDetach()
                .subscribeOn(ImComExecutor.getInstance().getNetScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onSetGroupUnbannedFailed(e);
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // The captured method arguments are echoed back, so success reports
                        // exactly what was requested, not anything the manager returned.
                        mView.onSetGroupUnbannedSuccess(bannedType, uris);
                    }
                });
    }

    @Override
    public void quit() {
        if (mSetGroupUnbannedSub != null) {
            mSetGroupUnbannedSub.unsubscribe();
        }
    }

    /**
     * 解除群禁言、黑名单订阅
     */
    private static class SetGroupUnbanSubscribe implements Observable.OnSubscribe<Void> {
        private BannedType bannedType;
        private long mGid;
        private List<String> uris;

        public SetGroupUnbanSubscribe(BannedType bannedType, long gid, List<String> uris) {
            this.bannedType = bannedType;
            this.mGid = gid;
            this.uris = uris;
        }

        @Override
        public void call(Subscriber<? super Void> subscriber) {
            try {
                GroupBannedManager.getInstance().setUnGroupBanned(bannedType, mGid, uris);
                // Void carries no data, so null is the single value; it is still needed because
                // the success callback lives in onNext, while onCompleted does nothing.
                subscriber.onNext(null);
                subscriber.onCompleted();
            } catch (Exception e) {
                // Any failure from setUnGroupBanned goes to onError and no value is emitted.
                subscriber.onError(e);
            }
        }
    }
}
