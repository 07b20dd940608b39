/*
 * Contract for lifting a ban of a given type from a list of member uris; the view gets a type and
 * uri list on success, or the error.
 */
package com.nd.sdp.im.group.banned.ui.presenter;

import com.nd.sdp.im.group.banned.sdk.BannedType;

import java.util.List;

/**
 * 设置群解禁的Presenter
 */
public interface ISetGroupUnbannedPresenter {

    void setGroupUnbanned(final BannedType bannedType, final List<String> uris);

    void quit();

    interface IView {
        void onSetGroupUnbannedSuccess(BannedType bannedType, List<String> uris);
        void onSetGroupUnbannedFailed(Throwable e);
    }
}
