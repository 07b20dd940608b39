/*
 * Contract for checking the user's own ban in a group; the view gets the ban type and its end, or
 * an unbanned call.
 */
package com.nd.sdp.im.group.banned.ui.presenter;

import android.content.Context;

import com.nd.sdp.im.group.banned.sdk.BannedType;

/**
 * 自己的禁言
 */
public interface ISelfGroupBannedPresenter {

    void checkGroupBanned(Context context);

    void quit();

    interface IView {
        void onGroupBanned(BannedType bannedType, long bannedEnd);

        void onGroupUnBanned();
    }
}
