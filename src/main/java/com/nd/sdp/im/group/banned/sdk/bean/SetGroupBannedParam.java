/*
 * Builds the JSON body of a ban request: a type, a list of user uris and a duration. The
 * convenience constructors default the type to the whitelist value and, in the one-argument form,
 * the duration to the no-expiry sentinel. Every constructor ends in afterConstruct, which
 * normalises the list and rejects bad types, so a built instance always holds "WL" or "BL".
 */
package com.nd.sdp.im.group.banned.sdk.bean;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.nd.sdp.imapp.fix.Hack;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置群禁言参数
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SetGroupBannedParam {

    /**
     * 禁言类型
     */
    @JsonProperty("type")
    private final String mType;

    /**
     * 禁言用户 uri 列表
     */
    @JsonProperty("uris")
    private List<String> mUri;

    /**
     * 禁言时间
     */
    @JsonProperty("duration")
    private final long mDuration;

    /**
     * 构造函数
     *
     * @param type     禁言的类型
     * @param uri      要禁言的用户
     * @param duration 禁言时间
     */
    public SetGroupBannedParam(String type, List<String> uri, long duration) {
        mType = type;
        mUri = uri;
        mDuration = duration;
        // Validation runs only after all fields are assigned, so it can read mType and mUri.
        afterConstruct();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * 构造函数,限定为白名单用户
     *
     * @param uri      用户
     * @param duration 禁言时间
     */
    public SetGroupBannedParam(List<String> uri, long duration) {
        mType = GroupBannedInfo.TYPE_WHITE_LIST;
        mUri = uri;
        mDuration = duration;
        afterConstruct();
    }

    /**
     * 构造函数,限定为白名单用户,并且永久禁
     *
     * @param uri
     */
    public SetGroupBannedParam(List<String> uri) {
        mType = GroupBannedInfo.TYPE_WHITE_LIST;
        mUri = uri;
        // Reuses -1 from GroupBanned as the duration meaning no expiry.
        mDuration = GroupBanned.EXPIRE_TIME_FOREVER;
        afterConstruct();
    }

    /**
     * 构造函数后检测参数
     */
    private void afterConstruct() {
        // A null list becomes an empty one, so "uris" is sent as an empty array rather than null.
        if (mUri == null) {
            mUri = new ArrayList<String>();
        }
        // Only "BL" and "WL" pass. For example "BL" is accepted, while "" or "XX" throws
        // IllegalArgumentException from the constructor.
        if (TextUtils.isEmpty(mType)) {
            throw new IllegalArgumentException("type is null");
        } else if (!GroupBannedInfo.TYPE_BLACK_LIST.equals(mType)
                && !GroupBannedInfo.TYPE_WHITE_LIST.equals(mType)) {
            throw new IllegalArgumentException("type is WH or BL");
        }
    }
}
