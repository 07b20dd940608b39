package com.nd.android.im.extend.interfaces.view.settingitem;

import android.view.View;

import java.util.Map;

/** Stand-in for a row of the group settings screen. */
public interface IGroupSettingItem {
    View getView();

    void initItem(Map<String, Object> settingModel);

    void setOperable(boolean flag);

    void destroy();
}
