/*
 * Drives the app's start inside a Robolectric test and prints what each screen shows. It starts a
 * local group service, gives the IM SDK its context and current user, and creates every native
 * component listed in the generated announce map. It then opens, in turn, the quiz sample, a
 * dynamic module fragment, a group chat with the ban extension attached, and the ban settings
 * screen. Posted main-thread work runs only when the test drives the looper, through runOneTask,
 * idle or idleUntil. The group service stays up until the last screen has loaded.
 */
package com.nd.app.factory.zxxy.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.nd.android.coresdk.common.IMSDKGlobalVariable;
import com.nd.android.coresdk.message.body.impl.systemMessageBody.SystemMessageBody;
import com.nd.android.coresdk.message.impl.IMMessage;
import com.nd.android.im.extend.interfaces.context.IChatContext;
import com.nd.app.factory.zxxy.R;
import com.nd.ele.android.exp.main.sample.MainSampleQuizPlayerViewActivity;
import com.nd.sdp.im.group.banned.sdk.BannedType;
import com.nd.sdp.im.group.banned.sdk.GroupBannedManager;
import com.nd.sdp.im.group.banned.sdk.sys_msg.GroupBanPolicyAddMbSysMsgCreator;
import com.nd.sdp.im.group.banned.ui.activity.GroupBannedSettingActivity;
import com.nd.sdp.im.group.banned.ui.group_extend.GroupChatFragmentLifeCycle_Banned;
import com.nd.sdp.im.group.banned.ui.helper.GroupBanTimeHelper;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.dynamicModule.DynamicModuleDefaultFragment;
import com.nd.smartcan.appfactory.generate.G_app_announce;
import com.nd.smartcan.appfactory.lazyInit.LazyInitUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import groupservice.GroupServiceServer;
import nd.sdp.android.im.sdk.group.Group;
import nd.sdp.android.im.sdk.group.MyGroups;
import nd.sdp.android.im.sdk.group.enumConst.GroupMsgPolicy;
import nd.sdp.android.im.sdk.group.enumConst.GroupTag;
import nd.sdp.android.im.sdk.group.roles.GroupRoleManager;
import nd.sdp.android.im.sdk.group.roles.http.RoleInfo;

