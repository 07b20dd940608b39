/*
 * Holds one member entry of a ban list, parsed by Jackson from the "uris" array with unknown
 * properties ignored. It carries the uid, the blacklist start and expiry times, the role and the
 * grade. The two setters let callers fill uid and expiry when building an entry by hand.
 */
package com.nd.sdp.im.group.banned.sdk.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.nd.sdp.imapp.fix.Hack;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupMemberBannedInfo {

    /** 用户 uid */
    @JsonProperty("uid")
    private String mUid;

    /** 黑名单有效开始时间，若列表为白名单，本字段无意义 */
    @JsonProperty("effective_time")
    private long mStartTime;

    /** 黑名单过期时间，若列表为白名单，本字段无意义 */
    @JsonProperty("expired_time")
    private long mExpireTime;

    /** 角色 */
    @JsonProperty("role_id")
    private int mRoleId;

    /** 等级 */
    @JsonProperty("grade")
    private int mGrade;

    public GroupMemberBannedInfo() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * user id
     */
    @JsonIgnore
    public String getUid() {
        return mUid;
    }


    /**
     * @return 黑名单过期时间，若列表为白名单，本字段无意义 
     */
    @JsonIgnore
    public long getExpireTime() {
        return mExpireTime;
    }

    /**
     * Returns this so the call can be chained with setExpireTime.
     */
    public GroupMemberBannedInfo setUid(String uid) {
        mUid = uid;
        return this;
    }

    /**
     * Returns this for chaining; this value is the one getExpireTime reports.
     */
    public GroupMemberBannedInfo setExpireTime(long expireTime) {
        mExpireTime = expireTime;
        return this;
    }

    /**
     * @return 黑名单有效开始时间,若列表为白名单,本字段无意义 
     */
    public long getStartTime() {
        // Unlike the getters above, this one and the role and grade getters carry no JsonIgnore.
        return mStartTime;
    }

    /**
     * @return 角色 
     */
    public int getRoleId() {
        return mRoleId;
    }

    /**
     * @return 等级
     */
    public int getGrade() {
        return mGrade;
    }
    
}
