/*
 * Holds the result of a ban query as parsed from JSON by Jackson, and unknown properties are
 * skipped. It carries the ban type string, the banned member entries from "uris", and the server's
 * current time. Getters are marked JsonIgnore so that only the annotated fields map to JSON.
 */
package com.nd.sdp.im.group.banned.sdk.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.nd.sdp.im.group.banned.sdk.BannedType;
import com.nd.sdp.imapp.fix.Hack;

import java.util.List;

/**
 * 群禁言信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupBannedInfo {

    /**
     * 白名单
     */
    public static final String TYPE_WHITE_LIST = "WL";
    /**
     * 黑名单
     */
    public static final String TYPE_BLACK_LIST = "BL";

    /** 禁言类型 */
    @JsonProperty("type")
    private String mType;


    /** 禁言名单 */
    @JsonProperty("uris")
    @JsonDeserialize(contentAs = GroupMemberBannedInfo.class)
    private List<GroupMemberBannedInfo> mGroupMemberBannedInfos;

    /** 服务器当前时间 */
    @JsonProperty("server_time")
    private long mServiceTime;

    public GroupBannedInfo() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * 禁言类型
     */
    @JsonIgnore
    public BannedType getType() {
        // The raw string is resolved through BannedType on every call, and what an absent or
        // unknown value maps to is decided there.
        return BannedType.getTypeByValue(mType);
    }

    /**
     * 禁言用户信息
     */
    @JsonIgnore
    public List<GroupMemberBannedInfo> getGroupMemberBannedInfos() {
        // Returns the field itself, which stays null when the response has no "uris" key.
        return mGroupMemberBannedInfos;
    }


    /**
     * 服务器当前时间
     */
    @JsonIgnore
    public long getServiceTime() {
        return mServiceTime;
    }
}
