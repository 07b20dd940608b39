/*
 * Key-value data provider that answers whether the current user may upload to a group. getString
 * takes a JSON query holding a group id, asks GroupBannedManager for the user's ban in that group
 * and returns a JSON reply; the other getters return null and both update methods ignore their
 * input.
 */
package com.nd.sdp.im.group.banned.component.provider;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.nd.android.coresdk.common.IMSDKGlobalVariable;
import com.nd.app.factory.zxxy.R;
import com.nd.sdp.im.group.banned.GroupBanConst;
import com.nd.sdp.im.group.banned.sdk.GroupBannedManager;
import com.nd.sdp.im.group.banned.sdk.bean.GroupBanned;
import com.nd.smartcan.appfactory.dataProvider.KvDataProviderBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@Keep
public class GroupBanProvider extends KvDataProviderBase {

    @Override
    public List<String> getProviderFilter() {
        List<String> filter = new ArrayList<>();
        // Only this one filter is listed, so the provider is matched for the group-share upload
        // check lookup.
        filter.add("com.nd.social.im.group_share.upload_check.filter");
        return filter;
    }

    @Override
    public String getProviderName() {
        return "com.nd.social.im.group_ban";
    }

    @Override
    public void upDate(Map<String, String> map) {

    }

    @Override
    public void upDate(String key, String value) {

    }

    @Override
    public Float getFloat(String key) throws NumberFormatException {
        return null;
    }

    @Override
    public Long getLong(String key) throws NumberFormatException {
        return null;
    }

    @Override
    public String getString(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String result = null;
        try {
            // The key itself is JSON, for example {"gid":123}; a key that is not valid JSON throws
            // here, is caught below, and the method returns null.
            JSONObject obj = new JSONObject(key);
            long gid = obj.optLong(GroupBanConst.GID);
            // optLong yields 0 when gid is missing or not numeric, so such a query returns null
            // instead of a reply.
            if (gid == 0) {
                return null;
            }
            // The query object is replaced by a fresh one that becomes the reply.
            obj = new JSONObject();
            Context context = IMSDKGlobalVariable.getContext();
            GroupBanned banned = GroupBannedManager.getInstance().getSelfBanned(context, gid);
            // A non-null record means the user is banned in group 123, giving
            // {"isAllowUpload":false,"unallowTip":"<localized tip>"}; otherwise the reply is
            // {"isAllowUpload":true}.
            if (banned != null) {
                obj.put("isAllowUpload", false);
                obj.put("unallowTip", context.getString(R.string.im_group_banneding_retry_after_unbanned));
            } else {
                obj.put("isAllowUpload", true);
            }
            result = obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays null if any step above threw.
        return result;
    }

    @Override
    public Integer getInt(String key) throws NumberFormatException {
        return null;
    }
}
