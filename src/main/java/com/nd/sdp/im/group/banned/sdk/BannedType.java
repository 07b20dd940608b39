/*
 * Two ban list kinds, white list and black list, each tied to its two-letter code, with a lookup
 * from code back to the constant.
 */
package com.nd.sdp.im.group.banned.sdk;

public enum BannedType {

    WhiteList("WL"),
    BlackList("BL");

    private final String mValue;

    BannedType(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }

    public static BannedType getTypeByValue(String type) {
        for (BannedType value : BannedType.values()) {
            if (value.getValue().equals(type)) {
                return value;
            }
        }
        // Any unmatched code falls back to BlackList: "XX" or null both return BlackList, since
        // equals never matches them.
        return BlackList;
    }
}
