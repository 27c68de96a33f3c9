package com.dorvinia.lizhifm.activities.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.activities.fm.NavBarActivity;
import com.dorvinia.lizhifm.audioengine.PlayerStateReceiver.PlayerOptionService;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.boot.StopPlayerService;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.util.SleepTimer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The player screen, opened from the main screen's round player with a radio's list picked: it
 * follows the list's "next", and its sleep timer's countdown ends when the timer stops the player,
 * which keeps the program's place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class PlayerScreenTest extends InTheApp {

    private Application app;
    private FMPlayerActivity player;

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void storeProgram(long id, String name) {
        Program program = new Program();
        program.programId = id;
        program.radioId = 2002L;
        program.name = name;
        program.duration = 90;
        program.track = new BandSet();
        program.track.lowBand.file = "http://127.0.0.1:9/" + id + ".mp3";
        LizhiCore.getAccountStorage().programStorage.saveProgram(program);
        LizhiCore.getAccountStorage().groupListStorage.addItem(program.radioId, id, 3, false, 0);
    }

    @Before
    public void openThePlayerFromTheMainScreen() {
        app = RuntimeEnvironment.getApplication();
        AppStartTest.ShadowContextImplBindingServices.forgetServices();
        openAnySound();
        // on mobile data a picked program is loaded and held back (the flow alert): no native player
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        storeProgram(201L, "One");
        storeProgram(202L, "Two");
        PlayListManager.selectPlay(0, 2002L, 201L);
        NavBarActivity main = Robolectric.buildActivity(NavBarActivity.class,
                NavBarActivity.createIntent(app, JsonPageFragment.defaultPageId, true)).setup().get();
        idle(3000L);
        shadowOf(app).clearNextStartedActivities();

        main.findViewById(R.id.cirlePlayerview).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(FMPlayerActivity.class.getName(), opened.getComponent().getClassName());
        player = Robolectric.buildActivity(FMPlayerActivity.class, opened).setup().get();
        idle(1000L);
    }

    @After
    public void stopTheTimer() {
        SleepTimer.getInstance().stopTimer();
    }

    @Test
    public void nextShowsTheNextProgramsName() {
        assertNotNull(shownText(player.findViewById(R.id.play_control_cur_program_name), "One"));
        player.findViewById(R.id.txt_next).performClick();
        idle(1000L);
        assertNotNull("the title does not show Two", shownText(player.findViewById(R.id.play_control_cur_program_name), "Two"));
    }

    @Test
    public void theSleepTimersStopEndsTheCountdownAndKeepsTheProgramsPlace() {
        player.findViewById(R.id.player_timer_layout).performClick();
        ListView choices = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        choices.performItemClick(null, 0, 0); // 10 minutes
        idle(0L);
        TextView countdown = (TextView) player.findViewById(R.id.text_player_timer);
        assertTrue(countdown.getText().toString(), countdown.getText().toString().matches("10:00|09:5\\d")); // it counts down each second

        // the alarm goes off: it starts StopPlayerService, which hands op 2 to the player
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull("the sleep timer set no alarm", alarm);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        Robolectric.buildService(StopPlayerService.class, fired).create().startCommand(0, 1);
        Intent relayed = shadowOf(app).getNextStartedService();
        while (relayed != null && !PlayerOptionService.class.getName().equals(relayed.getComponent().getClassName())) {
            relayed = shadowOf(app).getNextStartedService();
        }
        assertNotNull("StopPlayerService handed nothing to the player", relayed);
        Robolectric.buildService(PlayerOptionService.class, relayed).create().startCommand(0, 1);
        idle(0L);
        assertEquals("", countdown.getText().toString());
        // and the stop keeps the program's place (here its start) in the list, not its length
        shadowOf(LizhiCore.getEventHub().thread.getLooper()).idle();
        assertEquals(Integer.valueOf(0), LizhiCore.getAccountStorage().playlistStorage.getProgramPosition(201L));
    }
}
