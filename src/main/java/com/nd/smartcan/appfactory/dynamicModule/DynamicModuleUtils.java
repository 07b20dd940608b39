package com.nd.smartcan.appfactory.dynamicModule;

import android.content.Context;

import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;

/**
 * 动态模块工具类
 */
public final class DynamicModuleUtils {

    private DynamicModuleUtils() {
    }

    /**
     * A component id ("namespace:name") as a module name, which allows only letters, digits and
     * underscores: "com.nd.sdp.component:groupprohibitspeakplugin" becomes
     * "com_nd_sdp_component_groupprohibitspeakplugin".
     */
    public static String componentId2ModuleName(String componentId) {
        return componentId.replaceAll("[^A-Za-z0-9_]", "_");
    }

    public static boolean isDynamicModuleInstalled(Context context, String componentId) {
        return SplitInstallManagerFactory.create(context).getInstalledModules()
                .contains(componentId2ModuleName(componentId));
    }
}
