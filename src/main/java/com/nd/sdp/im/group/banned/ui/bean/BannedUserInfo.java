/*
 * Read-only display record for one banned user: the URI, the remaining ban time and whether the
 * ban can be lifted, all set once in the constructor and only read afterwards.
 */
package com.nd.sdp.im.group.banned.ui.bean;

/**
 * 封禁用户信息（用于界面显示）
 */
public class BannedUserInfo {

    //uri
    private String mUri;

    //封禁剩余时间
    private long mBanRestTime;

    //是否能解封
    private boolean mUnbanable;

    public BannedUserInfo(String uri, long banRestTime, boolean unbanable) {
        super();
        this.mUri = uri;
        this.mBanRestTime = banRestTime;
        this.mUnbanable = unbanable;
    }

    public String getUri() {
        return mUri;
    }

    public long getBanRestTime() {
        return mBanRestTime;
    }

    public boolean isUnbanable() {
        return mUnbanable;
    }
}
