/*
 * One shared instance holds a name-keyed provider map, where a later provider with the same name
 * replaces the earlier, and event handlers by name; triggerEvent copies the list under the lock,
 * then calls the handlers outside it in registration order, and unknown names call nothing.
 */
package com.nd.smartcan.appfactory;

import android.content.Context;

import com.nd.smartcan.appfactory.dataProvider.KvDataProviderBase;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app framework's entry point: the data center that components register their
 * providers with, and the events that screens trigger and the host's handlers answer.
 */
public final class AppFactory {
    private static final AppFactory INSTANCE = new AppFactory();

    private final ApfData mData = new ApfData();
    private final ApfEvent mEvent = new ApfEvent();

    public static AppFactory instance() {
        return INSTANCE;
    }

    public ApfData getIApfData() {
        return mData;
    }

    public ApfEvent getIApfEvent() {
        return mEvent;
    }

    public static final class ApfData {
        private final DataCenter mDataCenter = new DataCenter();

        public DataCenter getDataCenter() {
            return mDataCenter;
        }
    }

    /** Keeps the key-value providers by their names. */
    public static final class DataCenter {
        private final Map<String, KvDataProviderBase> mProviders = new ConcurrentHashMap<>();

        public void addKvDataProvider(KvDataProviderBase provider) {
            mProviders.put(provider.getProviderName(), provider);
        }

        public KvDataProviderBase getKvDataProvider(String providerName) {
            return mProviders.get(providerName);
        }

        public void clear() {
            mProviders.clear();
        }
    }

    /** An event's handler, as the host registers it. */
    public interface EventHandler {
        void onEvent(Context context, MapScriptable params);
    }

    /** Hands an event's params to every handler registered for its name. */
    public static final class ApfEvent {
        private final Map<String, List<EventHandler>> mHandlers = new HashMap<>();

        public synchronized void registerEvent(String name, EventHandler handler) {
            List<EventHandler> handlers = mHandlers.get(name);
            if (handlers == null) {
                handlers = new ArrayList<>();
                mHandlers.put(name, handlers);
            }
            handlers.add(handler);
        }

        public synchronized void unregisterEvent(String name) {
            mHandlers.remove(name);
        }

        public void triggerEvent(Context context, String name, MapScriptable params) {
            List<EventHandler> handlers;
            synchronized (this) {
                handlers = mHandlers.containsKey(name) ? new ArrayList<>(mHandlers.get(name)) : new ArrayList<EventHandler>();
            }
            for (EventHandler handler : handlers) {
                handler.onEvent(context, params);
            }
        }
    }
}
