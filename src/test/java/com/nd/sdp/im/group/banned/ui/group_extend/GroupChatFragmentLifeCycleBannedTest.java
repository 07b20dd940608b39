/*
 * Tests how the group chat's ban plug-in locks and unlocks the message input for the open group.
 * Each test saves a ban through GroupBannedManager or processes a ban system message, then opens a
 * ChatScreen whose intent names the group. It then reads back what the plug-in did to that screen:
 * the last showChatBottomView value, the bottom area's visibility and the tip text.
 */
package com.nd.sdp.im.group.banned.ui.group_extend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.android.coresdk.message.body.impl.systemMessageBody.SystemMessageBody;
import com.nd.android.coresdk.message.impl.IMMessage;
import com.nd.android.im.extend.interfaces.context.IChatContext;
import com.nd.app.factory.zxxy.R;
import com.nd.sdp.im.group.banned.TestHost;
import com.nd.sdp.im.group.banned.sdk.BannedType;
import com.nd.sdp.im.group.banned.sdk.GroupBannedManager;
import com.nd.sdp.im.group.banned.sdk.sys_msg.GroupBanPolicyAddMbSysMsgCreator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nd.sdp.android.im.core.im.conversation.IMSDKConversationUtils;

@RunWith(RobolectricTestRunner.class)
public class GroupChatFragmentLifeCycleBannedTest {
    private GroupChatFragmentLifeCycle_Banned mLifeCycle;
    private ChatScreen mChat;

    /** The group chat screen, as the chat hands it to its plug-ins. */
    private static final class ChatScreen implements IChatContext {
        final Activity activity;
        final LinearLayout bottomContent;
        /**
         * Null until the plug-in first calls showChatBottomView, which lets open wait for that
         * first call; after that it holds the last value asked for.
         */
        Boolean inputShown;

        ChatScreen(Intent intent) {
            // tip looks the tip view up in the whole activity, and bottomContent is its content
            // view, so the tip is found wherever the plug-in adds it inside bottomContent.
            activity = Robolectric.buildActivity(Activity.class, intent).setup().get();
            bottomContent = new LinearLayout(activity);
            // Starts hidden, so a test can tell whether the plug-in made it visible for a ban or
            // left it, or set it back to, GONE.
            bottomContent.setVisibility(View.GONE);
            activity.setContentView(bottomContent);
        }

        @Override
        public Context getContext() {
            return activity;
        }

        @Override
        public void showChatBottomView(boolean show) {
            inputShown = show;
        }

        @Override
        public LinearLayout getBottomContent() {
            return bottomContent;
        }

        /**
         * If the plug-in has added no view with id tv_tip, findViewById returns null and this
         * throws, so call it only on a banned screen.
         */
        String tip() {
            return ((TextView) activity.findViewById(R.id.tv_tip)).getText().toString();
        }
    }

    @Before
    public void setUp() {
        TestHost.reset();
    }

    /**
     * The group id goes in as the contactId extra.
     */
    private void open(String contactId) {
        open(new Intent().putExtra("contactId", contactId));
    }

    private void open(Intent intent) {
        mChat = new ChatScreen(intent);
        mLifeCycle = new GroupChatFragmentLifeCycle_Banned();
        mLifeCycle.onCreate(mChat);
        // Waits for the first showChatBottomView call, so each test asserts on a decided true or
        // false rather than on null.
        TestHost.waitFor(() -> mChat.inputShown != null);
    }

    @Test
    public void theInputIsLockedWhileTheUserIsBannedForGood() {
        // Both times are -1 here; the test name and the tip without a time show this as a ban with
        // no end.
        GroupBannedManager.getInstance().saveSelfBanned(1, 42, BannedType.BlackList, -1, -1);

        open("42");

        assertFalse(mChat.inputShown);
        assertEquals(View.VISIBLE, mChat.bottomContent.getVisibility());
        assertEquals("You have been banned from speaking", mChat.tip());
    }

    @Test
    public void theTipTellsTheRestTimeOrTheAllMemberBan() {
        // 600 000 ms is 10 min, yet the tip must say 9: the rest time counts down from the save
        // and is rounded down, so 599 999 ms left gives 9.
        GroupBannedManager.getInstance().saveSelfBanned(1, 42, BannedType.BlackList, 600_000, 0);
        // A WhiteList ban gives the all-members tip instead of a rest time.
        GroupBannedManager.getInstance().saveSelfBanned(1, 43, BannedType.WhiteList, -1, -1);

        open("42");
        assertEquals("You have been banned from speaking. The ban ends in 9 min", mChat.tip());

        open("43");
        assertEquals("All members are banned from speaking", mChat.tip());
    }

    @Test
    public void theGroupComesFromTheConversationWhenNoContactIsGiven() {
        GroupBannedManager.getInstance().saveSelfBanned(1, 42, BannedType.BlackList, -1, -1);
        // Registers conversation-1 with a lambda that gives 42, so the plug-in can find the group
        // from conversationId when no contactId is given.
        IMSDKConversationUtils.putConversation("conversation-1", () -> "42");

        open(new Intent().putExtra("conversationId", "conversation-1"));

        assertFalse(mChat.inputShown);
    }

    @Test
    public void theLockIsLiftedWhenTheBanRunsOut() {
        // A 1.5 s ban is short enough for waitFor to see the plug-in lift the lock by itself once
        // the time is up.
        GroupBannedManager.getInstance().saveSelfBanned(1, 42, BannedType.BlackList, 1_500, 0);
        open("42");
        assertFalse(mChat.inputShown);

        // Waits until the plug-in calls showChatBottomView(true) after the ban ends.
        TestHost.waitFor(() -> mChat.inputShown);

        assertEquals(View.GONE, mChat.bottomContent.getVisibility());
    }

    @Test
    public void aTimedAllMemberBanReportedToTheOpenChatIsLiftedWhenItRunsOut() {
        open("42");

        // Saved after open, so the open plug-in must pick up the change, and at once, since the
        // assert follows with no wait.
        GroupBannedManager.getInstance().saveSelfBanned(1, 42, BannedType.WhiteList, 1_500, 0);
        assertFalse(mChat.inputShown);

        TestHost.waitFor(() -> mChat.inputShown);
    }

    @Test
    public void aBanMessageLocksTheOpenChatAndAnUnbanLiftsIt() {
        open("42");
        assertTrue(mChat.inputShown);

        // A system message adding a BL ban in group 42 that names TestHost.ME; with expired_time
        // -1 the tip carries no rest time.
        new GroupBanPolicyAddMbSysMsgCreator().createProcessor(new IMMessage(3), new SystemMessageBody(
                "{\"gid\":42,\"value\":{\"type\":\"BL\",\"operator\":\"9\",\"uris\":[\"" + TestHost.ME + "\"],\"expired_time\":-1}}"))
                .procBusiness();
        assertFalse(mChat.inputShown);
        assertEquals("You have been banned from speaking", mChat.tip());

        // Deleting the saved ban must show the input and hide the bottom area at once.
        GroupBannedManager.getInstance().doDeleteSelfBanned(42);
        assertTrue(mChat.inputShown);
        assertEquals(View.GONE, mChat.bottomContent.getVisibility());
    }

    @Test
    public void afterDestroyBansNoLongerReachTheChat() {
        open("42");
        // After onDestroy the plug-in must no longer hear ban changes, so inputShown keeps the
        // true it got during open.
        mLifeCycle.onDestroy(mChat);

        GroupBannedManager.getInstance().saveSelfBanned(1, 42, BannedType.BlackList, -1, -1);

        assertTrue(mChat.inputShown);
    }
}
