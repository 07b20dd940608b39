/*
 * Contract for removing member uris from a group's speakable members; the view hears success or
 * failure.
 */
package com.nd.sdp.im.group.banned.ui.presenter;

import java.util.List;

public interface IRemoveSpeakablePresenter {

    void quit();

    void removeSpeakable(final long gid, final List<String> uris);

    interface IView {
        void onRemoveSpeakableSucs(List<String> uris);
        void onRemoveSpeakableFaild(Throwable t);
    }
}
