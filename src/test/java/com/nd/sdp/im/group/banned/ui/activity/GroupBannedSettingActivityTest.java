/*
 * Drives the ban settings screen for group 42 against a local GroupServiceServer. setUp resets the
 * host, stores group 42 and its roles, bans 2002 forever on the server, launches the activity with
 * group_id 42L and waits until the member list shows that ban. Helpers read the list entries as
 * strings, tap an entry, type a uid, and read the server's state as its type value followed by the
 * member uids, as in "BL[2003]". The main test walks a full cycle: blacklist ban and unban,
 * switching to the all-member ban, adding and removing a member allowed to speak, and switching
 * back.
 */
package com.nd.sdp.im.group.banned.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.nd.app.factory.zxxy.R;
import com.nd.sdp.im.group.banned.TestHost;
import com.nd.sdp.im.group.banned.sdk.BannedType;
import com.nd.sdp.im.group.banned.sdk.GroupBannedManager;
import com.nd.sdp.im.group.banned.sdk.bean.GroupBannedInfo;
import com.nd.sdp.im.group.banned.sdk.bean.GroupMemberBannedInfo;
import com.nd.sdp.im.group.banned.ui.helper.GroupBanTimeHelper;
import com.nd.sdp.im.group.banned.ui.presenter.mock.MockSetGroupUnbannedPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import groupservice.GroupServiceServer;
import nd.sdp.android.im.sdk.group.Group;
import nd.sdp.android.im.sdk.group.MyGroups;
import nd.sdp.android.im.sdk.group.enumConst.GroupMsgPolicy;
import nd.sdp.android.im.sdk.group.enumConst.GroupTag;
import nd.sdp.android.im.sdk.group.roles.GroupRoleManager;
import nd.sdp.android.im.sdk.group.roles.http.RoleInfo;

@RunWith(RobolectricTestRunner.class)
public class GroupBannedSettingActivityTest {
    /**
     * Role used both for the stored group and in the group's role list.
     */
    private static final RoleInfo OWNER = new RoleInfo(1, true);
    private GroupServiceServer mServer;
    private ActivityController<GroupBannedSettingActivity> mController;
    private GroupBannedSettingActivity mActivity;

    @Before
    public void setUp() throws Exception {
        TestHost.reset();
        mServer = GroupServiceServer.start();
        MyGroups.INSTANCE.putLocalGroup(new Group(42, GroupMsgPolicy.Normal, GroupTag.Normal.getValue(), OWNER));
        GroupRoleManager.INSTANCE.setGroupRoles("42", Arrays.asList(OWNER, new RoleInfo(2, false)));
        // Seeds the server before launch so the screen's first load has one entry to show.
        GroupBannedManager.getInstance().setGroupBanned(BannedType.BlackList, 42, Collections.singletonList("2002"),
                GroupBanTimeHelper.FOREVER);
        mController = Robolectric.buildActivity(GroupBannedSettingActivity.class,
                new Intent().putExtra("group_id", 42L)).setup();
        mActivity = mController.get();
        // The ban list loads off the main thread; setUp waits for the first entry before any test
        // acts.
        TestHost.waitFor(() -> !entries().isEmpty());
    }

    @After
    public void tearDown() {
        // The activity is destroyed before the server it talks to is stopped.
        mController.destroy();
        mServer.stop();
    }

