package nd.sdp.android.im.sdk.group;

/** Stand-in for the group SDK's group change observer. */
public interface IGroupChangedObserver {
    void onRemoveGroup(long gid);
}
