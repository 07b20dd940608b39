package com.nd.sdp.im.group.banned.sdk;

/**
 * Hears changes of the current user's own ban records, on the main thread.
 */
public interface IGroupBannedChangeObserver {

    /**
     * @param validTime the ban's rest time in milliseconds, or -1 for a ban with no end
     */
    void onSelfBanned(long gid, BannedType type, long validTime);

    void onSelfUnbanned(long gid);
}
