package nd.sdp.android.im.sdk.im.enumConst;

/** Stand-in for the chat SDK's conversation kinds. */
public enum EntityGroupType {
    P2P(0),
    GROUP(1);

    private final int mValue;

    EntityGroupType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
