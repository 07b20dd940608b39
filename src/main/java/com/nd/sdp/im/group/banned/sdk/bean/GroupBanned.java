/*
 * Stores one group's ban state as an ORM row in the group_banned table, keyed by gid, with a
 * unique index on gid. Each row keeps the server time when the ban was read, the local clock
 * reading taken at that moment, the expiry and the ban type string. getBanRestTime uses the server
 * and local pair to turn the server-side expiry into a remaining time on the local clock. equals
 * treats two rows as the same ban when gid, type and expiry match.
 */
package com.nd.sdp.im.group.banned.sdk.bean;

import android.os.SystemClock;
import android.text.TextUtils;

import com.nd.android.coresdk.common.orm.frame.annotation.Column;
import com.nd.android.coresdk.common.orm.frame.annotation.Id;
import com.nd.android.coresdk.common.orm.frame.annotation.NoAutoIncrement;
import com.nd.android.coresdk.common.orm.frame.annotation.Table;
import com.nd.sdp.im.group.banned.sdk.BannedType;
import com.nd.sdp.imapp.fix.Hack;

/**
 * 群禁言对象
 */
@Table(name = "group_banned",
        execAfterTableCreated = "CREATE UNIQUE INDEX IF NOT EXISTS group_banned_idx ON group_banned(gid ASC)")
public class GroupBanned {
    /**
     * Sentinel for a ban with no end: getBanRestTime returns it unchanged instead of computing a
     * remaining time.
     */
    public static final long EXPIRE_TIME_FOREVER = -1;
    public static final String COLUMN_GID = "gid";
    public static final String COLUMN_BANNED_SERVICE_TIME = "serviceTime";
    public static final String COLUMN_BANNED_SERVICE_LOCAL_TIME = "serviceLocalTime";
    public static final String COLUMN_BANNED_EXPIRE_TIME = "expireTime";
    public static final String COLUMN_BANNED_TYPE = "type";

    /**
     * gid is the primary key and is assigned by the caller rather than generated, so each group
     * maps to exactly one row.
     */
    @Id(column = COLUMN_GID)
    @NoAutoIncrement
    private long gid;

    /**
     * 禁言开始时间
     */
    @Column(column = COLUMN_BANNED_SERVICE_TIME)
    private long mServiceTime;

    /**
     * 禁言开始时间对应的本地时间
     */
    @Column(column = COLUMN_BANNED_SERVICE_LOCAL_TIME)
    private long mServiceLocalTime;

    /**
     * 禁言过期时间
     */
    @Column(column = COLUMN_BANNED_EXPIRE_TIME)
    private long mExpireTime;

    /**
     * 禁言类型
     */
    @Column(column = COLUMN_BANNED_TYPE)
    private String mType;

    public GroupBanned() {
    }

    /**
     * 构造函数
     *
     * @param gid
     * @param expireTime       禁言过期时间
     * @param serviceTime      禁言开始时间
     * @param serviceLocalTime 禁言开始时间对应的本地时间
     * @param type             禁言类型
     */
    public GroupBanned(long gid, long expireTime, long serviceTime, long serviceLocalTime, BannedType type) {
        // The enum is stored as its string value, so a null type throws NullPointerException here
        // before any field is set.
        this(gid, expireTime, serviceTime, serviceLocalTime, type.getValue());
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * 构造函数
     *
     * @param gid
     * @param expireTime       禁言过期时间
     * @param serviceTime      禁言开始时间
     * @param serviceLocalTime 禁言开始时间对应的本地时间
     * @param type             禁言类型
     */
    public GroupBanned(long gid, long expireTime, long serviceTime, long serviceLocalTime, String type) {
        super();
        this.gid = gid;
        this.mServiceTime = serviceTime;
        this.mServiceLocalTime = serviceLocalTime;
        this.mExpireTime = expireTime;
        this.mType = type;
    }

    public long getGid() {
        return gid;
    }

    /**
     * 禁言过期时间
     */
    public long getExpireTime() {
        return mExpireTime;
    }

    /**
     * 禁言类型
     */
    public BannedType getTypeEnum() {
        return BannedType.getTypeByValue(mType);
    }

    /**
     * 禁言类型
     */
    public String getType() {
        return mType;
    }

    /**
     * 禁言开始时间
     */
    public long getServiceTime() {
        return mServiceTime;
    }

    /**
     * 禁言开始时间对应的本地时间
     */
    public long getServiceLocalTime() {
        return mServiceLocalTime;
    }

    /**
     * 获取剩余禁言时间
     *
     * @return 返回时间与时间戳的单位相同
     */
    public long getBanRestTime() {
        // A ban with no end keeps the -1 sentinel, which callers must tell apart from 0, meaning
        // already expired.
        long result = EXPIRE_TIME_FOREVER;
        if (mExpireTime != EXPIRE_TIME_FOREVER) {
            // The expiry is shifted from the server clock onto the local elapsed-time clock and
            // then measured from now; this only holds if serviceLocalTime was read from
            // SystemClock.elapsedRealtime. Example: expire 61000, serviceTime 1000,
            // serviceLocalTime 5000, elapsed 20000 gives 45000 left.
            result = mExpireTime - mServiceTime + mServiceLocalTime - SystemClock.elapsedRealtime();
            // A ban that has already passed its expiry clamps to 0 rather than going negative.
            if (result < 0) {
                result = 0;
            }
        }
        return result;
    }

    /**
     * 只需要 gid TYPE EXPIRETIME 相同,禁言肯定相同<br/>
     **/
    @Override
    public boolean equals(Object obj) {
        // Start times are left out of the comparison, so the same ban fetched again at a different
        // server time still compares equal; mType is compared null-safely.
        boolean result = false;
        if (obj instanceof GroupBanned) {
            GroupBanned other = (GroupBanned) obj;
            if (other.gid == gid
                    && TextUtils.equals(other.mType, mType)
                    && other.mExpireTime == mExpireTime) {
                result = true;
            }
        }
        return result;
    }
}
