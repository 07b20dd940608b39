/*
 * Tests the ban row that GroupSettingItemCreator_Banned adds to a group's settings. createItems
 * passes the group id and a role in a model map. The tests put local groups in MyGroups and role
 * lists in GroupRoleManager, then check whether a row is made, whether its view shows, where a
 * click leads, and whether it follows role changes until destroy.
 */
package com.nd.sdp.im.group.banned.ui.setting_item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.nd.android.im.extend.interfaces.view.settingitem.IGroupSettingItem;
import com.nd.sdp.im.group.banned.TestHost;
import com.nd.sdp.im.group.banned.ui.activity.GroupBannedSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nd.sdp.android.im.sdk.group.Group;
import nd.sdp.android.im.sdk.group.MyGroups;
import nd.sdp.android.im.sdk.group.enumConst.GroupMsgPolicy;
import nd.sdp.android.im.sdk.group.enumConst.GroupTag;
import nd.sdp.android.im.sdk.group.roles.GroupRoleManager;
import nd.sdp.android.im.sdk.group.roles.http.RoleInfo;

@RunWith(RobolectricTestRunner.class)
public class GroupSettingItemBannedTest {
    /**
     * The tests show that role 1 may ban and role 2 may not; setUp registers both for group 42.
     */
    private static final RoleInfo OWNER = new RoleInfo(1, true);
    private static final RoleInfo MEMBER = new RoleInfo(2, false);
    private Activity mActivity;

    @Before
    public void setUp() {
        TestHost.reset();
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // aFailedCheckHidesTheRow clears this list to make the row's check fail.
        GroupRoleManager.INSTANCE.setGroupRoles("42", Arrays.asList(OWNER, MEMBER));
    }

    private List<IGroupSettingItem> createItems(long gid, RoleInfo role) {
        Map<String, Object> model = new HashMap<>();
        model.put("gid", gid);
        model.put("group_member_role_info", role);
        return new GroupSettingItemCreator_Banned().createItems(mActivity, model);
    }

    private View viewOfItem(RoleInfo myRole) {
        // The role stored on the group decides whether the row shows; the model's role, always
        // OWNER here, only decides whether a row is made.
        MyGroups.INSTANCE.putLocalGroup(new Group(42, GroupMsgPolicy.Normal, GroupTag.Normal.getValue(), myRole));
        View view = createItems(42, OWNER).get(0).getView();
        // waitFor with a condition that is already true; the tests call it after getView before
        // they read the row's visibility.
        TestHost.waitFor(() -> true);
        return view;
    }

    @Test
    public void theRowShowsForAMemberWhoMayBanAndOpensTheSettings() {
        View view = viewOfItem(OWNER);
        assertEquals(View.VISIBLE, view.getVisibility());

        view.performClick();

        Intent started = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(GroupBannedSettingActivity.class.getName(), started.getComponent().getClassName());
        // The group id goes in as a long extra named group_id.
        assertEquals(42L, started.getLongExtra("group_id", 0));
    }

    @Test
    public void noRowForUnknownBurnOrAiGroupsOrARoleThatMayNotBan() {
        // Group 42 was not put in MyGroups in this test, so it is unknown and gets no row.
        assertTrue(createItems(42, OWNER).isEmpty());
        // A Burn policy group, an AiService-tagged group and a role that may not ban each give an
        // empty list; only the last call, with OWNER, gives one row.
        MyGroups.INSTANCE.putLocalGroup(new Group(43, GroupMsgPolicy.Burn, GroupTag.Normal.getValue(), OWNER));
        assertTrue(createItems(43, OWNER).isEmpty());
        MyGroups.INSTANCE.putLocalGroup(new Group(44, GroupMsgPolicy.Normal, GroupTag.AiService.getValue(), OWNER));
        assertTrue(createItems(44, OWNER).isEmpty());
        MyGroups.INSTANCE.putLocalGroup(new Group(45, GroupMsgPolicy.Normal, GroupTag.Normal.getValue(), OWNER));
        assertTrue(createItems(45, MEMBER).isEmpty());
        assertEquals(1, createItems(45, OWNER).size());
    }

    @Test
    public void theRowIsHiddenForARoleThatMayNotBanAndShownAfterARoleChange() {
        View view = viewOfItem(MEMBER);
        assertEquals(View.GONE, view.getVisibility());

        // Giving the current user the OWNER role must show the existing row without building it
        // again.
        MyGroups.INSTANCE.changeMemberRole(42, Collections.singletonList(TestHost.ME), OWNER);

        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void aFailedCheckHidesTheRow() {
        // With no roles known for group 42 the row ends hidden, even for an owner.
        GroupRoleManager.INSTANCE.clear();

        assertEquals(View.GONE, viewOfItem(OWNER).getVisibility());
    }

    @Test
    public void afterDestroyRoleChangesNoLongerReachTheRow() {
        MyGroups.INSTANCE.putLocalGroup(new Group(42, GroupMsgPolicy.Normal, GroupTag.Normal.getValue(), MEMBER));
        IGroupSettingItem item = createItems(42, OWNER).get(0);
        View view = item.getView();
        TestHost.waitFor(() -> true);

        // destroy must stop the row from hearing role changes, so it stays GONE.
        item.destroy();
        MyGroups.INSTANCE.changeMemberRole(42, Collections.singletonList(TestHost.ME), OWNER);

        assertEquals(View.GONE, view.getVisibility());
    }
}
