package nd.sdp.android.im.sdk.group;

/** Stand-in for the group SDK's no-op group change observer. */
public class GroupChangeObserverAdapter implements IGroupChangedObserver {
    @Override
    public void onRemoveGroup(long gid) {
    }
}