    private List<String> entries() {
        ListView list = (ListView) mActivity.findViewById(R.id.lv_members);
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each adapter item is the text shown for a member, such as "2002: forever".
            entries.add((String) list.getAdapter().getItem(i));
        }
        return entries;
    }

    private void tapEntry(int position) {
        ((ListView) mActivity.findViewById(R.id.lv_members)).performItemClick(null, position, position);
    }

    private void type(String uri) {
        ((EditText) mActivity.findViewById(R.id.et_uri)).setText(uri);
    }

    private static String serverList() throws Exception {
        GroupBannedInfo info = GroupBannedManager.getInstance().getGroupBannedInfo(42);
        List<String> uids = new ArrayList<>();
        for (GroupMemberBannedInfo member : info.getGroupMemberBannedInfos()) {
            uids.add(member.getUid());
        }
        // The type's value ("BL" or "WL") followed by the uid list's own string form, e.g.
        // "WL[2004]".
        return info.getType().getValue() + uids;
    }

    @Test
    public void eachChangeReachesTheServerAndShows() throws Exception {
        assertEquals("[2002: forever]", entries().toString());

        type("2003");
        mActivity.findViewById(R.id.btn_ban).performClick();
        TestHost.waitFor(() -> entries().size() == 2);
        // The new ban on 2003 is listed after the forever ban from setUp, shown with "9 min" left.
        assertEquals("[2002: forever, 2003: 9 min]", entries().toString());

        // Tapping an entry unbans that member; the server then holds only 2003.
        tapEntry(0);
        TestHost.waitFor(() -> entries().size() == 1);
        assertEquals("[2003: 9 min]", entries().toString());
        assertEquals("BL[2003]", serverList());

        CheckBox allBanned = (CheckBox) mActivity.findViewById(R.id.cb_all_banned);
        // Checking the box starts the all-member ban; the list then shows the members allowed to
        // speak, none yet.
        allBanned.performClick();
        TestHost.waitFor(() -> entries().isEmpty());
        assertTrue(allBanned.isChecked());

        type("2004");
        // Members allowed to speak are listed by bare uid, with no time.
        mActivity.findViewById(R.id.btn_allow_speak).performClick();
        TestHost.waitFor(() -> entries().size() == 1);
        assertEquals("[2004]", entries().toString());
        assertEquals("WL[2004]", serverList());

        tapEntry(0);
        TestHost.waitFor(() -> entries().isEmpty());
        assertEquals("WL[]", serverList());

        // Unchecking ends the all-member ban, and 2003's earlier ban is listed and stored again.
        allBanned.performClick();
        TestHost.waitFor(() -> entries().size() == 1);
        assertEquals("[2003: 9 min]", entries().toString());
        assertEquals("BL[2003]", serverList());
    }

    @Test
    public void anEmptyUriIsRefusedBeforeAnythingIsSent() throws Exception {
        type("  ");
        mActivity.findViewById(R.id.btn_ban).performClick();
        mActivity.findViewById(R.id.btn_allow_speak).performClick();
        // A condition that already holds idles the main looper once, so any posted work has run
        // before the checks.
        TestHost.waitFor(() -> true);

        // A blank uid is refused with a toast for both buttons, and the server still holds only
        // 2002's ban.
        assertEquals("Enter a member's uid", ShadowToast.getTextOfLatestToast());
        assertEquals("BL[2002]", serverList());
    }

    @Test
    public void aFailureShowsAMessage() {
        // With the server stopped, the ban fails: a toast appears and the list keeps its one
        // entry.
        mServer.stop();
        type("2003");
        mActivity.findViewById(R.id.btn_ban).performClick();

        TestHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("That did not work. Try again.", ShadowToast.getTextOfLatestToast());
        assertEquals("[2002: forever]", entries().toString());
    }

    @Test
    public void aMockUnbanPendingWhenTheScreenQuitsReachesNothing() throws Exception {
        List<Throwable> errors = new ArrayList<>();
        // Collects uncaught exceptions on this thread while the mock presenter's pending work
        // runs; the handler is cleared afterwards.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> errors.add(e));
        MockSetGroupUnbannedPresenter presenter = new MockSetGroupUnbannedPresenter(mActivity);
        presenter.setGroupUnbanned(BannedType.BlackList, Collections.singletonList("2002"));
        presenter.quit();

        // Sleeps, then idles the looper, so any work the mock scheduled has had time to run after
        // quit.
        Thread.sleep(1_500);
        TestHost.waitFor(() -> true);
        Thread.currentThread().setUncaughtExceptionHandler(null);

        // No errors, and the list is unchanged: nothing from the quit presenter reached the
        // screen.
        assertEquals("[]", errors.toString());
        assertEquals("[2002: forever]", entries().toString());
    }

    @Test
    public void theScreenClosesWhenTheGroupIsGoneOrTheUserMayNoLongerBan() {
        // Moving the current user to role 2 makes the open screen finish; removing the group
        // finishes a second instance.
        MyGroups.INSTANCE.changeMemberRole(42, Collections.singletonList(TestHost.ME), new RoleInfo(2, false));
        assertTrue(mActivity.isFinishing());

        GroupBannedSettingActivity other = Robolectric.buildActivity(GroupBannedSettingActivity.class,
                new Intent().putExtra("group_id", 42L)).setup().get();
        MyGroups.INSTANCE.removeGroup(42);
        assertTrue(other.isFinishing());
    }
}
