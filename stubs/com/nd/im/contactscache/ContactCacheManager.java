package com.nd.im.contactscache;

import android.support.v4.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;

/**
 * Stand-in for the contact cache: display names kept in memory, put there by the host. A known
 * uri gives its final name; an unknown one gives the uri itself, not final.
 */
public final class ContactCacheManager {
    private static final ContactCacheManager INSTANCE = new ContactCacheManager();

    private final Map<String, String> mNames = new ConcurrentHashMap<>();

    public static ContactCacheManager getInstance() {
        return INSTANCE;
    }

    public void putDisplayName(String uri, String name) {
        mNames.put(uri, name);
    }

    public void clear() {
        mNames.clear();
    }

    public Observable<NameValue> getDisplayNameValue(ContactCacheType type, String uri) {
        return Observable.just(nameValue(uri));
    }

    public Observable<List<Pair<String, NameValue>>> getDisplayNames(ContactCacheType type, String... uris) {
        List<Pair<String, NameValue>> names = new ArrayList<>();
        for (String uri : uris) {
            names.add(Pair.create(uri, nameValue(uri)));
        }
        return Observable.just(names);
    }

    private NameValue nameValue(String uri) {
        String name = mNames.get(uri);
        return name == null ? new NameValue(false, uri) : NameValue.fromValue(name);
    }
}
