package com.dorvinia.lizhifm.audioengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// No native player is loaded here: only the state rules that guard it run, and none of them reaches
// a native call (the handle stays 0).
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GuardedMediaPlayerTest {
    private int illegalActions;

    private GuardedMediaPlayer newPlayer() {
        return new GuardedMediaPlayer(new GuardedMediaPlayer.StateListener() {
            @Override
            public void onIllegalAction() {
                illegalActions++;
            }
        });
    }

    @Test
    public void callsOutsideTheirStatesAreRefusedAndReportedExceptGetDuration() throws Exception {
        GuardedMediaPlayer player = newPlayer();
        assertEquals(0, player.state);

        player.setDataSource("/sdcard/a.mp3", 100L);
        assertEquals(1, player.state);

        // start is allowed only once prepared (states 2, 4, 5, 7): refused and reported.
        player.start();
        assertEquals(1, player.state);
        assertEquals(1, illegalActions);

        // A second data source is refused too, since only state 0 allows it.
        player.setDataSource("/sdcard/b.mp3", 100L);
        assertEquals(1, player.state);
        assertEquals(2, illegalActions);

        // getDuration is refused quietly.
        assertEquals(0, player.getDuration());
        assertEquals(2, illegalActions);
    }

    @Test
    public void afterReleaseEveryGuardedCallIsRefused() throws Exception {
        GuardedMediaPlayer player = newPlayer();
        player.release();
        assertEquals(8, player.state);
        assertFalse(GuardedMediaPlayer.PlayerStateChecker.isActionAllowed("release", player.state));
        assertFalse(GuardedMediaPlayer.PlayerStateChecker.isActionAllowed("setDataSource", player.state));
        // reset (stopAndRelease) is the only way out of the error state 9.
        assertTrue(GuardedMediaPlayer.PlayerStateChecker.isActionAllowed("reset", 9));
        player.setState(9);
        player.stopAndRelease();
        assertEquals(0, player.state);
    }
}
