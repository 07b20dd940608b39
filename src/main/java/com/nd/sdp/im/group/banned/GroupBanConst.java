/*
 * Key names for the group-ban code; GID, for example, is the field the ban data provider reads
 * from its JSON query.
 */
package com.nd.sdp.im.group.banned;

public class GroupBanConst {
    public static final String EXPIRE_TIME = "expired_time";

    public static final String SERVICE_TIME = "server_time";
    //群号
    public static final String GID = "gid";

    public static final String DURATION = "duration";

    public static final String SYSTEM = "system";
    //操作人
    public static final String OPERATOR = "operator";
    //uri列表
    public static final String URIS = "uris";
    //类型 "BL"或"WL"
    public static final String TYPE = "type";

    public static final String VALUE = "value";
}
