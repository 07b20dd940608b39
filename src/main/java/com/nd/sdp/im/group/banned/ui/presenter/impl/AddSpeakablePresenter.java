/*
 * Adds members to a group's speakable whitelist off the main thread and reports the outcome to the
 * view. addSpeakable builds an Rx pipeline that calls GroupBannedManager.addWLSpeakableMember on
 * the io scheduler and delivers the result on the Android main thread. mAddSub marks a request in
 * flight, and quit cancels it.
 */
package com.nd.sdp.im.group.banned.ui.presenter.impl;

import com.nd.sdp.im.group.banned.sdk.GroupBannedManager;
import com.nd.sdp.im.group.banned.ui.presenter.IAddSpeakablePresenter;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddSpeakablePresenter implements IAddSpeakablePresenter{

    private IView mView;
    /**
     * Non-null while a request is pending and cleared only when it terminates, so after quit it
     * stays set and later addSpeakable calls are ignored.
     */
    private Subscription mAddSub;

    public AddSpeakablePresenter(IView view) {

        this.mView = view;
    }

    @Override
    public void quit() {

        if(mAddSub != null) {

            mAddSub.unsubscribe();
        }
    }

    @Override
    public void addSpeakable(final long gid, final List<String> uris) {

        // A call made while one is pending is dropped, not queued.
        if(mAddSub == null) {

            // onTerminateDetach drops the references between the source and this subscriber once
            // the request ends or is unsubscribed.
            mAddSub  = Observable.create(new Observable.OnSubscribe<List<String>>() {

                @Override
                public void call(Subscriber<? super List<String>> subscriber) {
                    try {

                        GroupBannedManager.getInstance().addWLSpeakableMember(gid, uris);
                        // The same uris list the caller passed is echoed back to
                        // onAddSpeakableSucs.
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

                        mAddSub = null;
                    }

                    @Override
                    public void onError(Throwable e) {

                        mAddSub = null;
                        e.printStackTrace();
                        mView.onAddSpeakableFaild(e);
                    }

                    @Override
                    public void onNext(List<String> strings) {

                        mView.onAddSpeakableSucs(strings);
                    }
                });
        }
    }
}
