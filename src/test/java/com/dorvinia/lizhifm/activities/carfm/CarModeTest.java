package com.dorvinia.lizhifm.activities.carfm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.EntryPointActivity;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.audioengine.MediaPlayerService;
import com.dorvinia.lizhifm.audioengine.PlayerServiceTest;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.views.CarFMRadioInfoView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Car mode: the car SDK's action opens the entry point, which opens the car screen; with a program
 * loaded in the player, the screen shows its position and its length, and its "next radio" past the
 * newest radio of the play history plays and shows the first of the server stand-in's top radios that
 * has programs (server/social.json: 雨声电台, first, has none; 夜读电台 has 第一夜).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class CarModeTest extends InTheApp {

    @Test
    public void theCarActionOpensTheCarScreenWithThePlayingProgramsPositionAndLength() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.ShadowContextImplBindingServices.forgetServices();
        openAnySound();
        startServer("src/test/resources/server/social.json");
        // on mobile data the picked program is loaded and held back (the flow alert), not started
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        LizhiCore.getAudioEngine().serviceConnection.onServiceConnected(new ComponentName(app, MediaPlayerService.class),
                new PlayerServiceTest.OtherProcessBinder(MediaPlayerService.getPlayerBinder()));
        Program program = new Program();
        program.programId = 301L;
        program.radioId = 3003L;
        program.name = "Drive";
        program.duration = 90;
        program.track = new BandSet();
        program.track.lowBand.file = "http://127.0.0.1:9/301.mp3";
        LizhiCore.getAccountStorage().programStorage.saveProgram(program);
        LizhiCore.getAccountStorage().groupListStorage.addItem(program.radioId, program.programId, 3, false, 0);
        PlayListManager.selectPlay(0, program.radioId, program.programId);
        shadowOf(Looper.getMainLooper()).idle();

        // the car SDK starts the app by its action alone
        Intent carAction = new Intent("com.bosch.myspin.action.MAIN");
        ResolveInfo taker = app.getPackageManager().resolveActivity(carAction, 0);
        assertNotNull("no activity takes the car action", taker);
        assertEquals(EntryPointActivity.class.getName(), taker.activityInfo.name);
        carAction.setClassName(app, taker.activityInfo.name);
        Robolectric.buildActivity(EntryPointActivity.class, carAction).setup();
        Intent started;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
        } while (started != null && !CarFMActivity.class.getName().equals(started.getComponent().getClassName()));
        assertNotNull("the entry point did not open the car screen", started);

        ActivityController<CarFMActivity> carScreen = Robolectric.buildActivity(CarFMActivity.class, started).setup();
        CarFMActivity car = carScreen.get();
        assertEquals("00:00/01:30", ((TextView) car.findViewById(R.id.main_text_progress)).getText().toString());
        int[] buttons = {R.id.main_btn_prev_radio, R.id.main_btn_next_radio, R.id.main_btn_playback, R.id.main_btn_prev, R.id.main_btn_next};
        String[] words = {"上一个电台", "下一个电台", "播放暂停", "上一个", "下一个"}; // each control reads what it does, beside its image
        for (int i = 0; i < buttons.length; i++) {
            assertNotNull(words[i], shownText((View) car.findViewById(buttons[i]).getParent(), words[i]));
        }

        // past the newest radio of the play history, "next radio" plays the first top radio with programs
        car.findViewById(R.id.main_btn_next_radio).performClick();
        assertTrue("the car screen shows no top radio's program", waitFor(() -> shownText(car.findViewById(R.id.main_view_radioinfo), "第一夜") != null));
        assertEquals(2002L, PlayListManager.getPlayList().getCurrentProgram().radioId);

        // once the car screen is closed, the player's program changes no longer reach it
        carScreen.pause().stop().destroy();
        PlayListManager.selectPlay(0, program.radioId, program.programId);
        shadowOf(Looper.getMainLooper()).idle();
        CarFMRadioInfoView info = (CarFMRadioInfoView) car.findViewById(R.id.main_view_radioinfo);
        assertTrue(texts(info.frontInfoView, new ArrayList<String>()).contains("第一夜"));
    }
}
