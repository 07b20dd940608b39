package com.nd.im.contactscache;

/** Stand-in for the contact cache's kinds of contact: users, and every other kind of account. */
public enum ContactCacheType {
    USER,
    OTHER
}
