/*
 * Tests the text of the ban system-message tips. tip feeds a system message for group 42, with an
 * optional value object, into a view supplier, checks that its two observables give the same text,
 * and returns the pair of a flag and that text. setUp names the operator 9 as Ann and members 2001
 * to 2007 as M1 to M7, and the 3000 and user-x cases show that any other id appears as it stands.
 */
package com.nd.sdp.im.group.banned.ui.sys_msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.util.Pair;

import com.nd.android.im.extend.interfaces.view.ISysMsgViewSupplierExt;
import com.nd.im.contactscache.ContactCacheManager;
import com.nd.sdp.im.group.banned.TestHost;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nd.sdp.android.im.core.im.messageImpl.SystemMessageImpl;
import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class GroupBanTipsTest {

    @Before
    public void setUp() {
        TestHost.reset();
        ContactCacheManager cache = ContactCacheManager.getInstance();
        cache.putDisplayName("9", "Ann");
        // Seven cached names, enough for the case with more than five targets.
        for (int i = 1; i <= 7; i++) {
            cache.putDisplayName("200" + i, "M" + i);
        }
    }

    private static Pair<Boolean, CharSequence> tip(ISysMsgViewSupplierExt supplier, String value) throws Exception {
        supplier.initParam(RuntimeEnvironment.getApplication(),
                new SystemMessageImpl(new JSONObject("{\"gid\":42" + (value == null ? "" : ",\"value\":" + value) + "}")));
        // Both observables must give the same text, so the plain-string form can't drift from the
        // other.
        assertEquals(supplier.getContentObservable().toBlocking().first().second.toString(),
                supplier.getContentStringObservable().toBlocking().first().toString());
        return supplier.getContentObservable().toBlocking().first();
    }

    private static Pair<Boolean, CharSequence> addMbTip(String value) throws Exception {
        return tip(new NtfGroupBanPolicyAddMbViewSupplier(), value);
    }

    @Test
    public void theUserBannedByAnotherMember() throws Exception {
        // 600 000 ms shows as 10 minutes.
        Pair<Boolean, CharSequence> tip = addMbTip("{\"type\":\"BL\",\"operator\":\"9\",\"uris\":[\"" + TestHost.ME + "\"],\"duration\":600000}");

        assertEquals("Ann banned you from speaking (10 minutes)", tip.second.toString());
        // The flag is true here, where every name is known; it is false below when a name such as
        // 3000 or user-x has no cache entry.
        assertTrue(tip.first);
    }

    @Test
    public void theUserAsTheOperator() throws Exception {
        // When the user is the operator the tip starts with a lowercase you; 3 600 000 ms shows as
        // 1 hour.
        assertEquals("you banned M1 from speaking (1 hour)",
                addMbTip("{\"type\":\"BL\",\"operator\":\"" + TestHost.ME + "\",\"uris\":[\"2001\"],\"duration\":3600000}").second.toString());
    }

    @Test
    public void severalTargetsNameTheUserFirstAndTheFlagFollowsUnknownNames() throws Exception {
        // duration -1 shows as forever, and the user is named first as you although listed second.
        Pair<Boolean, CharSequence> tip = addMbTip("{\"type\":\"BL\",\"operator\":\"9\",\"uris\":[\"2001\",\"" + TestHost.ME
                + "\",\"3000\"],\"duration\":-1}");

        assertEquals("Ann banned you, M1, 3000 from speaking (forever)", tip.second.toString());
        assertFalse(tip.first);
    }

    @Test
    public void aTipSubscribedAgainNamesTheUserOnce() throws Exception {
        NtfGroupBanPolicyAddMbViewSupplier supplier = new NtfGroupBanPolicyAddMbViewSupplier();
        supplier.initParam(RuntimeEnvironment.getApplication(), new SystemMessageImpl(new JSONObject(
                "{\"gid\":42,\"value\":{\"type\":\"WL\",\"operator\":\"9\",\"uris\":[\"2001\",\"" + TestHost.ME + "\"]}}")));
        Observable<Pair<Boolean, CharSequence>> tip = supplier.getContentObservable();

        // The first subscription; the second below must still name you only once, so subscribing
        // must not add to anything kept from the first.
        tip.toBlocking().first();

        assertEquals("Ann allowed you, M1 to speak", tip.toBlocking().first().second.toString());
    }

    @Test
    public void moreThanFiveTargetsNameFiveAndCountAll() throws Exception {
        // Seven targets: the first five are named and the count covers all seven; 86 400 000 ms
        // shows as 1 day.
        assertEquals("Ann banned M1, M2, M3, M4, M5 and others, 7 members in all from speaking (1 day)",
                addMbTip("{\"type\":\"BL\",\"operator\":\"9\",\"uris\":[\"2001\",\"2002\",\"2003\",\"2004\",\"2005\",\"2006\",\"2007\"],"
                        + "\"duration\":86400000}").second.toString());
    }

    @Test
    public void aDurationThatIsNotListedLeavesNoEmptyBrackets() throws Exception {
        // 7 200 000 ms has no wording of its own, so the bracket part is dropped; a missing
        // duration drops it as well.
        assertEquals("Ann banned you from speaking",
                addMbTip("{\"type\":\"BL\",\"operator\":\"9\",\"uris\":[\"" + TestHost.ME + "\"],\"duration\":7200000}").second.toString());
        assertEquals("Ann banned M1 from speaking",
                addMbTip("{\"type\":\"BL\",\"operator\":\"9\",\"uris\":[\"2001\"]}").second.toString());
    }

    @Test
    public void membersAllowedToSpeak() throws Exception {
        // A WL type reads as allowed to speak and carries no duration part.
        assertEquals("Ann allowed you to speak",
                addMbTip("{\"type\":\"WL\",\"operator\":\"9\",\"uris\":[\"" + TestHost.ME + "\"]}").second.toString());
        assertEquals("Ann allowed M1, M2 to speak",
                addMbTip("{\"type\":\"WL\",\"operator\":\"9\",\"uris\":[\"2001\",\"2002\"]}").second.toString());
    }

    @Test
    public void theAllMemberBan() throws Exception {
        // The change-start supplier with type WL reads as a ban on all members.
        Pair<Boolean, CharSequence> tip = tip(new NtfGroupBanPolicyChangeStartViewSupplier(), "{\"type\":\"WL\",\"operator\":\"user-x\"}");

        assertEquals("user-x banned all members from speaking", tip.second.toString());
        assertFalse(tip.first);
    }

    @Test
    public void noOperatorOrNoUsableUriGivesAnEmptyTip() throws Exception {
        // No value object, no operator, or only an empty uri each give an empty tip, as does an
        // all-member tip without an operator.
        assertEquals("", addMbTip(null).second.toString());
        assertEquals("", addMbTip("{\"type\":\"BL\",\"uris\":[\"2001\"]}").second.toString());
        assertEquals("", addMbTip("{\"type\":\"BL\",\"operator\":\"9\",\"uris\":[\"\"]}").second.toString());
        assertEquals("", tip(new NtfGroupBanPolicyChangeStartViewSupplier(), "{\"type\":\"WL\"}").second.toString());
    }
}
