/*
 * A home page that pages through the first 20 stored radios one at a time, showing the selected
 * radio's name, intro, cover, program count and listener figure with an "n/total" position label.
 * refreshView copies radioIds[currentIndex] into currentRadioId, which playRadio,
 * isCurrentRadioPlaying and the scene handler all compare against. On create it queues a profile
 * request for each cached radio with status 1. When the profile for the shown radio returns, the
 * page redraws and queues that radio's programs. Player state changes are relayed to refresh
 * runnables on the main handler, and the listeners added in onCreate are removed in onDestroy.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.audioengine.PlayerController;
import com.dorvinia.lizhifm.audioengine.PlayerListener;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FmPageRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderFoxtrot;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.network.scene.GroupInfoScene;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.views.SubSwipeView;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class SubTemplate23HomePage extends BaseActivity implements
        PlayerListener, NetworkListener2 {

    private SubSwipeView swipeView;
    private ImageView programListButton, playControlButton;
    private ImageView coverView, playPauseButton;
    private TextView radioIndexView, nameView, introView, programCountView,
            listenersView;

    /**
     * Set only by refreshView from radioIds[currentIndex]. It stays 0 until a valid index has been
     * shown.
     */
    long currentRadioId;

    int currentIndex;

    /**
     * Replaced in onCreate by at most 20 stored ids.
     */
    List<Long> radioIds = new ArrayList<Long>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseLayout(R.layout.aa_template23_home_page_activity, false);
        swipeView = (SubSwipeView) findViewById(R.id.swip_view);
        programListButton = (ImageView) findViewById(R.id.img_program_list);
        playControlButton = (ImageView) findViewById(R.id.img_play_control);
        radioIndexView = (TextView) findViewById(R.id.txt_radio_index);
        playPauseButton = (ImageView) findViewById(R.id.img_play_pause);
        coverView = (ImageView) findViewById(R.id.radio_cover);
        nameView = (TextView) findViewById(R.id.radio_name);
        introView = (TextView) findViewById(R.id.radio_intro);
        programCountView = (TextView) findViewById(R.id.program_count);
        listenersView = (TextView) findViewById(R.id.listeners);
        programListButton
                .setOnClickListener(new SubTemplate23ProgramListClickListener(
                        this));
        playControlButton
                .setOnClickListener(new SubTemplate23PlayControlClickListener(
                        this));
        swipeView
                .setSwipeGestureListener(new SubTemplate23SwipeListener(this));
        playPauseButton.setOnClickListener(new SubTemplate23PlayClickListener(
                this));
        radioIds = LizhiCore.getAccountStorage().radioStorage.getRadioIds(0, 20);
        // Only positive ids whose stored radio has status 1 get a GroupInfoScene; the replies
        // arrive below as command-54 completions.
        for (long radioId : radioIds) {
            if (radioId > 0) {
                Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
                if (null != radio && radio.status == 1) {
                    GroupInfoScene scene = new GroupInfoScene(radioId, null);
                    LizhiCore.getNetSceneQueue().enqueue(scene);
                }
            }
        }
        // Draws from cached data right away, before the listeners are registered, so the first
        // screen does not wait for the network.
        refreshView();
        PlayerController.getInstance().addListener(this);
        LizhiCore.getNetSceneQueue().addListener(54, this);
        LizhiCore.getNetSceneQueue().addListener(55, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PlayerController.getInstance().removeListener(this);
        LizhiCore.getNetSceneQueue().removeListener(54, this);
        LizhiCore.getNetSceneQueue().removeListener(55, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecks playback on every return, since the player may have changed while another
        // screen was on top.
        updatePlayButton();
    }

    /**
     * Requests 10 programs per call and skips non-positive ids.
     */
    private static void loadRadioPrograms(long radioId) {
        if (radioId > 0) {
            GroupDataScene scene = new GroupDataScene(radioId, 10, null, 1,
                    radioId);
            LizhiCore.getNetSceneQueue().enqueue(scene);
        }
    }

    // Plays the radio's first cached program; requests the programs when none are cached yet
    static void playRadio(SubTemplate23HomePage page, long radioId) {
        long programId;
        if (radioId != 0) {
            List<Program> programs = LizhiCore.getAccountStorage().programStorage
                    .getProgramsByGroup(radioId, false);
            if (programs.size() > 0) {
                programId = programs.get(0).programId;
            } else {
                loadRadioPrograms(page.currentRadioId);
                programId = 0;
            }
        } else {
            programId = 0;
        }
        // Playback starts only when both ids are positive. When the cache was empty, the request
        // above is left to fill it and nothing plays on this call.
        if (radioId > 0 && programId > 0) {
            PlayListManager.selectPlay(0, radioId, programId);
        }
    }

    /**
     * The position label is written before the bounds check, so an empty list still shows "1/0"
     * and then returns without touching the other views. Example: currentIndex 2 with 20 radios
     * shows "3/20" and loads radioIds[2].
     */
    final void refreshView() {
        radioIndexView.setText(String.format("%s/%s", currentIndex + 1,
                radioIds.size()));
        if (currentIndex < 0 || currentIndex >= radioIds.size()) {
            return;
        }
        currentRadioId = radioIds.get(currentIndex);
        Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(currentRadioId);
        if (null != radio) {
            nameView.setText(radio.name);
            introView.setText(radio.intro);
            // The cover is loaded only when cover, original and url are all present; otherwise the
            // previous image stays in place.
            if (null != radio.cover && null != radio.cover.original) {
                if (!FormatUtils.isNullOrEmpty(radio.cover.original.url)) {
                    ImageLoader.getInstance().load(radio.cover.original.url,
                            coverView);
                }
            }
            programCountView.setText(String.valueOf(radio.programs));
            listenersView.setText(String
                    .valueOf(FormatUtils.formatCompactNumber(radio.listeners * 100)));
            // The play button is updated only when the radio is found in storage.
            updatePlayButton();
        }
    }

    final void updatePlayButton() {
        if (isCurrentRadioPlaying()) {
            playPauseButton
                    .setImageResource(R.drawable.aa_template23_home_play_pause_selector);
        } else {
            playPauseButton
                    .setImageResource(R.drawable.aa_template23_home_play_play_selector);
        }
    }

    /**
     * Returns true only when the play list belongs to currentRadioId, the engine state is 0, 2 or
     * 3, and the current program equals the radio's first cached program, which is the one
     * playRadio starts. A mismatch falls through to default and returns false. With nothing
     * cached, the comparison is against 0.
     */
    final boolean isCurrentRadioPlaying() {
        if (currentRadioId != PlayListManager.getPlayList().getRadioId()) {
            return false;
        }
        switch (LizhiCore.getAudioEngine().getPlayState()) {
            case 3:
            case 2:
            case 0:
                Program program = PlayListManager.getPlayList()
                        .getCurrentProgram();
                if (null == program) {
                    return false;
                } else {
                    long programId = program.programId;
                    List<Program> programs = LizhiCore.getAccountStorage().programStorage
                            .getProgramsByGroup(currentRadioId, false);
                    if (programId == (programs.size() > 0 ? programs.get(0).programId
                            : 0)) {
                        return true;
                    }
                }
            default:
                return false;
        }
    }

    @Override
    public final void onSceneEnd(int type, int code, String msg, NetworkScene scene) {
        if (null != scene) {
            switch (scene.getCmdId()) {
                case 54:
                    // The same filter as the other screens: only type 0 or 4 with a code below 247
                    // is read.
                    if (!((type == 0 || type == 4) && code < 247)) {
                        break;
                    }
                    GroupInfoScene groupScene = (GroupInfoScene) scene;
                    MessageProtos2.ProfileInfo profile = ((ResponseReaderFoxtrot) groupScene.packet
                            .getResponseReader()).response;
                    long radioId = ((FmPageRequest) groupScene.packet
                            .getRequest()).id;
                    if (null == profile || !profile.hasCode()) {
                        return;
                    }
                    switch (profile.code) {
                        case 0:
                            // Replies for radios other than the one shown are ignored. The shown
                            // radio is redrawn and its programs are requested.
                            if (radioId == currentRadioId) {
                                Logger.debug(
                                        "yks renderCurrentView radioId = %s",
                                        radioId);
                                refreshView();
                                loadRadioPrograms(currentRadioId);
                            }
                            break;
                        default:
                    }
                    break;
                default:
            }
        }
    }

    @Override
    public final void onPlayingProgramChanged(PlayingProgramData arg0, boolean arg1) {

    }

    @Override
    public final void onProgressChanged(String arg0, float arg1) {

    }

    @Override
    public final void onPlayerEvent(String arg0, int arg1) {

    }

    @Override
    public final void onPlayStateChanged(String arg0, int arg1, long arg2, boolean arg3) {
        // States 0 and 2 post SubTemplate23RefreshRunnable, 1 and 4 post
        // SubTemplate23RefreshRunnable3, and 3 posts SubTemplate23RefreshRunnable2, all through
        // the main handler. Any other state posts nothing.
        switch (arg1) {
            case 0:
            case 2:
                Logger.info("mediaPlayer state notify playing");
                LizhiApplicationDelegate.mainHandler
                        .post(new SubTemplate23RefreshRunnable(this));
                break;
            case 1:
            case 4:
                Logger.info("mediaPlayer state notify stop");
                LizhiApplicationDelegate.mainHandler
                        .post(new SubTemplate23RefreshRunnable3(this));
                break;
            case 3:
                Logger.info("mediaPlayer state notify playing");
                LizhiApplicationDelegate.mainHandler
                        .post(new SubTemplate23RefreshRunnable2(this));
                break;
        }
    }

    @Override
    public final void onPlayerError(String arg0, int arg1) {

    }
}
