/*
 * afterInit and logOutEvent do nothing unless a subclass overrides them.
 */
package com.nd.smartcan.appfactory.component;

import android.content.Context;

import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;
import com.nd.smartcan.appfactory.vm.PageUri;
import com.nd.smartcan.appfactory.vm.PageWrapper;

/** Stand-in for the app framework's component base: the life cycle the host drives. */
public abstract class ComponentBase {
    public abstract void onInit();

    public void afterInit() {
    }

    public abstract PageWrapper getPage(Context context, PageUri pageUri);

    public abstract void goPage(Context context, PageUri pageUri);

    public abstract void goPageForResult(PageUri pageUri, ICallBackListener callBackListener);

    public abstract void onDestroy();

    public void logOutEvent(MapScriptable scriptableObject) {
    }
}
