package com.dorvinia.lizhifm.audioengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.os.Parcel;
import android.os.RemoteException;

import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.activities.LockScreenActivity;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.playlist.HistoryPlayList;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.boot.ServiceLauncher;
import com.dorvinia.lizhifm.boot.StopPlayerService;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.util.storage.TimerPreferences;
import com.dorvinia.lizhifm.widget.Player4_1Widget;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The player job as the app joins it: the app's own start (LizhiApplication, LizhiCore) makes the
 * AudioPlayerProxy, which binds MediaPlayerService; the service's binder is reached only through
 * Parcels, as from the ":player" process. The tracks are online ones on mobile data, so nothing
 * reaches the native player or the network, but for the downloaded programs, which play on Wi-Fi
 * through LizhiMediaPlayer (the decoder stand-in, stubs/native/decoder.c).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class PlayerServiceTest extends InTheApp {

    /** A binder of another process: no local interface, every call goes through transact. */
    public static final class OtherProcessBinder extends Binder {
        private final IBinder target;

        public OtherProcessBinder(IBinder target) {
            this.target = target;
        }

        @Override
        public IInterface queryLocalInterface(String descriptor) {
            return null;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return target.transact(code, data, reply, flags);
        }
    }

    /** What the app's screens hear through PlayerController. */
    static final class Heard implements PlayerListener {
        final List<PlayingProgramData> programs = new ArrayList<PlayingProgramData>();
        final List<String> states = new ArrayList<String>();

        @Override
        public void onPlayingProgramChanged(PlayingProgramData data, boolean autoPlay) {
            programs.add(data);
        }

        @Override
        public void onPlayStateChanged(String tag, int state, long position, boolean isExit) {
            states.add(tag + " " + state);
        }

        @Override
        public void onProgressChanged(String tag, float progress) {
        }

        @Override
        public void onPlayerEvent(String tag, int event) {
        }

        @Override
        public void onPlayerError(String tag, int error) {
            states.add(tag + " error " + error);
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Application app;
    private final Heard heard = new Heard();

    @Before
    public void bindThePlayerServiceAsFromItsOwnProcess() {
        app = RuntimeEnvironment.getApplication();
        AppStartTest.ShadowContextImplBindingServices.forgetServices(); // a new app process: no service from an earlier test
        openAnySound(); // the service's MediaPlayer opens the app's raw/noise
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));

        idle();
        assertNotNull("the proxy did not bind the player service", LizhiCore.getAudioEngine().dispatcher);
        // The service lives in the ":player" process: its binder reaches the proxy as a remote one.
        LizhiCore.getAudioEngine().serviceConnection.onServiceConnected(new ComponentName(app, MediaPlayerService.class),
                new OtherProcessBinder(MediaPlayerService.getPlayerBinder()));
        PlayerController.getInstance().addListener(heard);
    }

    @After
    public void stopListening() {
        PlayerController.getInstance().removeListener(heard);
        SleepTimer.getInstance().stopTimer();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An online program of a radio's list, as the radio's page stores it. */
    private static Program storeProgram(long radioId, long id, String name) {
        Program program = new Program();
        program.programId = id;
        program.radioId = radioId;
        program.name = name;
        program.duration = 90;
        program.track = new BandSet();
        program.track.lowBand.file = "http://127.0.0.1:9/" + id + ".mp3";
        program.imageUrl = "http://127.0.0.1:9/" + id + ".jpg"; // a cover not in the image cache yet
        LizhiCore.getAccountStorage().programStorage.saveProgram(program);
        LizhiCore.getAccountStorage().groupListStorage.addItem(radioId, id, 3, false, 0);
        return program;
    }

    /** A program's file as the downloader leaves it, in folder: MP3 frames (MPEG-1 layer III, 128 kbit/s, 44100 Hz) with no sound in them. */
    public static File downloaded(TemporaryFolder folder, Program program, int frames) throws IOException {
        File file = folder.newFile(program.programId + ".mp3");
        byte[] frame = new byte[417]; // 144 * 128000 / 44100 bytes, 1152 samples
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        FileOutputStream out = new FileOutputStream(file);
        for (int i = 0; i < frames; i++) {
            out.write(frame);
        }
        out.close();
        Download download = new Download();
        download.programId = program.programId;
        download.radioId = program.radioId;
        download.realDownloadUrl = program.track.lowBand.file;
        download.downloadPath = file.getAbsolutePath();
        download.downloadStatus = 8; // finished
        LizhiCore.getAccountStorage().downloadStorage.deleteByProgramId(program.programId); // an earlier test's, its file gone
        LizhiCore.getAccountStorage().downloadStorage.insert(download);
        return file;
    }

    private static void onWifi() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Lets the player's own thread run, the main thread's clock keeping up with it, until the url plays. */
    private static void waitForUrl(String url) throws Exception {
        long end = System.currentTimeMillis() + 10000L;
        while (!url.equals(MediaPlayerService.getPlayerBinder().getProgramKey()) && System.currentTimeMillis() < end) {
            Thread.sleep(20L);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20L));
        }
        assertEquals(url, MediaPlayerService.getPlayerBinder().getProgramKey());
    }

    @Test
    public void aDownloadedProgramPlaysToItsEndAndTheListGoesOn() throws Exception {
        onWifi();
        Program first = storeProgram(3003L, 301L, "Morning");
        storeProgram(3003L, 302L, "Noon");
        downloaded(folder, first, 39); // 39 * 1152 samples: 1018 ms

        PlayListManager.selectPlay(0, first.radioId, first.programId);
        idle();
        assertEquals("3003,301", MediaPlayerService.getPlayerBinder().getProgramKey());
        BasePlayer player = AudioManager2.getInstance().audioPlayer.player;
        assertTrue(player instanceof LocalPlayer);
        assertEquals(1018L, player.getDuration()); // read from the frame headers
        long started = System.currentTimeMillis();

        waitForUrl("3003,302"); // the end of the file: the list goes on
        assertTrue(System.currentTimeMillis() - started >= 900L);
        assertEquals(302L, heard.programs.get(heard.programs.size() - 1).lastUpdateTime);
    }

    @Test
    public void aSeekPastTheEndEndsTheProgramAndAFileThatIsGoneIsAnError() throws Exception {
        onWifi();
        Program first = storeProgram(2002L, 201L, "Long");
        storeProgram(2002L, 202L, "Next");
        downloaded(folder, first, 3000); // 78 s
        PlayListManager.selectPlay(0, first.radioId, first.programId);
        idle();
        LizhiCore.getAudioEngine().seekTo(600000); // the bar dragged past the end: the service caps it
        waitForUrl("2002,202");

        File gone = new File(folder.getRoot(), "gone.mp3");
        LizhiCore.getAudioEngine().playTrack("file://" + gone.getAbsolutePath(), "2002,203", 0, 0, true, new PlayingProgramData());
        idle();
        assertTrue(heard.states.toString(), heard.states.contains("2002,203 error 3"));
    }

    @Test
    public void aProgramPickedInAListIsLoadedByThePlayerServiceAndHeardByTheScreens() throws Exception {
        Program first = storeProgram(7007L, 101L, "Morning");
        storeProgram(7007L, 102L, "Noon");

        PlayListManager.selectPlay(0, first.radioId, first.programId); // as a program item's click does
        idle();

        AudioEnginePlayer player = MediaPlayerService.getPlayerBinder();
        assertEquals("7007,101", player.getProgramKey());
        assertEquals(first.track.lowBand.file, player.getUrl());
        assertEquals("7007,101", PlayListManager.getCurrentPlayingId());
        assertEquals(1, heard.programs.size());
        assertEquals(101L, heard.programs.get(0).lastUpdateTime);
        assertEquals(90000, heard.programs.get(0).currentPosition);
        assertEquals("Morning", heard.programs.get(0).radioIcon); // the program's name, through the binder's Parcel
        assertTrue(heard.programs.get(0).isPlaying); // a next program follows
        assertFalse(heard.programs.get(0).isLoop); // none comes before
        // On mobile data the flow alert holds autoplay back: the track is loaded, not started.
        assertTrue(AppContextHolder.getPreferences().getBoolean("show_network_alert_msg", false));
        assertEquals(1, LizhiCore.getAudioEngine().getPlayState());

        // At the next start the history list (PlayListManager's list) takes up the same program.
        HistoryPlayList history = new HistoryPlayList();
        assertEquals(7007L, history.getRadioId());
        assertEquals(101L, history.getCurrentProgram().programId);
    }

    @Test
    public void theLockScreenShowsThePlayingProgramsLength() throws Exception {
        storeProgram(4004L, 401L, "Evening"); // 90 s long
        LockScreenActivity lockScreen = Robolectric.buildActivity(LockScreenActivity.class).setup().get();

        PlayListManager.selectPlay(0, 4004L, 401L);
        idle();
        assertEquals("01:30", ((TextView) lockScreen.findViewById(R.id.lockscreen_total_time)).getText().toString());
        assertEquals("00:00", ((TextView) lockScreen.findViewById(R.id.lockscreen_cur_time)).getText().toString());
        for (int id : new int[] {R.id.lockscreen_progressbar, R.id.lockscreen_btn_rwd, R.id.lockscreen_btn_play_or_pause, R.id.lockscreen_btn_fwd}) { // its controls
            assertTrue(lockScreen.getResources().getResourceEntryName(id), hasRoom(lockScreen.findViewById(id)));
        }
        int[] buttons = {R.id.lockscreen_btn_rwd, R.id.lockscreen_btn_play_or_pause, R.id.lockscreen_btn_fwd};
        String[] words = {"上一个", "播放暂停", "下一个"}; // each button reads what it does, beside its image
        for (int i = 0; i < buttons.length; i++) {
            assertNotNull(words[i], shownText((View) lockScreen.findViewById(buttons[i]).getParent(), words[i]));
        }
    }

    @Test
    public void aProgramPlayedInReverseOrderBecomesTheReverseListsActiveProgram() throws Exception {
        storeProgram(5005L, 501L, "A");
        storeProgram(5005L, 502L, "B");
        PlayListManager.selectPlay(0, 5005L, 501L);
        idle();
        PlayListManager.selectPlayWithOptions(0, 5005L, 501L, true, 100, 0, ""); // the order button's reverse list
        idle();

        Cursor active = LizhiCore.getAccountStorage().playlistStorage.queryActivePrograms(5005L, true);
        try {
            assertTrue("the reverse list has no active program", active.moveToFirst());
            assertEquals(501L, active.getLong(1));
        } finally {
            active.close();
        }
    }

    @Test
    public void theNotificationsForwardButtonLoadsTheNextProgramAndTheSleepTimerStopsThePlayer() throws Exception {
        storeProgram(8008L, 201L, "One");
        storeProgram(8008L, 202L, "Two");
        int widget = shadowOf(AppWidgetManager.getInstance(app)).createWidget(Player4_1Widget.class, R.layout.player_4_1_widget);
        PlayListManager.selectPlay(0, 8008L, 201L);
        idle();
        // The player thread reports that it plays (event 4): the service shows its notification, whose buttons,
        // as the widget's, each read what they do beside their image.
        AudioManager2.getInstance().onEvent(4, 0, Long.valueOf(0L));
        idle();
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(19081);
        assertNotNull("the playing player shows no notification", shown);
        int[] buttons = {R.id.noti_btn_rwd, R.id.noti_btn_play, R.id.noti_btn_fwd, R.id.noti_btn_close};
        String[] words = {"上一个", "播放暂停", "下一个", "退出"};
        for (RemoteViews views : new RemoteViews[] {shown.contentView, shown.bigContentView}) {
            View applied = views.apply(app, new FrameLayout(app));
            for (int i = 0; i < buttons.length; i++) {
                assertTrue(words[i], texts((View) applied.findViewById(buttons[i]).getParent(), new ArrayList<String>()).contains(words[i]));
            }
        }
        View onTheHomeScreen = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget);
        assertTrue(texts((View) onTheHomeScreen.findViewById(R.id.widget_play_or_pause_btn).getParent(), new ArrayList<String>()).contains("播放暂停"));
        assertTrue(texts((View) onTheHomeScreen.findViewById(R.id.widget_fwd_btn).getParent(), new ArrayList<String>()).contains("下一个"));

        // The forward button's PendingIntent, as NotificationHelper.bindClickIntent builds it.
        Robolectric.buildService(RemoteViewsClickService.class, new Intent(app, RemoteViewsClickService.class)
                .putExtra("id", R.id.noti_btn_fwd)).create().startCommand(0, 1);
        idle();
        assertEquals("8008,202", MediaPlayerService.getPlayerBinder().getProgramKey());
        assertEquals(2, heard.programs.size());
        assertEquals(202L, heard.programs.get(1).lastUpdateTime);

        // The user picks "10 minutes" in the sleep timer's dialog (as TimerOptionClickListener does);
        // when the alarm goes off, StopPlayerService hands op 2 to the player.
        TimerPreferences.saveTimer(System.currentTimeMillis(), 600000L, 0);
        SleepTimer.getInstance().startTimer(app);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull("the sleep timer set no alarm", alarm);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(StopPlayerService.class.getName(), fired.getComponent().getClassName());
        Robolectric.buildService(StopPlayerService.class, fired).create().startCommand(0, 1);
        Intent relayed;
        do {
            relayed = shadowOf(app).getNextStartedService();
        } while (relayed != null && !PlayerStateReceiver.PlayerOptionService.class.getName().equals(relayed.getComponent().getClassName()));
        assertNotNull("StopPlayerService handed nothing to the player", relayed);
        Robolectric.buildService(PlayerStateReceiver.PlayerOptionService.class, relayed).create().startCommand(0, 1);
        idle();
        assertEquals("8008,202 1", heard.states.get(heard.states.size() - 1));
        assertEquals(0, TimerPreferences.getTimerLastPosition());
        assertEquals(0L, TimerPreferences.getTimerLeftTime());
    }

    @Test
    public void aFinishedProgramIsFollowedByTheNextUnlessTheTimerEndsWithItAndRepeatPlaysItAgain() throws Exception {
        storeProgram(6006L, 601L, "A");
        storeProgram(6006L, 602L, "B");
        storeProgram(6006L, 603L, "C");
        PlayListManager.selectPlay(0, 6006L, 601L);
        idle();
        AudioEnginePlayer player = MediaPlayerService.getPlayerBinder();

        // The player thread reports the end of the track (PlayCompletionListener -> event 1).
        AudioManager2.getInstance().onEvent(1, 0, "6006,601");
        idle();
        assertEquals("6006,602", player.getProgramKey());

        // The timer "stop after this program" (choice 4) ends playback there.
        TimerPreferences.saveTimer(System.currentTimeMillis(), 0L, 4);
        AudioManager2.getInstance().onEvent(1, 0, "6006,602");
        idle();
        assertEquals("6006,602", player.getProgramKey());
        assertEquals(0, TimerPreferences.getTimerLastPosition());

        // In single repeat (the order button pressed twice) the same program starts again.
        PlayListManager.switchPlayOrder();
        PlayListManager.switchPlayOrder();
        try {
            int heardBefore = heard.programs.size();
            AudioManager2.getInstance().onEvent(1, 0, "6006,602");
            idle();
            assertEquals("6006,602", player.getProgramKey());
            assertEquals(heardBefore + 1, heard.programs.size());
            assertEquals(602L, heard.programs.get(heardBefore).lastUpdateTime);
        } finally {
            PlayListManager.switchPlayOrder(); // back to in sequence for the other tests in this process
        }
    }

    @Test
    public void callsMadeWhileThePlayerProcessIsGoneWaitForItsReturn() throws Exception {
        AudioPlayerProxy engine = LizhiCore.getAudioEngine();
        // The ":player" process dies: the proxy drops the service and binds it again.
        engine.serviceConnection.onServiceDisconnected(new ComponentName(app, MediaPlayerService.class));
        assertNull(engine.dispatcher);
        PlayingProgramData data = new PlayingProgramData();
        data.lastUpdateTime = 501L;
        engine.playTrack("http://127.0.0.1:9/501.mp3", "3,501", 0, 60000, false, data);
        engine.seekTo(0);
        assertEquals(2, engine.pendingCalls.size());

        idle(); // bound again: the queued calls are replayed in order
        assertNotNull(engine.dispatcher);
        assertTrue(engine.pendingCalls.isEmpty());
        assertEquals("3,501", MediaPlayerService.getPlayerBinder().getProgramKey());
        assertEquals(501L, heard.programs.get(heard.programs.size() - 1).lastUpdateTime);
    }

    private void pressHeadsetButton(long down, long up) {
        KeyEvent key = new KeyEvent(down, up, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK, 0);
        new MediaButtonEventReceiver().onReceive(app, new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, key));
        idle();
    }

    @Test
    public void theHeadsetButtonGoesBackOnALongPressAndOnADoublePress() throws Exception {
        ServiceLauncher.setFullyExit(false); // as EntryPointActivity does when the app is opened
        storeProgram(9009L, 301L, "A");
        storeProgram(9009L, 302L, "B");
        storeProgram(9009L, 303L, "C");
        PlayListManager.selectPlay(0, 9009L, 302L);
        idle();

        long t = SystemClock.uptimeMillis() + 100000L;
        pressHeadsetButton(t, t + 800); // held 800 ms
        assertEquals("9009,301", MediaPlayerService.getPlayerBinder().getProgramKey());
        pressHeadsetButton(t + 2000, t + 2100);
        pressHeadsetButton(t + 2300, t + 2400); // a second press within 500 ms
        assertEquals("9009,302", MediaPlayerService.getPlayerBinder().getProgramKey());
        int programsHeard = heard.programs.size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first press's pending play/pause was dropped: nothing else reaches the player.
        assertEquals(programsHeard, heard.programs.size());
        assertEquals(1, LizhiCore.getAudioEngine().getPlayState());
    }
}
