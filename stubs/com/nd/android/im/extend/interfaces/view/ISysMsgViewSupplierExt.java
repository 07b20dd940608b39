package com.nd.android.im.extend.interfaces.view;

import android.content.Context;
import android.support.v4.util.Pair;

import nd.sdp.android.im.core.im.messageImpl.SystemMessageImpl;
import rx.Observable;

/** Stand-in for the chat's extension point that makes the tip shown for a system message. */
public interface ISysMsgViewSupplierExt {
    void initParam(Context context, SystemMessageImpl systemMessage);

    /** The tip, with true when every name in it is final. */
    Observable<Pair<Boolean, CharSequence>> getContentObservable();

    Observable<CharSequence> getContentStringObservable();
}
