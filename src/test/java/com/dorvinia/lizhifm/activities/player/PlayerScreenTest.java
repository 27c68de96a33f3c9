/*
 * Opens FMPlayerActivity the way a user does, from the main screen's round player, after storing
 * two downloaded 90-second programs of radio 2002 and selecting program 201. The @Before step
 * clears service bindings left by earlier tests, reports a mobile network, opens the main screen,
 * and builds the player from the intent that the click started. Tests click the controls and
 * advance the main looper's virtual clock. They then assert on views, the popup and dialogs, the
 * audio engine's path and position, and the stored playlist place. The @After step stops the
 * SleepTimer singleton so that a timer set by one test does not outlive that test.
 */
package com.dorvinia.lizhifm.activities.player;

import static com.dorvinia.lizhifm.views.WindowSize.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.activities.fm.NavBarActivity;
import com.dorvinia.lizhifm.audioengine.MediaPlayerService;
import com.dorvinia.lizhifm.audioengine.PlayerServiceTest;
import com.dorvinia.lizhifm.audioengine.PlayerStateReceiver.PlayerOptionService;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.boot.StopPlayerService;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.util.SleepTimer;

import java.time.Duration;
import java.util.Arrays;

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
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The player screen, opened from the main screen's round player with a radio's list of downloaded
 * programs picked: it follows the list's "next", shows the playing program's place and length, and
 * its sleep timer's countdown ends when the timer stops the player, which keeps the program's place
 * and plays on from there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class PlayerScreenTest extends InTheApp {

    /**
     * Holds the downloaded program files; JUnit removes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Application app;
    private FMPlayerActivity player;

    /**
     * idleFor advances the looper's clock by millis and runs the tasks that fall due in that span;
     * idle(0L) runs only what is due now.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Reads the current text of the player's TextView with that id.
     */
    private String word(int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    /**
     * Each band of a program has its own URL made from its id, for example 201.mp3, 201_hd.mp3 and
     * 201_ud.mp3 for program 201, so a test can tell from the path which band is playing.
     */
    private void storeProgram(long id, String name) throws Exception {
        Program program = new Program();
        program.programId = id;
        program.radioId = 2002L;
        program.name = name;
        program.duration = 90;
        program.track = new BandSet();
        program.track.lowBand.file = "http://127.0.0.1:9/" + id + ".mp3";
        program.track.highBand.file = "http://127.0.0.1:9/" + id + "_hd.mp3";
        program.track.superBand.file = "http://127.0.0.1:9/" + id + "_ud.mp3";
        LizhiCore.getAccountStorage().programStorage.saveProgram(program);
        // Adds the program to radio 2002's list, which is what makes "next" after 201 lead to 202.
        LizhiCore.getAccountStorage().groupListStorage.addItem(program.radioId, id, 3, false, 0);
        PlayerServiceTest.downloaded(folder, program, 3446); // 90 s
    }

    @Before
    public void openThePlayerFromTheMainScreen() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Forgets the service bindings that a static holder keeps from an earlier test's app.
        AppStartTest.ShadowContextImplBindingServices.forgetServices();
        openAnySound();
        // on mobile data too, a downloaded program plays from its file
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Mobile data is reported here; the quality test later switches to Wi-Fi, where choosing a
        // quality asks nothing first.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        storeProgram(201L, "One");
        storeProgram(202L, "Two");
        // Selects radio 2002's list at program 201, so the player opens on "One".
        PlayListManager.selectPlay(0, 2002L, 201L);
        NavBarActivity main = openMainScreen();
        // Three seconds of clock let the main screen finish its start; clearing the started
        // activities makes the click's intent the next one to be read.
        idle(3000L);
        shadowOf(app).clearNextStartedActivities();

        main.findViewById(R.id.cirlePlayerview).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(FMPlayerActivity.class.getName(), opened.getComponent().getClassName());
        // The player is built from the exact intent that the round player sent.
        player = Robolectric.buildActivity(FMPlayerActivity.class, opened).setup().get();
        idle(1000L);
    }

    @After
    public void stopTheTimer() {
        SleepTimer.getInstance().stopTimer();
    }

    @Test
    public void nextShowsTheNextProgramsName() {
        // shownText returns null when the title does not show that text.
        assertNotNull(shownText(player.findViewById(R.id.play_control_cur_program_name), "One"));
        // the play list and the quality beside the controls, each control with its word
        for (int id : new int[] {R.id.play_list, R.id.txt_play_quality, R.id.quality_layout}) {
            assertTrue(player.getResources().getResourceEntryName(id) + " has no room", hasRoom(player.findViewById(id)));
        }
        // The four control words must appear in this order: previous, rewind 15 s, forward 15 s,
        // next.
        assertEquals(Arrays.asList("上一个", "快退15秒", "快进15秒", "下一个"), Arrays.asList(word(R.id.txt_pre), word(R.id.txt_rwd),
                word(R.id.txt_fwd), word(R.id.txt_next)));
        player.findViewById(R.id.txt_next).performClick();
        idle(1000L);
        // One second of clock lets the switch to program 202 reach the title.
        assertNotNull("the title does not show Two", shownText(player.findViewById(R.id.play_control_cur_program_name), "Two"));
    }

    @Test
    public void theMoreOptionsShowTheVolumeBarAndCancel() {
        player.findViewById(R.id.player_more_layout).performClick();
        PopupWindow more = shadowOf(app).getLatestPopupWindow();
        laidOut(more.getContentView(), more.getWidth(), more.getHeight()); // grown by the volume bar's 56 dp
        View volume = more.getContentView().findViewById(R.id.volume_seekbar);
        // The popup's content is laid out at the popup's own size before the volume bar and cancel
        // are checked for room.
        assertTrue("no volume bar", volume != null && hasRoom(volume) && hasRoom(more.getContentView().findViewById(R.id.cancel)));
    }

    @Test
    public void theQualityPickedPlaysItsBandAndIsNamed() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)); // on mobile data it asks first
        player.findViewById(R.id.quality_layout).performClick();
        ListView choices = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // The choice is found by its text, so the test does not depend on the row order.
        int best = rowTexts(choices).indexOf("高品质");
        choices.performItemClick(null, best, best);
        idle(0L);
        // Choosing the top quality must play the superBand file of program 201, the one ending in
        // _ud.
        assertEquals("http://127.0.0.1:9/201_ud.mp3", LizhiCore.getAudioEngine().getCurrentPath());
        // The quality word beside the controls must change to match the choice.
        assertEquals("SQ", ((TextView) player.findViewById(R.id.txt_play_quality)).getText().toString());
    }

    @Test
    public void whileAProgramPlaysTheScreenShowsItsPlaceAndTheTimerCountsDownToItsEnd() throws Exception {
        TextView place = (TextView) player.findViewById(R.id.player_progress_text);
        // The shown place stays 00:00 until playback advances, so waitFor polls until it changes.
        assertTrue("the shown place stays " + place.getText(), waitFor(() -> !"00:00".equals(place.getText().toString())));
        // The 90-second duration is shown in mm:ss form as 01:30.
        assertEquals("01:30", ((TextView) player.findViewById(R.id.player_duration_text)).getText().toString());

        player.findViewById(R.id.player_timer_layout).performClick();
        assertNotNull(shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "定时关闭"));
        ListView choices = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        for (int i = 0; i < choices.getAdapter().getCount(); i++) { // each row and the 取消 dark on the light dialog, not the player's white
            TextView row = (TextView) ((ViewGroup) choices.getAdapter().getView(i, null, choices)).getChildAt(0);
            // A luminance below 0.5 means dark text, which stays readable on the light dialog.
            assertTrue(row.getText() + " is light", Color.luminance(row.getCurrentTextColor()) < 0.5f);
        }
        choices.performItemClick(null, 4, 4); // 播完当前节目
        idle(0L);
        // The countdown view is read after idle(0L) has run the timer's first update.
        TextView countdown = (TextView) player.findViewById(R.id.text_player_timer);
        assertTrue("the countdown shows " + countdown.getText(), countdown.getText().toString().matches("01:\\d\\d")); // the rest of the program
    }

    @Test
    public void theSleepTimersStopEndsTheCountdownAndKeepsTheProgramsPlace() throws Exception {
        // Waits for at least one second of playback, so that the place the stop keeps can be told
        // apart from zero.
        assertTrue("not playing", waitFor(() -> LizhiCore.getAudioEngine().getPosition() >= 1000));
        player.findViewById(R.id.player_timer_layout).performClick();
        ListView choices = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        choices.performItemClick(null, 0, 0); // 10 minutes
        idle(0L);
        TextView countdown = (TextView) player.findViewById(R.id.text_player_timer);
        assertTrue(countdown.getText().toString(), countdown.getText().toString().matches("10:00|09:5\\d")); // it counts down each second

        // the alarm goes off: it starts StopPlayerService, which hands op 2 to the player
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // This is the alarm that the sleep timer set; the intent saved in its PendingIntent is
        // what the alarm would send when it fires.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull("the sleep timer set no alarm", alarm);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        shadowOf(app).clearStartedServices(); // the playing player's keep-alive starts the player's service with op 1
        // Running StopPlayerService with the fired intent does what the alarm would start.
        Robolectric.buildService(StopPlayerService.class, fired).create().startCommand(0, 1);
        Intent relayed = shadowOf(app).getNextStartedService();
        // Skips the other started services until the intent relayed to PlayerOptionService is
        // found, because other services may have started in between.
        while (relayed != null && !PlayerOptionService.class.getName().equals(relayed.getComponent().getClassName())) {
            relayed = shadowOf(app).getNextStartedService();
        }
        assertNotNull("StopPlayerService handed nothing to the player", relayed);
        // Running the relayed intent is what actually stops the player and ends the timer.
        Robolectric.buildService(PlayerOptionService.class, relayed).create().startCommand(0, 1);
        idle(0L);
        // When the timer has stopped the player, the countdown is emptied.
        assertEquals("", countdown.getText().toString());
        // and the stop keeps the program's place in the list, not its length
        shadowOf(LizhiCore.getEventHub().thread.getLooper()).idle();
        int kept = LizhiCore.getAccountStorage().playlistStorage.getProgramPosition(201L);
        // The kept place must lie inside the program: at least one second in and below its 90000
        // ms length.
        assertTrue("kept " + kept, kept >= 1000 && kept < 90000);
        // play goes on from there
        player.findViewById(R.id.btn_player_default_play_or_pause).performClick();
        // Pressing play again must move the position past the kept place.
        assertTrue(waitFor(() -> LizhiCore.getAudioEngine().getPosition() > kept + 100));
        // The key is the radio and the program, "2002,201", so the same program resumes.
        assertEquals("2002,201", MediaPlayerService.getPlayerBinder().getProgramKey());
        // Staying within 10 s of the kept place shows that play resumed from that place rather
        // than from elsewhere in the program.
        assertTrue("played on from " + LizhiCore.getAudioEngine().getPosition(), LizhiCore.getAudioEngine().getPosition() < kept + 10000);
    }
}
