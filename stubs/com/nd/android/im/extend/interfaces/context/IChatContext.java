package com.nd.android.im.extend.interfaces.context;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for the chat screen as the chat hands it to its plug-ins. */
public interface IChatContext {
    Context getContext();

    /** Shows or hides the chat's input. */
    void showChatBottomView(boolean show);

    /** The area below the chat's input that plug-ins may fill. */
    LinearLayout getBottomContent();
}
