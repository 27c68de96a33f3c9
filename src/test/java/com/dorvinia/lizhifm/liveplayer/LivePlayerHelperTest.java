package com.dorvinia.lizhifm.liveplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.dorvinia.lizhifm.liveplayer.services.LivePlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LivePlayerHelperTest {
    @Test
    public void playBeforeTheServiceIsBoundQueuesTheLatestRequestAndStartsTheLiveService() {
        Application app = RuntimeEnvironment.getApplication();
        LivePlayerHelper.instance = null;
        LivePlayerHelper helper = LivePlayerHelper.getInstance(app);

        helper.playStream(1L, "rtmp://live.example/1", false);
        helper.playStream(2L, "rtmp://live.example/2", true);

        // One queued call per method, holding the last arguments.
        assertEquals(1, helper.pendingCalls.size());
        ArrayList<Object> args = helper.pendingCalls.get(0).getValue();
        assertEquals("playStream", helper.pendingCalls.get(0).getKey());
        assertEquals(2L, args.get(0));
        assertEquals("rtmp://live.example/2", args.get(1));
        assertEquals(true, args.get(2));

        // The live service is started and bound; the binding stays in flight until it connects.
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(LivePlayerService.class.getName(), started.getComponent().getClassName());
        assertTrue(helper.isBinding);
    }
}
