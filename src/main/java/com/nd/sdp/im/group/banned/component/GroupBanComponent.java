/*
 * App-factory component for group banning: after init it registers GroupBanProvider with the data
 * center so others can ask whether uploads are allowed in a group, and on logout it clears the
 * shared GroupBannedManager. It offers no pages, so getPage returns null and the navigation
 * methods do nothing.
 */
package com.nd.sdp.im.group.banned.component;

import android.content.Context;
import android.support.annotation.Keep;

import com.nd.sdp.im.group.banned.component.provider.GroupBanProvider;
import com.nd.sdp.im.group.banned.sdk.GroupBannedManager;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.component.ComponentBase;
import com.nd.smartcan.appfactory.component.ICallBackListener;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;
import com.nd.smartcan.appfactory.vm.PageUri;
import com.nd.smartcan.appfactory.vm.PageWrapper;

@Keep
public class GroupBanComponent extends ComponentBase {
    @Override
    public void onInit() {

    }

    @Override
    public void afterInit() {
        super.afterInit();
        AppFactory.instance().getIApfData()
                .getDataCenter()
                .addKvDataProvider(new GroupBanProvider());
    }

    @Override
    public PageWrapper getPage(Context context, PageUri pageUri) {
        return null;
    }

    @Override
    public void goPage(Context context, PageUri pageUri) {

    }

    @Override
    public void goPageForResult(PageUri pageUri, ICallBackListener iCallBackListener) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void logOutEvent (MapScriptable scriptableObject) {
        super.logOutEvent(scriptableObject);
        // Runs after the base logout handling; this is the only place the component drops the
        // manager's ban data.
        GroupBannedManager.getInstance().clear();
    }
}
