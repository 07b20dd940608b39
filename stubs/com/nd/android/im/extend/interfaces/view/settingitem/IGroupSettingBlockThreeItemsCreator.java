package com.nd.android.im.extend.interfaces.view.settingitem;

import android.app.Activity;

import java.util.List;
import java.util.Map;

/** Stand-in for the chat's extension point that adds rows to the group settings screen. */
public interface IGroupSettingBlockThreeItemsCreator {
    List<IGroupSettingItem> createItems(Activity activity, Map<String, Object> settingModel);
}
