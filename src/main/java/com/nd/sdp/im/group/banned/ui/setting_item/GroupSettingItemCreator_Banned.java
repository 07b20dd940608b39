/*
 * Service-registered creator that supplies the banned-speech row for a group's settings block. It
 * reads the group id from the settings model and looks up the locally cached group. It returns an
 * empty list when the group is unknown, has the Burn message policy or carries the AiService tag.
 * Otherwise it adds one GroupSettingItem_Banned, and only when the model's RoleInfo allows banning
 * speech.
 */
package com.nd.sdp.im.group.banned.ui.setting_item;

import android.app.Activity;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;

import com.nd.android.im.extend.interfaces.view.settingitem.IGroupSettingBlockThreeItemsCreator;
import com.nd.android.im.extend.interfaces.view.settingitem.IGroupSettingItem;
import com.nd.sdp.android.serviceloader.annotation.Service;
import com.nd.sdp.imapp.fix.Hack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nd.sdp.android.im.core.utils.StringUtils;
import nd.sdp.android.im.sdk.group.Group;
import nd.sdp.android.im.sdk.group.MyGroups;
import nd.sdp.android.im.sdk.group.enumConst.GroupMsgPolicy;
import nd.sdp.android.im.sdk.group.enumConst.GroupTag;
import nd.sdp.android.im.sdk.group.roles.http.RoleInfo;

/**
 * 禁言设置项创建器
 *
 */
@Keep
@Service(IGroupSettingBlockThreeItemsCreator.class)
public class GroupSettingItemCreator_Banned implements IGroupSettingBlockThreeItemsCreator{
    /**
     * This key holds the member's RoleInfo in the caller's model; any other object stored under it
     * yields no item.
     */
    private static final String KEY_MEMBER_ROLE_INFO = "group_member_role_info";

    public GroupSettingItemCreator_Banned() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @NonNull
    @Override
    public List<IGroupSettingItem> createItems(@NonNull Activity activity, @NonNull Map<String, Object> settingModel) {
        // The model must contain "gid": a missing entry makes toString() throw a
        // NullPointerException.
        String sGid = settingModel.get("gid").toString();
        long lGid = StringUtils.getLong(sGid);

        List<IGroupSettingItem> groupSettingItems = new ArrayList<>();
        Group group = MyGroups.INSTANCE.getLocalGroupByGid(lGid);
        // Each exclusion returns the still-empty list, so the caller gets no row rather than null.
        if (group == null || group.getMsgPolicy() == GroupMsgPolicy.Burn || group.getTag() == GroupTag.AiService.getValue()) {
            return groupSettingItems;
        }

        Object roleInfoObject = settingModel.get(KEY_MEMBER_ROLE_INFO);
        // instanceof also rejects null, so a missing role entry gives an empty list.
        if (roleInfoObject instanceof RoleInfo) {
            RoleInfo roleInfo = (RoleInfo) roleInfoObject;
            if (roleInfo.isAllowBannedSpeak()) {
                // The item still hides itself until its own presenter reports permission.
                groupSettingItems.add(new GroupSettingItem_Banned(activity, lGid));
            }
        }
        return groupSettingItems;
    }
}
