package com.dorvinia.lizhifm.sdk.platformtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;


// The app's own Application starts the whole app; these jobs need none of it.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BumpTimerTest {

    @Test
    public void nextIntervalIsTheSoonestStartedTimerAndNoneWhenAllStopped() {
        final int[] ticks = new int[2];
        final boolean[] bumperStopped = new boolean[1];
        BumpTimer.setCallback(new Lifecycle() {
            @Override
            public void onStart() {
                bumperStopped[0] = true;
            }

            @Override
            public void onStop() {
                bumperStopped[0] = false;
            }
        });
        BumpTimer loop = new BumpTimer(new Condition() {
            @Override
            public boolean check() {
                ticks[0]++;
                return true;
            }
        }, true);
        BumpTimer once = new BumpTimer(new Condition() {
            @Override
            public boolean check() {
                ticks[1]++;
                return true;
            }
        }, false);
        loop.start(60000L);
        once.start(30000L);
        assertEquals(30000L, BumpTimer.getNextInterval());

        ShadowLooper.idleMainLooper(30000L, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, ticks[1]);
        assertEquals(30000L, BumpTimer.getNextInterval());

        ShadowLooper.idleMainLooper(30000L, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, ticks[0]);
        assertEquals(60000L, BumpTimer.getNextInterval());

        loop.stop();
        assertEquals(Long.MAX_VALUE, BumpTimer.getNextInterval());
        assertTrue(bumperStopped[0]);
    }
}
