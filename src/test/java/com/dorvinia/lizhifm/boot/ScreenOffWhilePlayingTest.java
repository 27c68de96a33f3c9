package com.dorvinia.lizhifm.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.activities.LockScreenActivity;
import com.dorvinia.lizhifm.audioengine.AudioManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The screen going off while the player plays: the player service's screen receiver arms the
 * two-hour stop and asks for the lock screen, which opens since the player plays; unlocking
 * disarms the stop unless the lock screen is showing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class ScreenOffWhilePlayingTest extends InTheApp {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theScreenGoingOffArmsTheTwoHourStopAndOpensTheLockScreen() {
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.ShadowContextImplBindingServices.forgetServices(); // a new app process: no service from an earlier test
        idle(); // the player service is bound
        // The player thread reports that it plays (BasePlayer.setState(0) -> event 4).
        AudioManager2.getInstance().onEvent(4, 0, Long.valueOf(0L));
        idle();
        assertEquals(3, LizhiCore.getAudioEngine().getPlayState());

        long now = System.currentTimeMillis();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm stop = alarms.peekNextScheduledAlarm();
        assertNotNull("no two-hour stop was armed", stop);
        assertTrue(stop.triggerAtTime >= now + 7200000L);
        Intent stopIntent = shadowOf(stop.operation).getSavedIntent();
        assertEquals(AutoStopPlayerReceiver.class.getName(), stopIntent.getComponent().getClassName());
        assertEquals("com.dorvinia.lizhiFM.ACTION.stop_player_because_timeout", stopIntent.getAction());
        Intent lockScreen = shadowOf(app).getNextStartedActivity();
        assertNotNull("the lock screen did not open", lockScreen);
        assertEquals(LockScreenActivity.class.getName(), lockScreen.getComponent().getClassName());

        // While the lock screen shows, unlocking keeps the stop; once it is gone, unlocking disarms it.
        ScreenOnOrOffReceiver.sendLockScreenActivityState(app, true);
        idle();
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        idle();
        assertNotNull(alarms.peekNextScheduledAlarm());
        ScreenOnOrOffReceiver.sendLockScreenActivityState(app, false);
        idle();
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        idle();
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
