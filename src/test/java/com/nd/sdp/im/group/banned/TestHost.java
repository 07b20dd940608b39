/*
 * Gives each Robolectric test a fresh host. reset clears the Rx Android scheduler hooks, the
 * LocalBroadcastManager singleton, the app data center and the in-memory ban, group, role and
 * contact caches, then sets the application context and the current user ME. Tests call reset
 * first in setUp so no state from an earlier test carries over. waitFor polls a condition while
 * running the main looper, for results posted back from worker threads.
 */
package com.nd.sdp.im.group.banned;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.nd.android.coresdk.common.IMSDKGlobalVariable;
import com.nd.im.contactscache.ContactCacheManager;
import com.nd.sdp.im.group.banned.sdk.GroupBannedManager;
import com.nd.smartcan.appfactory.AppFactory;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import nd.sdp.android.im.sdk.group.MyGroups;
import nd.sdp.android.im.sdk.group.roles.GroupRoleManager;
import rx.android.schedulers.AndroidSchedulers;

/** Does the host's part for a test: the context and current user, and fresh in-memory host data. */
public final class TestHost {
    /**
     * The uid that every test treats as the logged-in user.
     */
    public static final String ME = "1001";

    private TestHost() {
    }

    public static void reset() {
        AndroidSchedulers.reset();
        try {
            // LocalBroadcastManager keeps its singleton in this private static field; nulling it
            // makes the next getInstance build a new manager with none of the earlier tests'
            // receivers.
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            // If the field cannot be found, the run fails here instead of going on with old
            // receivers.
            throw new AssertionError(e);
        }
        AppFactory.instance().getIApfData().getDataCenter().clear();
        GroupBannedManager.getInstance().clear();
        MyGroups.INSTANCE.clear();
        GroupRoleManager.INSTANCE.clear();
        ContactCacheManager.getInstance().clear();
        // Context and current user are set after the caches are cleared, so host code called later
        // reads the application and ME.
        IMSDKGlobalVariable.setContext(RuntimeEnvironment.getApplication());
        IMSDKGlobalVariable.setCurrentUri(ME);
    }

    /** Runs the main looper until the condition holds, for work that comes back from another thread. */
    public static void waitFor(BooleanSupplier condition) {
        // Ten-second deadline: a condition still false after 10,000 ms fails with "timed out".
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idled before each check so posted callbacks run; a condition that already holds
            // returns after a single idle.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // A short pause between polls gives worker threads time to post their results.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
