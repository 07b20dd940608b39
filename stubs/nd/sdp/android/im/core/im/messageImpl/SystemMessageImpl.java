package nd.sdp.android.im.core.im.messageImpl;

import org.json.JSONObject;

/** Stand-in for the chat SDK's system message: its body's JSON. */
public class SystemMessageImpl {
    private final JSONObject mJSONObject;

    public SystemMessageImpl(JSONObject jsonObject) {
        mJSONObject = jsonObject;
    }

    public JSONObject getJSONObject() {
        return mJSONObject;
    }
}
