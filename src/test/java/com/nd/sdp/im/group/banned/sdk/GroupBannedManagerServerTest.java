/*
 * Runs GroupBannedManager's blocking calls against a local GroupServiceServer, started fresh in
 * setUp and stopped in tearDown after a host reset. The tests cover blacklist bans and unbans, the
 * all-member ban with its list of members allowed to speak, and a call made while the server is
 * down. Each call returns the server's answer directly, and uids flattens a GroupBannedInfo to its
 * member uids for comparison.
 */
package com.nd.sdp.im.group.banned.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.nd.sdp.im.group.banned.TestHost;
import com.nd.sdp.im.group.banned.sdk.bean.GroupBannedInfo;
import com.nd.sdp.im.group.banned.sdk.bean.GroupMemberBannedInfo;
import com.nd.sdp.im.group.banned.ui.helper.GroupBanTimeHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import groupservice.GroupServiceServer;
import nd.sdp.android.im.group.GroupException;

@RunWith(RobolectricTestRunner.class)
public class GroupBannedManagerServerTest {
    private final GroupBannedManager mManager = GroupBannedManager.getInstance();
    private GroupServiceServer mServer;

    @Before
    public void setUp() throws Exception {
        TestHost.reset();
        mServer = GroupServiceServer.start();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Member uids in the order the info lists them.
     */
    private static List<String> uids(GroupBannedInfo info) {
        List<String> uids = new ArrayList<>();
        for (GroupMemberBannedInfo member : info.getGroupMemberBannedInfos()) {
            uids.add(member.getUid());
        }
        return uids;
    }

    @Test
    public void bansAndUnbansReachTheGroupService() throws Exception {
        GroupBannedInfo banned = mManager.setGroupBanned(BannedType.BlackList, 7, Arrays.asList("2002", "2003"),
                GroupBanTimeHelper.TEN_MINUTES);
        GroupMemberBannedInfo member = banned.getGroupMemberBannedInfos().get(0);
        assertEquals(BannedType.BlackList, banned.getType());
        // The stored span, expire time minus start time, equals the requested TEN_MINUTES.
        assertEquals(GroupBanTimeHelper.TEN_MINUTES, member.getExpireTime() - member.getStartTime());

        mManager.setUnGroupBanned(BannedType.BlackList, 7, Collections.singletonList("2002"));

        // Only 2002 was unbanned, so 2003 remains.
        assertEquals("[2003]", uids(mManager.getGroupBannedInfo(7)).toString());
        // A group with no bans answers with an empty member list.
        assertTrue(uids(mManager.getGroupBannedInfo(8)).isEmpty());
    }

    @Test
    public void theAllMemberBanListsWhoMaySpeak() throws Exception {
        // WhiteList with an empty list bans every member of the group.
        GroupBannedInfo info = mManager.setGroupBanned(BannedType.WhiteList, 7, new ArrayList<String>(), GroupBanTimeHelper.FOREVER);
        assertEquals(BannedType.WhiteList, info.getType());

        mManager.addWLSpeakableMember(7, Arrays.asList("2002", "2003"));
        mManager.removeWLSpeakableMember(7, Collections.singletonList("2002"));
        // After 2002 and 2003 are added and 2002 is removed, only 2003 may speak.
        assertEquals("[2003]", uids(mManager.getGroupBannedInfo(7)).toString());

        mManager.setUnGroupBanned(BannedType.WhiteList, 7, new ArrayList<String>());
        // Ending the all-member ban leaves the group reported with BlackList type.
        assertEquals(BannedType.BlackList, mManager.getGroupBannedInfo(7).getType());
    }

    @Test
    public void aCallWhileTheServiceIsNotReachableFails() {
        // With the server stopped, the call must fail with a GroupException thrown to the caller.
        mServer.stop();
        try {
            mManager.getGroupBannedInfo(7);
            fail();
        } catch (GroupException expected) {
            // reported to the caller
        }
    }
}
