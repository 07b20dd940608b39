/*
 * Tests the send interceptor that blocks messages in a group where the current user is banned.
 * Each test saves a ban and builds a minimal conversation that gives only its type and chatter
 * URI. It then checks the InterceptResult status, the error text and the tip stored on the
 * message.
 */
package com.nd.sdp.im.group.banned.ui.msg_interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;

import com.nd.android.coresdk.common.IMSDKGlobalVariable;
import com.nd.android.coresdk.conversation.interfaces.IIMConversation;
import com.nd.android.coresdk.message.impl.IMMessage;
import com.nd.android.coresdk.message.interceptor.InterceptResult;
import com.nd.android.coresdk.message.interceptor.InterceptStatus;
import com.nd.sdp.im.group.banned.TestHost;
import com.nd.sdp.im.group.banned.sdk.BannedType;
import com.nd.sdp.im.group.banned.sdk.GroupBannedManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import nd.sdp.android.im.sdk.im.enumConst.EntityGroupType;

@RunWith(RobolectricTestRunner.class)
public class MessageInterceptorGroupBannedTest {
    /**
     * The exact text the interceptor must return as its error and also store on the message under
     * group_banned_forbid_tip.
     */
    private static final String TIP = "You are banned from speaking in this group. Try again when the ban ends.";
    private final MessageInterceptor_GroupBanned mInterceptor = new MessageInterceptor_GroupBanned();

    @Before
    public void setUp() {
        TestHost.reset();
    }

    /**
     * The tests pass the group id as the chatter URI and the conversation kind as the entity group
     * type value.
     */
    private static IIMConversation conversation(final EntityGroupType type, final String chatter) {
        return new IIMConversation() {
            @Override
            public int getEntityGroupTypeValue() {
                return type.getValue();
            }

            @Override
            public String getChatterURI() {
                return chatter;
            }
        };
    }

    @Test
    public void sendingIsForbiddenInAGroupWhereTheUserIsBanned() {
        // 100 000 ms is long enough that the ban is still running when intercept is called.
        GroupBannedManager.getInstance().saveSelfBanned(1, 42, BannedType.BlackList, 100_000, 0);
        IMMessage message = new IMMessage(2);

        InterceptResult result = mInterceptor.intercept(conversation(EntityGroupType.GROUP, "42"), message);

        assertEquals(InterceptStatus.FORBIDDEN, result.getStatus());
        assertEquals(TIP, result.getErrorMsg());
        assertEquals(TIP, message.getExtValue("group_banned_forbid_tip"));
    }

    @Test
    public void sendingContinuesOutsideGroupsAndInGroupsWithoutABan() {
        GroupBannedManager.getInstance().saveSelfBanned(1, 42, BannedType.BlackList, -1, -1);

        // A P2P conversation with the same id 42 continues: the ban counts only for GROUP
        // conversations.
        assertEquals(InterceptStatus.CONTINUE,
                mInterceptor.intercept(conversation(EntityGroupType.P2P, "42"), new IMMessage(2)).getStatus());
        // Group 43 has no saved ban.
        assertEquals(InterceptStatus.CONTINUE,
                mInterceptor.intercept(conversation(EntityGroupType.GROUP, "43"), new IMMessage(2)).getStatus());
    }

    @Test
    public void aBanThatHasRunOutIsDeletedAndTheMessageContinues() {
        GroupBannedManager.getInstance().saveSelfBanned(1, 42, BannedType.BlackList, 1_000, 0);
        // Robolectric's SystemClock.sleep moves its clock forward, so the 1 000 ms ban has run out
        // by the time intercept is called.
        SystemClock.sleep(1_000);

        InterceptResult result = mInterceptor.intercept(conversation(EntityGroupType.GROUP, "42"), new IMMessage(2));

        assertEquals(InterceptStatus.CONTINUE, result.getStatus());
        // An ended ban is not only ignored but also removed by intercept.
        assertNull(GroupBannedManager.getInstance().getSelfBanned(IMSDKGlobalVariable.getContext(), 42));
    }
}
