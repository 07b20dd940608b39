/*
 * Checks the group-ban component's key-value provider "com.nd.social.im.group_ban", which answers
 * a JSON key holding a gid with whether the current user may upload in that group. setUp resets
 * the host, then calls onInit and afterInit in that order, and only then looks the provider up in
 * the data center that reset cleared.
 */
package com.nd.sdp.im.group.banned.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.nd.android.coresdk.common.IMSDKGlobalVariable;
import com.nd.sdp.im.group.banned.TestHost;
import com.nd.sdp.im.group.banned.sdk.BannedType;
import com.nd.sdp.im.group.banned.sdk.GroupBannedManager;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.dataProvider.KvDataProviderBase;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupBanComponentTest {
    private GroupBanComponent mComponent;
    private KvDataProviderBase mProvider;

    @Before
    public void setUp() {
        TestHost.reset();
        mComponent = new GroupBanComponent();
        mComponent.onInit();
        mComponent.afterInit();
        mProvider = AppFactory.instance().getIApfData().getDataCenter().getKvDataProvider("com.nd.social.im.group_ban");
    }

    @Test
    public void uploadIsAllowedUnlessTheUserIsBannedInTheGroup() {
        // With no ban record stored, the answer is simply that uploading is allowed.
        assertEquals("{\"isAllowUpload\":true}", mProvider.getString("{\"gid\":5}"));

        // Stores a blacklist ban for the current user in group 5 only.
        GroupBannedManager.getInstance().saveSelfBanned(1, 5, BannedType.BlackList, -1, -1);

        assertEquals("{\"isAllowUpload\":false,\"unallowTip\":\"You are banned from speaking in this group. Try again when the ban ends.\"}",
                mProvider.getString("{\"gid\":5}"));
        // Bans are kept per group, so group 6 is still allowed.
        assertEquals("{\"isAllowUpload\":true}", mProvider.getString("{\"gid\":6}"));
    }

    @Test
    public void keysWithoutAGroupGetNoAnswer() {
        // An empty key, a key without gid and text that is not JSON each get null rather than an
        // answer.
        assertNull(mProvider.getString(""));
        assertNull(mProvider.getString("{\"uid\":5}"));
        assertNull(mProvider.getString("not json"));
    }

    @Test
    public void logoutClearsTheManagerSoTheNextUsersRecordsAreRead() {
        GroupBannedManager.getInstance().saveSelfBanned(1, 5, BannedType.BlackList, -1, -1);

        // After logout the user switches to 2002; the earlier user's ban on group 5 must not be
        // answered from the manager's memory.
        mComponent.logOutEvent(new MapScriptable());
        IMSDKGlobalVariable.setCurrentUri("2002");

        assertEquals("{\"isAllowUpload\":true}", mProvider.getString("{\"gid\":5}"));
    }
}
