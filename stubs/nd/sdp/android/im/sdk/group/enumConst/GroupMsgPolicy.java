package nd.sdp.android.im.sdk.group.enumConst;

/** Stand-in for the group SDK's message policies; Burn is burn-after-reading. */
public enum GroupMsgPolicy {
    Normal,
    Burn
}
