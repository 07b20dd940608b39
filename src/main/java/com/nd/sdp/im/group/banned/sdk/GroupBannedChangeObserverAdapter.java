/*
 * Empty implementation of IGroupBannedChangeObserver so callers can override just the callbacks
 * they need.
 */
package com.nd.sdp.im.group.banned.sdk;

public class GroupBannedChangeObserverAdapter implements IGroupBannedChangeObserver {

    @Override
    public void onSelfBanned(long gid, BannedType type, long validTime) {

    }

    @Override
    public void onSelfUnbanned(long gid) {
        
    }
}
