package com.nd.sdp.im.group.banned.ui.utils;

import android.text.TextUtils;

import com.nd.im.contactscache.ContactCacheType;

/**
 * 联系人类型
 */
public final class ContactTypeUtil {

    private ContactTypeUtil() {
    }

    /**
     * A user's uri is their uid, digits only; anything else is another kind of account.
     */
    public static ContactCacheType getContactCacheTypeFromUri(String uri) {
        if (!TextUtils.isEmpty(uri) && TextUtils.isDigitsOnly(uri)) {
            return ContactCacheType.USER;
        }
        return ContactCacheType.OTHER;
    }
}