/**
 * The app's start: does the hosts' part (the group service, the context and current user, the
 * components) and opens each screen, printing what it shows. Run: mvn -q test -Dtest=AppStartExample
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartExample {
    /**
     * The current user's uri. It is set on the SDK below and is also the user named in the ban
     * system message.
     */
    private static final String ME = "1001";
    /**
     * The group that every group screen here works on. The chat gets it as a string contactId
     * extra and the settings screen as a long group_id extra.
     */
    private static final long GID = 42;

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // Started before any screen so the service is up while the screens run; it is stopped only
        // after the last one has loaded.
        GroupServiceServer groupService = GroupServiceServer.start();
        System.out.println("group service at " + groupService.getUrl());
        Context app = RuntimeEnvironment.getApplication();
        // These must be set before any component or screen runs. GroupBannedManager names its
        // database after the current uri when it first opens it, so setting the uri later would
        // open another user's file.
        IMSDKGlobalVariable.setContext(app);
        IMSDKGlobalVariable.setCurrentUri(ME);

        // Each entry of the "native" list holds a "component" map whose namespace and name join
        // with a colon into an id, the same form as "com.nd.social:im" below. Only a non-null
        // result from initLazyComponentBase is reported as created.
        for (Object item : (List<Object>) new G_app_announce().createMap().get("native")) {
            Map<String, Object> component = (Map<String, Object>) ((Map<String, Object>) item).get("component");
            String componentId = component.get("namespace") + ":" + component.get("name");
            if (LazyInitUtils.initLazyComponentBase(componentId) != null) {
                System.out.println("component created: " + componentId);
            }
        }

        // The handler is registered before the quiz activity is set up, so an event of this name
        // raised during that setup reaches it. It prints only the lengths of the two texts and the
        // container's class name.
        AppFactory.instance().getIApfEvent().registerEvent("show_quiz_player_view", (context, params) ->
                System.out.println("quiz screen hands the player " + ((String) params.get("question")).length()
                        + " characters of question, " + ((String) params.get("user_answer")).length()
                        + " of answer, and its container " + params.get("fl_container").getClass().getSimpleName()));
        // setup() takes the activity through create, start and resume.
        Robolectric.buildActivity(MainSampleQuizPlayerViewActivity.class).setup();

        // A bare FragmentActivity hosts the fragment. commitNow adds the fragment at once, so its
        // view exists for the findViewById call that follows.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DynamicModuleDefaultFragment fragment = new DynamicModuleDefaultFragment();
        Bundle arguments = new Bundle();
        arguments.putString("component_id", "com.nd.social:im");
        fragment.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView progress = fragment.getView().findViewById(R.id.progress_text);
        // Runs five single main-looper tasks and prints the progress text after each, which shows
        // the screen's steps one at a time. While the view is not shown, a placeholder is printed
        // instead.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            System.out.println("dynamic module screen: " + (progress.isShown() ? progress.getText() : "(progress hidden)"));
        }

        // The activity's content is only a LinearLayout, which serves as the chat's bottom area.
        final Activity chatActivity = Robolectric.buildActivity(Activity.class,
                new Intent().putExtra("contactId", String.valueOf(GID))).setup().get();
        final LinearLayout bottom = new LinearLayout(chatActivity);
        chatActivity.setContentView(bottom);
        // The smallest chat context the ban extension needs: the activity, the bottom container,
        // and a callback that prints whether the chat input is shown.
        new GroupChatFragmentLifeCycle_Banned().onCreate(new IChatContext() {
            @Override
            public Context getContext() {
                return chatActivity;
            }

            @Override
            public void showChatBottomView(boolean show) {
                System.out.println("group chat input " + (show ? "shown" : "hidden"));
            }

            @Override
            public LinearLayout getBottomContent() {
                return bottom;
            }
        });
        // The condition never holds, so this runs the looper for the full 300 ms, letting work the
        // extension posted during onCreate run.
        idleUntil(() -> false, 300);
        // A ban-policy system message for GID naming ME, with expired_time 3600000 and server_time
        // 0, is processed as if it had just arrived. The tip it produces is then read from the
        // chat activity's tv_tip view.
        new GroupBanPolicyAddMbSysMsgCreator().createProcessor(new IMMessage(1), new SystemMessageBody("{\"gid\":" + GID
                + ",\"value\":{\"type\":\"BL\",\"operator\":\"9\",\"uris\":[\"" + ME + "\"],\"expired_time\":3600000,\"server_time\":0}}"))
                .procBusiness();
        System.out.println("group chat tip: " + ((TextView) chatActivity.findViewById(R.id.tv_tip)).getText());

        // Sets up local state for the settings screen: the group with the first role as owner, the
        // group's two roles, and a ban on user 2002 for ONE_DAY, made through the group service.
        RoleInfo owner = new RoleInfo(1, true);
        MyGroups.INSTANCE.putLocalGroup(new Group(GID, GroupMsgPolicy.Normal, GroupTag.Normal.getValue(), owner));
        GroupRoleManager.INSTANCE.setGroupRoles(String.valueOf(GID), Arrays.asList(owner, new RoleInfo(2, false)));
        GroupBannedManager.getInstance().setGroupBanned(BannedType.BlackList, GID, Collections.singletonList("2002"),
                GroupBanTimeHelper.ONE_DAY);
        Activity settings = Robolectric.buildActivity(GroupBannedSettingActivity.class,
                new Intent().putExtra("group_id", GID)).setup().get();
        final ListAdapter members = ((ListView) settings.findViewById(R.id.lv_members)).getAdapter();
        // Waits up to ten seconds for the member list to fill, since the list only fills when the
        // load result comes back. It then prints the list title and the first row.
        idleUntil(() -> !members.isEmpty(), 10_000);
        System.out.println("ban settings screen: " + ((TextView) settings.findViewById(R.id.tv_list_title)).getText()
                + " " + members.getItem(0));
        groupService.stop();
    }

    /** Runs the main looper until the condition holds or the time is up. */
    private static void idleUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // The condition is checked before each round, so a condition that already holds returns
        // without idling. The 10 ms sleep gives work on other threads time to post back to the
        // looper.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
