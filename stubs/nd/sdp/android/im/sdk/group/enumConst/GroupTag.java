package nd.sdp.android.im.sdk.group.enumConst;

/** Stand-in for the group SDK's group tags. */
public enum GroupTag {
    Normal(0),
    AiService(1);

    private final int mValue;

    GroupTag(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
