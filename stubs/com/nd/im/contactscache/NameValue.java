package com.nd.im.contactscache;

import android.support.v4.util.Pair;

/** Stand-in for the contact cache's name: whether it is final, and the name. */
public class NameValue extends Pair<Boolean, String> {
    public NameValue(boolean isFinal, String name) {
        super(isFinal, name);
    }

    /** A final name. */
    public static NameValue fromValue(String name) {
        return new NameValue(true, name);
    }
}
