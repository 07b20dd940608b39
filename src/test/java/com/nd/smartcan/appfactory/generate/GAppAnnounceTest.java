/*
 * Checks the generated app config: its native list has 127 entries, local-h5 has 7, and the entry
 * for com.nd.sdp.component:groupprohibitspeakplugin names GroupBanComponent as its Android class.
 */
package com.nd.smartcan.appfactory.generate;

import static org.junit.Assert.assertEquals;

import com.nd.sdp.im.group.banned.component.GroupBanComponent;

import org.junit.Test;

import java.util.List;
import java.util.Map;

public class GAppAnnounceTest {

    @Test
    @SuppressWarnings("unchecked")
    public void theConfigNamesTheGroupBanComponent() {
        Map<String, Object> config = new G_app_announce().createMap();
        List<Map<String, Object>> natives = (List<Map<String, Object>>) config.get("native");
        assertEquals(127, natives.size());
        assertEquals(7, ((List<?>) config.get("local-h5")).size());

        String groupBan = null;
        for (Map<String, Object> entry : natives) {
            Map<String, Object> component = (Map<String, Object>) entry.get("component");
            // namespace and name are joined with a colon to match the component id; if several
            // entries match, the last one wins.
            if ("com.nd.sdp.component:groupprohibitspeakplugin".equals(component.get("namespace") + ":" + component.get("name"))) {
                groupBan = (String) entry.get("android");
            }
        }
        assertEquals(GroupBanComponent.class.getName(), groupBan);
    }
}
