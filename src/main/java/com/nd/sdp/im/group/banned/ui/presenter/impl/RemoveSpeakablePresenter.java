/*
 * Removes members from a group's speakable whitelist off the main thread and reports the outcome
 * to the view. removeSpeakable builds an Rx pipeline that calls
 * GroupBannedManager.removeWLSpeakableMember on the io scheduler and delivers the result on the
 * Android main thread. mRemoveSub marks a request in flight, and quit cancels it.
 */
package com.nd.sdp.im.group.banned.ui.presenter.impl;

import com.nd.sdp.im.group.banned.sdk.GroupBannedManager;
import com.nd.sdp.im.group.banned.ui.presenter.IRemoveSpeakablePresenter;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RemoveSpeakablePresenter implements IRemoveSpeakablePresenter{

    private IView mView;
    /**
     * Non-null while a request is pending and cleared only when it terminates, so after quit it
     * stays set and later removeSpeakable calls are ignored.
     */
    private Subscription mRemoveSub;

    public RemoveSpeakablePresenter(IView view) {

        this.mView = view;
    }

    @Override
    public void quit() {

        if(mRemoveSub != null) {

            mRemoveSub.unsubscribe();
        }
    }

    @Override
    public void  removeSpeakable(final long gid, final List<String> uris) {

        // A call made while one is pending is dropped, not queued.
        if(mRemoveSub == null) {

            // onTerminateDetach drops the references between the source and this subscriber once
            // the request ends or is unsubscribed.
            mRemoveSub  = Observable.create(new Observable.OnSubscribe<List<String>>() {

                @Override
                public void call(Subscriber<? super List<String>> subscriber) {
                    try {

                        GroupBannedManager.getInstance().removeWLSpeakableMember(gid, uris);
                        // The same uris list the caller passed is echoed back to
                        // onRemoveSpeakableSucs.
                        subscriber.onNext(uris);
                        subscriber.onCompleted();
                    } catch (Exception e) {

                        subscriber.onError(e);
                    }
                }
            })
                    .onTerminateDetach()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<List<String>>() {

                        @Override
                        public void onCompleted() {

                            mRemoveSub = null;
                        }

                        @Override
                        public void onError(Throwable e) {

                            // Clearing first lets the view start a new removal from inside its
                            // failure callback.
                            mRemoveSub = null;
                            e.printStackTrace();
                            mView.onRemoveSpeakableFaild(e);
                        }

                        @Override
                        public void onNext(List<String> strings) {

                            mView.onRemoveSpeakableSucs(strings);
                        }
                    });
        }
    }
}
