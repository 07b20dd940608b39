/*
 * Tracks whether the current user is muted or blacklisted in one group and keeps a view up to
 * date. The constructor registers an observer with GroupBannedManager. checkGroupBanned fetches
 * the current state on the network scheduler and hands it to the view on the main thread. A
 * one-shot timer reports the ban as lifted once its rest time runs out. Observer callbacks for
 * this group restart or stop that timer. Each of the two subscriptions is unsubscribed before it
 * is replaced. quit must be called to cancel both and to remove the observer again.
 */
package com.nd.sdp.im.group.banned.ui.presenter.impl;

import android.content.Context;

import com.nd.sdp.im.common.executor.ImComExecutor;
import com.nd.sdp.im.group.banned.sdk.BannedType;
import com.nd.sdp.im.group.banned.sdk.GroupBannedChangeObserverAdapter;
import com.nd.sdp.im.group.banned.sdk.GroupBannedManager;
import com.nd.sdp.im.group.banned.sdk.IGroupBannedChangeObserver;
import com.nd.sdp.im.group.banned.sdk.bean.GroupBanned;
import com.nd.sdp.im.group.banned.ui.presenter.ISelfGroupBannedPresenter;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 自己群禁言/黑名单管理类
 */
class SelfGroupBannedPresenter implements ISelfGroupBannedPresenter {
    /**
     * 群ID
     */
    private final long mGid;
    /**
     * 视图
     */
    private final IView mView;
    /**
     * 检查自己的禁言/黑名单状态
     */
    private Subscription mCheckBannedSub;
    /**
     * 定时解除禁言、黑名单
     */
    private Subscription mStartUnbannedTimerSub;

    SelfGroupBannedPresenter(IView view, long gid) {
        mView = view;
        mGid = gid;
        // Field initializers run before the constructor body, so the observer declared further
        // down is already set here; quit removes it again.
        GroupBannedManager.getInstance().addGroupBannedChangedObserver(this.mGroupBannedChangeObserver);
    }

    @Override
    public void checkGroupBanned(Context context) {
        // A repeated check cancels the earlier one, so a slower, older result cannot reach the
        // view after a newer one.
        if (mCheckBannedSub != null) {
            mCheckBannedSub.unsubscribe();
        }

        // The background task keeps only the application context, not the caller's context, while
        // the request runs.
        final Context innerContext = context.getApplicationContext();
        // onTerminateDetach drops the references between source and subscriber once the stream
        // ends or is unsubscribed.
        mCheckBannedSub = Observable.create(new CheckSelfBanSubscribe(mGid, innerContext))
                .onTerminateDetach()
                .subscribeOn(ImComExecutor.getInstance().getNetScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GroupBanned>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of getSelfBanned do not arrive here: CheckSelfBanSubscribe
                        // catches them and emits null instead.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(GroupBanned groupBanned) {
                        // Null means either no ban or a failed lookup; both are shown as unbanned.
                        if (groupBanned == null) {
                            mView.onGroupUnBanned();
                        } else {
                            long restTime = groupBanned.getBanRestTime();
                            // A forever ban gets no timer; for example, a rest time of 60000
                            // schedules the unbanned callback one minute later.
                            if (restTime != GroupBanned.EXPIRE_TIME_FOREVER) {
                                startUnbannedTimer(restTime);
                            }
                            // The view receives the rest time unchanged, including the
                            // EXPIRE_TIME_FOREVER value.
                            mView.onGroupBanned(groupBanned.getTypeEnum(), restTime);
                        }
                    }
                });

    }

    /**
     * 停止自动解除禁言、黑名单定时器
     */
    private void stopUnbannedTimer() {
        if (mStartUnbannedTimerSub != null) mStartUnbannedTimerSub.unsubscribe();
    }

    /**
     * 启动自动解除禁言、黑名单定时器
     *
     * @param time 定时时长（毫秒）
     */
    private void startUnbannedTimer(long time) {
        // Only one timer runs at a time, so the most recent rest time wins.
        if (mStartUnbannedTimerSub != null) mStartUnbannedTimerSub.unsubscribe();
        // Observable.timer emits on RxJava's computation scheduler by default; observeOn moves the
        // view call to the main thread.
        mStartUnbannedTimerSub = Observable.timer(time, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Fires once; for example, time 30000 calls the view after 30 seconds.
                        mView.onGroupUnBanned();
                    }
                });
    }

    @Override
    public void quit() {
        // Cancels any pending check and timer so that neither calls the view after quit, then
        // unregisters the observer added in the constructor.
        if (mStartUnbannedTimerSub != null) mStartUnbannedTimerSub.unsubscribe();
        if (mCheckBannedSub != null) mCheckBannedSub.unsubscribe();
        GroupBannedManager.getInstance().removeGroupBannedChangedObserver(mGroupBannedChangeObserver);
    }

    /**
     * 自己群禁言/黑名单状态更改观察者
     */
    private final IGroupBannedChangeObserver mGroupBannedChangeObserver = new GroupBannedChangeObserverAdapter() {
        @Override
        public void onSelfBanned(long gid, BannedType type, long duration) {
            // The manager reports changes for every group; only changes for this group are
            // applied. As in checkGroupBanned, any ban with a rest time is lifted when it runs out.
            if (mGid == gid) {
                if (duration != GroupBanned.EXPIRE_TIME_FOREVER) {
                    startUnbannedTimer(duration);
                } else {
                    // A forever ban cancels a running timer, so an earlier temporary ban cannot
                    // lift it when it expires.
                    stopUnbannedTimer();
                }
                mView.onGroupBanned(type, duration);
            }
        }

        @Override
        public void onSelfUnbanned(long gid) {
            if (mGid == gid) {
                // Stops the timer so it does not fire a second unbanned callback later.
                stopUnbannedTimer();
                mView.onGroupUnBanned();
            }
        }
    };

    /**
     * 检查自己禁言/黑名单状态
     */
    private static class CheckSelfBanSubscribe implements Observable.OnSubscribe<GroupBanned> {
        private long mGid;
        private Context mContext;

        public CheckSelfBanSubscribe(long gid, Context context) {
            this.mGid = gid;
            this.mContext = context;
        }

        @Override
        public void call(Subscriber<? super GroupBanned> subscriber) {
            // Starts as null so that an exception still leads to one emission followed by normal
            // completion.
            GroupBanned groupBanned = null;
            try {
                groupBanned = GroupBannedManager.getInstance().getSelfBanned(mContext, mGid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            subscriber.onNext(groupBanned);
            subscriber.onCompleted();
        }
    }


}
