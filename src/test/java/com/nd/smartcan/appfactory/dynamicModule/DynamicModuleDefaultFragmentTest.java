/*
 * Tests the fragment that installs a component's dynamic module before starting the component.
 * open adds the fragment with the component id as an argument; the tests then drive the main
 * looper by hand, where SplitInstallManager posts each install step as a task. They count
 * action_dynamic_module_installed local broadcasts and check the progress views and whether the
 * component's KV data provider exists.
 */
package com.nd.smartcan.appfactory.dynamicModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nd.app.factory.zxxy.R;
import com.nd.sdp.im.group.banned.TestHost;
import com.nd.smartcan.appfactory.AppFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamicModuleDefaultFragmentTest {
    private FragmentActivity mActivity;
    /**
     * Counts the action_dynamic_module_installed broadcasts that the fragment sends once a module
     * is ready.
     */
    private int mInstalledBroadcasts;

    @Before
    public void setUp() {
        TestHost.reset();
        mActivity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mInstalledBroadcasts++;
            }
        }, new IntentFilter("action_dynamic_module_installed"));
        // Runs the main-looper tasks left over from setup, so each test starts with an empty
        // queue.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View open(String componentId) {
        DynamicModuleDefaultFragment fragment = new DynamicModuleDefaultFragment();
        Bundle arguments = new Bundle();
        arguments.putString("component_id", componentId);
        fragment.setArguments(arguments);
        // commitNow runs the fragment's creation before returning, so getView is already set.
        mActivity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    @Test
    public void aModuleNotYetInstalledShowsProgressThenStartsItsComponent() {
        View view = open("com.nd.sdp.component:groupprohibitspeakplugin");
        ProgressBar progress = view.findViewById(R.id.progress_bar);
        TextView text = view.findViewById(R.id.progress_text);

        // Two tasks take the install only into its downloading steps; the max of 1024 * 1024 is
        // the size the install manager reports for one module.
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals("Downloading…", text.getText().toString());
        assertEquals(1024 * 1024, progress.getMax());
        assertEquals(0, mInstalledBroadcasts);

        // Runs the remaining steps through INSTALLED, after which the views hide and one broadcast
        // goes out.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.GONE, text.getVisibility());
        assertEquals(1, mInstalledBroadcasts);
        // The component's KV data provider exists once it has been started.
        assertNotNull(AppFactory.instance().getIApfData().getDataCenter().getKvDataProvider("com.nd.social.im.group_ban"));
    }

    @Test
    public void aScreenClosedDuringTheInstallHearsNoMoreOfIt() {
        open("com.nd.social:im");
        // The fragment is removed before any install step runs, so none of the steps may reach it
        // or broadcast.
        mActivity.getSupportFragmentManager().beginTransaction()
                .remove(mActivity.getSupportFragmentManager().findFragmentById(android.R.id.content)).commitNow();

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, mInstalledBroadcasts);
    }

    @Test
    public void anInstalledModuleIsAnnouncedAtOnce() {
        // The second open of the same component finds the module already installed, so it
        // broadcasts again without showing progress.
        open("com.nd.social:backpack");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, mInstalledBroadcasts);

        View view = open("com.nd.social:backpack");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, mInstalledBroadcasts);
        assertEquals(View.GONE, view.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void withoutAComponentNothingIsRequested() {
        // A null and an empty id both lead to no request, no broadcast and no data provider.
        open(null);
        open("");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, mInstalledBroadcasts);
        assertNull(AppFactory.instance().getIApfData().getDataCenter().getKvDataProvider("com.nd.social.im.group_ban"));
    }
}
