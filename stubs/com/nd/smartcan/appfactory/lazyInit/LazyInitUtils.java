package com.nd.smartcan.appfactory.lazyInit;

import com.nd.smartcan.appfactory.component.ComponentBase;
import com.nd.smartcan.appfactory.generate.G_app_announce;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app framework's lazy component start: creates the component that the app's
 * component config names for an id ("namespace:name") and runs its onInit and afterInit.
 */
public final class LazyInitUtils {
    private LazyInitUtils() {
    }

    /** The created component, or null when the config names no class of this app for the id. */
    @SuppressWarnings("unchecked")
    public static ComponentBase initLazyComponentBase(String componentId) {
        for (Object item : (List<Object>) new G_app_announce().createMap().get("native")) {
            Map<String, Object> entry = (Map<String, Object>) item;
            Map<String, Object> component = (Map<String, Object>) entry.get("component");
            if (componentId.equals(component.get("namespace") + ":" + component.get("name"))) {
                return create((String) entry.get("android"));
            }
        }
        return null;
    }

    private static ComponentBase create(String className) {
        try {
            ComponentBase component = (ComponentBase) Class.forName(className).getDeclaredConstructor().newInstance();
            component.onInit();
            component.afterInit();
            return component;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
