/*
 * Checks that starting the quiz player sample activity fires the "show_quiz_player_view" event
 * exactly once, carrying the activity's question and user-answer constants and its fl_container
 * view; tearDown unregisters the listener so no later test receives these events.
 */
package com.nd.ele.android.exp.main.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;

import com.nd.app.factory.zxxy.R;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainSampleQuizPlayerViewActivityTest {

    @After
    public void tearDown() {
        AppFactory.instance().getIApfEvent().unregisterEvent("show_quiz_player_view");
    }

    /**
     * Reads a private static field of the activity by reflection, so the expected values come from
     * the activity itself; a wrong name throws NoSuchFieldException and fails the test.
     */
    private static Object constant(String name) throws Exception {
        Field field = MainSampleQuizPlayerViewActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    @Test
    public void theQuestionAnswerAndContainerReachTheQuizPlayer() throws Exception {
        final List<MapScriptable> received = new ArrayList<>();
        // Registered before buildActivity so that an event fired during activity setup is caught.
        AppFactory.instance().getIApfEvent().registerEvent("show_quiz_player_view",
                (context, params) -> received.add(params));

        MainSampleQuizPlayerViewActivity activity = Robolectric.buildActivity(MainSampleQuizPlayerViewActivity.class).setup().get();

        assertEquals(1, received.size());
        assertEquals(constant("QTI_QUESTION"), received.get(0).get("question"));
        assertEquals(constant("QTI_USER_ANSWER"), received.get(0).get("user_answer"));
        FrameLayout container = activity.findViewById(R.id.fl_container);
        // assertSame rather than assertEquals: the event must carry the very container view found
        // in the activity's layout.
        assertSame(container, received.get(0).get("fl_container"));
    }
}
