package com.dorvinia.lizhifm.liveplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.audioengine.PlayerServiceTest;
import com.dorvinia.lizhifm.liveplayer.services.LivePlayerService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A live stream through LivePlayerHelper, the ":live" process's LivePlayerService (reached through
 * Parcels) and its MediaPlayer; the screens hear each state through EventDispatcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveStreamPlaybackTest {
    private static final String STALLED = "rtmp://127.0.0.1:1935/live/stalled";
    private Application app;
    private final List<String> heard = new ArrayList<String>();
    private final EventListener listener = new EventListener() {
        @Override
        public void onEvent(int eventId, long liveId, String url, Bundle bundle) {
            heard.add(eventId + " " + liveId + " " + (eventId == 3 ? bundle.getInt("state") : bundle.getInt("what")));
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        LivePlayerHelper.instance = null;
        EventDispatcher.getInstance().listeners.add(listener);
        // The stalled stream never gets ready; any other is ready at once and lasts an hour.
        final DataSource stalled = DataSource.toDataSource(app, Uri.parse(STALLED));
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(3600000, source.equals(stalled) ? -1 : 0);
            }
        });
        LivePlayerService service = Robolectric.buildService(LivePlayerService.class).create().get();
        Intent bind = new Intent(app, LivePlayerService.class).setPackage(app.getPackageName()); // LivePlayerHelper.bindLiveService
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, LivePlayerService.class),
                new PlayerServiceTest.OtherProcessBinder(service.onBind(bind)));
    }

    @After
    public void tearDown() {
        EventDispatcher.getInstance().listeners.remove(listener);
    }

    /** Runs what is due on the helper's call thread (where the player's own events come too), then on the main thread. */
    private static void settle(LivePlayerHelper helper) {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(helper.timeoutHandler.getLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aStreamPlaysOnceReadyAndTheScreensHearEachState() {
        LivePlayerHelper helper = LivePlayerHelper.getInstance(app);
        String url = "rtmp://127.0.0.1:1935/live/5";
        // Both calls come before the live service is bound: it is started, and only the latest call is played.
        helper.playStream(4L, "rtmp://127.0.0.1:1935/live/4", false);
        helper.playStream(5L, url, false);
        assertEquals(LivePlayerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        settle(helper);

        assertEquals(url, helper.getCurrentUrl());
        assertEquals(1, helper.getStatus()); // playing
        assertEquals("[3 5 5, 3 5 1]", heard.toString()); // preparing, then playing
    }

    @Test
    public void aStreamThatNeverGetsReadyIsHaltedAfterFifteenSeconds() {
        LivePlayerHelper helper = LivePlayerHelper.getInstance(app);
        helper.playStream(6L, STALLED, false);
        settle(helper);
        assertEquals(5, helper.getStatus()); // preparing

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        settle(helper);
        assertEquals(4, helper.getStatus()); // released
        assertEquals("[3 6 5, 3 6 3, 2 6 -10000]", heard.toString()); // preparing, stopped, timed out
    }
}
