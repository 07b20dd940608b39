/*
 * Contract for adding member uris to a group's speakable members; the view hears success or
 * failure.
 */
package com.nd.sdp.im.group.banned.ui.presenter;

import java.util.List;

public interface IAddSpeakablePresenter {

    void quit();

    void addSpeakable(final long gid, final List<String> uris);

    interface IView {
        void onAddSpeakableSucs(List<String> uris);
        void onAddSpeakableFaild(Throwable t);
    }
}
