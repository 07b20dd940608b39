package nd.sdp.android.im.contact.tool;

import com.nd.android.coresdk.common.orm.frame.DbUtils;

/** Stand-in for the chat SDK's contact database upgrade extension point. */
public interface ContactDbUpgradeListener {
    void onUpgrade(DbUtils db, int oldVersion, int newVersion);
}
