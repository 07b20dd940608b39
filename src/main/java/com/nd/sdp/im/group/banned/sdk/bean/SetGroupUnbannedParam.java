/*
 * Builds the JSON body of an unban request with a type and a list of user uris. The one-argument
 * constructor defaults the type to the whitelist value, and both constructors normalise the list
 * afterwards.
 */
package com.nd.sdp.im.group.banned.sdk.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.nd.sdp.imapp.fix.Hack;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SetGroupUnbannedParam {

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
     * 构造函数
     *
     * @param type
     * @param uri
     */
    public SetGroupUnbannedParam(String type, List<String> uri) {
        // The type is stored as given and is never checked, so null or any string passes through
        // to the request.
        mType = type;
        mUri = uri;
        afterConstruct();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * 构造函数,限定为白名单用户
     *
     * @param uri      用户
     */
    public SetGroupUnbannedParam(List<String> uri) {
        mType = GroupBannedInfo.TYPE_WHITE_LIST;
        mUri = uri;
        afterConstruct();
    }

    /**
     * 构造函数后检测参数
     */
    private void afterConstruct() {
        // A null list becomes an empty one, so "uris" is sent as an empty array.
        if (mUri == null) {
            mUri = new ArrayList<String>();
        }
    }
}
