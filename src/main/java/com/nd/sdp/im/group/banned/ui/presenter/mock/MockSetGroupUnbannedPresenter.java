/*
 * Mock unban presenter: setGroupUnbanned waits one second on a timer, then reports to the view
 * either success, echoing the given type and uris, or failure with a NetworkErrorException, chosen
 * at random. The subscription is kept so that quit() can cancel a pending callback before it
 * clears the view.
 */
package com.nd.sdp.im.group.banned.ui.presenter.mock;

import android.accounts.NetworkErrorException;

import com.nd.sdp.im.common.utils.rx.RxJavaUtils;
import com.nd.sdp.im.group.banned.sdk.BannedType;
import com.nd.sdp.im.group.banned.ui.presenter.ISetGroupUnbannedPresenter;
import com.nd.sdp.imapp.fix.Hack;

import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * mock接口
 *
 */
public class MockSetGroupUnbannedPresenter implements ISetGroupUnbannedPresenter {

    private IView mView;

    /**
     * Holds only the latest request, because each setGroupUnbanned call overwrites it, so quit()
     * cancels that one alone.
     */
    private Subscription mSetGroupUnbannedSub;

    public MockSetGroupUnbannedPresenter(IView view) {
        mView = view;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void setGroupUnbanned(final BannedType bannedType, final List<String> uris) {
        mSetGroupUnbannedSub = Observable.timer(1, TimeUnit.SECONDS).compose(RxJavaUtils.<Long>applyDefaultSchedulers()).subscribe(new Action1<Long>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void call(Long aLong) {
                // A fresh Random on each tick gives about even odds, so either view callback can
                // fire.
                boolean success = new Random().nextBoolean();
                if (success) {
                    mView.onSetGroupUnbannedSuccess(bannedType, uris);
                } else {
                    mView.onSetGroupUnbannedFailed(new NetworkErrorException());
                }
            }
        });
    }

    @Override
    public void quit() {
        // The subscription is still null if setGroupUnbanned was never called.
        if (mSetGroupUnbannedSub != null) {
            // Unsubscribing first stops a pending timer from calling into the view that is about
            // to be set to null.
            mSetGroupUnbannedSub.unsubscribe();
        }
        mView = null;
    }
}
