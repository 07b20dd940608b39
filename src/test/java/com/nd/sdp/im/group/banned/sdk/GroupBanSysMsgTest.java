/*
 * Drives the four group-ban system-message creators. process builds a processor for a JSON body
 * with gid 42 and an optional value, runs procBusiness and returns the processor so needStore can
 * be checked. Effects are read back through GroupBannedManager.getSelfBanned for gid 42 and
 * through an observer that logs each banned or unbanned callback. A blacklist (BL) ban stores a
 * record only when the current user is listed in uris. An all-member (WL) ban stores one only when
 * the user is not listed among the members allowed to speak.
 */
package com.nd.sdp.im.group.banned.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.nd.android.coresdk.common.IMSDKGlobalVariable;
import com.nd.android.coresdk.message.body.impl.systemMessageBody.ISysMsgProcessor;
import com.nd.android.coresdk.message.body.impl.systemMessageBody.ISysMsgProcessorCreator;
import com.nd.android.coresdk.message.body.impl.systemMessageBody.SystemMessageBody;
import com.nd.android.coresdk.message.impl.IMMessage;
import com.nd.sdp.im.group.banned.TestHost;
import com.nd.sdp.im.group.banned.sdk.bean.GroupBanned;
import com.nd.sdp.im.group.banned.sdk.sys_msg.GroupBanPolicyAddMbSysMsgCreator;
import com.nd.sdp.im.group.banned.sdk.sys_msg.GroupBanPolicyChangeStartSysMsgCreator;
import com.nd.sdp.im.group.banned.sdk.sys_msg.GroupBanPolicyChangeStopSysMsgCreator;
import com.nd.sdp.im.group.banned.sdk.sys_msg.GroupBanPolicyRemoveMbSysMsgCreator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupBanSysMsgTest {
    private static final long GID = 42;
    /**
     * Observer callbacks in call order, so a test can check the sequence as one string.
     */
    private final List<String> mHeard = new ArrayList<>();
    private final IGroupBannedChangeObserver mObserver = new IGroupBannedChangeObserver() {
        @Override
        public void onSelfBanned(long gid, BannedType type, long validTime) {
            mHeard.add("banned " + gid + " " + type + " " + validTime);
        }

        @Override
        public void onSelfUnbanned(long gid) {
            mHeard.add("unbanned " + gid);
        }
    };

    @Before
    public void setUp() {
        TestHost.reset();
        // Added after reset and removed in tearDown, so the singleton manager never calls into a
        // finished test's list.
        GroupBannedManager.getInstance().addGroupBannedChangedObserver(mObserver);
    }

    @After
    public void tearDown() {
        GroupBannedManager.getInstance().removeGroupBannedChangedObserver(mObserver);
    }

    private static ISysMsgProcessor process(ISysMsgProcessorCreator creator, String value) {
        // The value text is spliced into the body unquoted as raw JSON. A null value gives
        // {"gid":42}; otherwise the body is {"gid":42,"value":...}.
        ISysMsgProcessor processor = creator.createProcessor(new IMMessage(7),
                new SystemMessageBody("{\"gid\":" + GID + (value == null ? "" : ",\"value\":" + value) + "}"));
        processor.procBusiness();
        return processor;
    }

    private static GroupBanned record() {
        return GroupBannedManager.getInstance().getSelfBanned(IMSDKGlobalVariable.getContext(), GID);
    }

    @Test
    public void aBlackListBanOfTheUserIsStoredThenLifted() {
        ISysMsgProcessor added = process(new GroupBanPolicyAddMbSysMsgCreator(),
                "{\"type\":\"BL\",\"operator\":\"9\",\"uris\":[\"" + TestHost.ME + "\"],\"expired_time\":-1,\"server_time\":500}");

        // The user is among the listed uris, so a BlackList record is kept.
        assertEquals(BannedType.BlackList, record().getTypeEnum());
        // expired_time -1 is stored as the expire time, and server_time 500 becomes the service
        // time.
        assertEquals(-1, record().getExpireTime());
        assertEquals(500, record().getServiceTime());
        assertTrue(added.needStore());

        process(new GroupBanPolicyRemoveMbSysMsgCreator(), "{\"type\":\"BL\",\"operator\":\"9\",\"uris\":[\"" + TestHost.ME + "\"]}");

        // Removing the user from the BL list deletes the record; the observer heard the ban, then
        // the lift.
        assertNull(record());
        assertEquals("[banned 42 BlackList -1, unbanned 42]", mHeard.toString());
    }

    @Test
    public void aBanOfOtherMembersStoresNothing() {
        // Only member 2002 is banned, not the current user.
        process(new GroupBanPolicyAddMbSysMsgCreator(), "{\"type\":\"BL\",\"operator\":\"9\",\"uris\":[\"2002\"],\"expired_time\":-1}");

        assertNull(record());
        assertTrue(mHeard.isEmpty());
    }

    @Test
    public void theAllMemberBanIsStoredForMembersNotAllowedToSpeakAndLiftedWhenItStops() {
        // WL with the user listed means the user may still speak, so nothing is stored.
        process(new GroupBanPolicyChangeStartSysMsgCreator(), "{\"type\":\"WL\",\"uris\":[\"" + TestHost.ME + "\"]}");
        assertNull(record());

        // The user is not in the speaking list, so a WhiteList record is stored.
        ISysMsgProcessor started = process(new GroupBanPolicyChangeStartSysMsgCreator(), "{\"type\":\"WL\",\"uris\":[\"2002\"]}");
        assertEquals(BannedType.WhiteList, record().getTypeEnum());
        assertTrue(started.needStore());

        // Stopping the WL policy deletes the record; the observer logs validTime -1 for the WL
        // ban.
        process(new GroupBanPolicyChangeStopSysMsgCreator(), "{\"type\":\"WL\"}");
        assertNull(record());
        assertEquals("[banned 42 WhiteList -1, unbanned 42]", mHeard.toString());
    }

    @Test
    public void anAllMemberBanWithoutAValueRecordsTheUser() {
        // With no value at all, the start is treated as WL with nobody allowed to speak, so the
        // user is recorded.
        process(new GroupBanPolicyChangeStartSysMsgCreator(), null);

        assertEquals(BannedType.WhiteList, record().getTypeEnum());
    }

    @Test
    public void aMemberAllowedToSpeakLosesTheAllMemberRecordAndRegainsItWhenRemoved() {
        // The WL start with an empty uris list records the user. Adding the user to the speaking
        // list drops the record, and removing the user brings it back.
        process(new GroupBanPolicyChangeStartSysMsgCreator(), "{\"type\":\"WL\",\"uris\":[]}");

        process(new GroupBanPolicyAddMbSysMsgCreator(), "{\"type\":\"WL\",\"operator\":\"9\",\"uris\":[\"" + TestHost.ME + "\"]}");
        assertNull(record());

        process(new GroupBanPolicyRemoveMbSysMsgCreator(), "{\"type\":\"WL\",\"operator\":\"9\",\"uris\":[\"" + TestHost.ME + "\"]}");
        assertEquals(BannedType.WhiteList, record().getTypeEnum());
    }

    @Test
    public void aDeleteOfAnotherTypeLeavesTheRecord() {
        // A stored BL record must survive a stop message whose type is WL.
        GroupBannedManager.getInstance().saveSelfBanned(1, GID, BannedType.BlackList, -1, -1);

        process(new GroupBanPolicyChangeStopSysMsgCreator(), "{\"type\":\"WL\"}");

        assertEquals(BannedType.BlackList, record().getTypeEnum());
    }

    @Test
    public void needStoreFollowsTheSystemFlag() {
        // With system true, add and remove are not stored; add with no value is not stored, remove
        // with no value is; stop is stored even with system true.
        assertFalse(process(new GroupBanPolicyAddMbSysMsgCreator(), "{\"type\":\"BL\",\"system\":true,\"uris\":[]}").needStore());
        assertFalse(process(new GroupBanPolicyRemoveMbSysMsgCreator(), "{\"type\":\"BL\",\"system\":true,\"uris\":[]}").needStore());
        assertFalse(process(new GroupBanPolicyAddMbSysMsgCreator(), null).needStore());
        assertTrue(process(new GroupBanPolicyRemoveMbSysMsgCreator(), null).needStore());
        assertTrue(process(new GroupBanPolicyChangeStopSysMsgCreator(), "{\"type\":\"WL\",\"system\":true}").needStore());
    }

    @Test
    public void eachCreatorAnswersItsCommand() {
        // The command string each creator answers to.
        assertEquals("GRP_POLICY_MB_CHANGE_ADD", new GroupBanPolicyAddMbSysMsgCreator().getCmd());
        assertEquals("GRP_POLICY_MB_CHANGE_DELETE", new GroupBanPolicyRemoveMbSysMsgCreator().getCmd());
        assertEquals("GRP_POLICY_CHANGE_START", new GroupBanPolicyChangeStartSysMsgCreator().getCmd());
        assertEquals("GRP_POLICY_CHANGE_STOP", new GroupBanPolicyChangeStopSysMsgCreator().getCmd());
    }
}
