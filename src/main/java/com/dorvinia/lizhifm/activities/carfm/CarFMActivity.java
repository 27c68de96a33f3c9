/*
 * Runs the in-car playback screen while a MySpinServerSDK connection is active. It wires the
 * transport buttons and swipe gestures to PlayListManager and the audio engine, and shows player
 * state back as icons, a progress text and a buffering indicator. Player and playlist callbacks
 * land here, and state changes are posted to the main handler as small runnables. Those runnables
 * call back into updatePlaybackState and the shared bufferingProgressBar and bufferingText fields.
 * Day or night styling follows vehicle data and is applied again on each day/night change.
 * Listeners registered in onCreate are removed in onDestroy, and losing the connection finishes
 * the screen.
 */
package com.dorvinia.lizhifm.activities.carfm;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bosch.myspin.serversdk.MySpinException;
import com.bosch.myspin.serversdk.MySpinServerSDK;
import com.bosch.myspin.serversdk.OnCarDataChangeListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppManager;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.audioengine.PlayerController;
import com.dorvinia.lizhifm.audioengine.PlayerListener;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListController;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.dialogs.PublicRunAndDismissClickListener;
import com.dorvinia.lizhifm.dialogs.PublicRunAndDismissOnClickListener;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.RepeatingTimer;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.SettingsPrefs;
import com.dorvinia.lizhifm.util.storage.RadioStorage;
import com.dorvinia.lizhifm.views.CarFMRadioInfoView;
import com.dorvinia.lizhifm.views.PlayControllerLinearLayout;

public class CarFMActivity extends BaseActivity implements View.OnClickListener, MySpinServerSDK.ConnectionStateListener, OnCarDataChangeListener, PlayerListener, PlayListManager.PlaybackCallback, NotificationObserver, PlayControllerLinearLayout.SwipeListener {

    /**
     * Carries the text and actions for the car-side error dialog built in onNotification. The
     * constructor always leaves cancelAction null. Because it is a public field, a sender must
     * assign it after construction for the cancel button to get an action.
     */
    public static final class DialogParams {
        public String title;
        public String message;
        public String cancelText;
        public Runnable cancelAction;
        public String okText;
        public Runnable okAction;

        public DialogParams(final String title, final String message, final String cancelText, final String okText, final Runnable okAction) {
            this.title = title;
            this.message = message;
            this.cancelText = cancelText;
            cancelAction = null;
            this.okText = okText;
            this.okAction = okAction;
        }
    }

    private PlayControllerLinearLayout playControllerLayout;
    private CarFMRadioInfoView radioInfoView;
    private TextView progressText;
    private ImageView prevRadioButton;
    private ImageView nextRadioButton;
    private ImageView playbackButton;
    private ImageView prevButton;
    private ImageView nextButton;
    private ImageView moreButton;
    /**
     * Points at whichever of blackProgressBar or whiteProgressBar the current theme uses. It is
     * package-private so the state runnables can show or hide it, and applyNightMode reassigns it.
     */
    ProgressBar bufferingProgressBar;
    private ProgressBar blackProgressBar;
    private ProgressBar whiteProgressBar;
    /**
     * Shown and hidden together with bufferingProgressBar by the state runnables.
     */
    TextView bufferingText;
    /**
     * Refreshes the progress text every 500 ms while playing; started by updatePlaybackState and
     * cancelled there or in onDestroy.
     */
    private RepeatingTimer progressTrigger = new RepeatingTimer(new ProgressTriggerListener(this), true);

    /**
     * Restyles the two info views, the background, the buttons and the texts for day or night.
     * Each info view is null-checked before its colours are set.
     */
    private void applyNightMode(final boolean isNight) {
        if (!isNight) {
            if (radioInfoView.frontInfoView != null) {
                radioInfoView.frontInfoView.setTitleColor(radioInfoView.getResources().getColor(R.color.color_817b74));
                radioInfoView.frontInfoView.setSubTitleColor(radioInfoView.getResources().getColor(R.color.carfm_context_color));
                radioInfoView.frontInfoView.setContentColor(radioInfoView.getResources().getColor(R.color.carfm_context_color));
            }
            if (radioInfoView.backInfoView != null) {
                radioInfoView.backInfoView.setTitleColor(radioInfoView.getResources().getColor(R.color.color_817b74));
                radioInfoView.backInfoView.setSubTitleColor(radioInfoView.getResources().getColor(R.color.carfm_context_color));
                radioInfoView.backInfoView.setContentColor(radioInfoView.getResources().getColor(R.color.carfm_context_color));
            }
        } else {
            if (radioInfoView.frontInfoView != null) {
                radioInfoView.frontInfoView.setTitleColor(Color.WHITE);
                radioInfoView.frontInfoView.setSubTitleColor(Color.WHITE);
                radioInfoView.frontInfoView.setContentColor(Color.WHITE);
            }
            if (radioInfoView.backInfoView != null) {
                radioInfoView.backInfoView.setTitleColor(Color.WHITE);
                radioInfoView.backInfoView.setSubTitleColor(Color.WHITE);
                radioInfoView.backInfoView.setContentColor(Color.WHITE);
            }
        }
        // The play/pause icon is picked from PlayListManager.isPlaying(), so the button keeps its
        // current meaning under the new theme.
        if (!isNight) {
            playControllerLayout.setBackgroundResource(R.drawable.bg_car_fm_page);
            if (PlayListManager.isPlaying()) {
                playbackButton.setImageResource(R.drawable.btn_pause_selector);
            } else {
                playbackButton.setImageResource(R.drawable.btn_play_selector);
            }
            prevRadioButton.setImageResource(R.drawable.btn_last_selector);
            nextRadioButton.setImageResource(R.drawable.btn_next_selector);
            prevButton.setImageResource(R.drawable.btn_rwd_selector);
            nextButton.setImageResource(R.drawable.btn_fwd_selector);
            progressText.setTextColor(getResources().getColor(R.color.carfm_context_color));
            bufferingText.setTextColor(getResources().getColor(R.color.carfm_context_color));
            // The buffering bar is swapped with its visibility carried over. If the white bar was
            // VISIBLE when switching to day, the black bar becomes VISIBLE and the white one GONE.
            // bufferingProgressBar is then repointed so later show and hide calls reach the bar in
            // use.
            blackProgressBar.setVisibility(whiteProgressBar.getVisibility());
            whiteProgressBar.setVisibility(View.GONE);
            bufferingProgressBar = blackProgressBar;
        } else {
            playControllerLayout.setBackgroundResource(R.drawable.bg_car_fm_page_night);
            if (PlayListManager.isPlaying()) {
                playbackButton.setImageResource(R.drawable.btn_pause_night_selector);
            } else {
                playbackButton.setImageResource(R.drawable.btn_play_night_selector);
            }
            prevRadioButton.setImageResource(R.drawable.btn_last_night_selector);
            nextRadioButton.setImageResource(R.drawable.btn_next_night_selector);
            prevButton.setImageResource(R.drawable.btn_rwd_night_selector);
            nextButton.setImageResource(R.drawable.btn_fwd_night_selector);
            progressText.setTextColor(getResources().getColor(R.color.carfm_progress_night_color));
            bufferingText.setTextColor(getResources().getColor(R.color.carfm_progress_night_color));
            // Mirror of the day branch: the black bar's visibility moves to the white bar before
            // the black one is hidden.
            whiteProgressBar.setVisibility(blackProgressBar.getVisibility());
            blackProgressBar.setVisibility(View.GONE);
            bufferingProgressBar = whiteProgressBar;
        }
    }

    /**
     * With true, sets the pause icon (night or day variant from isVehicleNightMode), refreshes the
     * progress text at once so it is right before the first tick, then starts the 500 ms timer.
     * With false, it shows the play icon and cancels the timer, which leaves the last text on
     * screen.
     */
    final void updatePlaybackState(final boolean newState) {
        if (newState) {
            playbackButton.setImageResource(isVehicleNightMode() ? R.drawable.btn_pause_night_selector : R.drawable.btn_pause_selector);
        } else {
            playbackButton.setImageResource(isVehicleNightMode() ? R.drawable.btn_play_night_selector : R.drawable.btn_play_selector);
        }
        updateProgressText();
        if (newState) {
            progressTrigger.start(500L);
        } else {
            progressTrigger.cancel();
        }
    }

    /**
     * If the playlist has no radio (id 0) or no current program, this falls back to
     * skipProgram(true) whatever direction was asked. Otherwise it steps once in the given
     * direction with skipProgramOnce.
     */
    private static void skipRadio(boolean next) {
        if (PlayListManager.getPlayList().getRadioId() == 0 || PlayListManager.getPlayList().getCurrentProgram() == null) {
            PlayListManager.skipProgram(true);
        } else {
            PlayListManager.skipProgramOnce(next);
        }
    }

    @Override
    public final void onPlayOrderChanged(int newOrder) {
    }

    @Override
    public final void onPlayingProgramChanged(PlayingProgramData playingProgramData, boolean showNotification) {
    }

    @Override
    public final void onProgressChanged(String playerId, float progress) {
    }

    @Override
    public final void onPlayerEvent(String playerId, int event) {
    }

    /**
     * States 0 and 2 post PlayingRunnable (pause icon, buffering shown). State 3 posts
     * PreparedRunnable (pause icon, buffering hidden). States 1 and 4 post StopRunnable, and any
     * other state is ignored. The view work goes through the shared mainHandler instead of running
     * inside this callback.
     */
    @Override
    public final void onPlayStateChanged(final String playerId, final int playState, final long filled, final boolean isLive) {
        switch (playState) {
            case 0:
            case 2:
                Logger.info("mediaPlayer state notify playing");
                LizhiApplicationDelegate.mainHandler.post(new PlayingRunnable(this));
                break;
            case 1:
            case 4:
                Logger.info("mediaPlayer state notify stop");
                LizhiApplicationDelegate.mainHandler.post(new StopRunnable(this));
                break;
            case 3:
                Logger.info("mediaPlayer state notify playing");
                LizhiApplicationDelegate.mainHandler.post(new PreparedRunnable(this));
                break;
        }
    }

    @Override
    public final void onNotification(final String name, final Object arg) {
        // The test calls endsWith on the constant, so it passes when name is a suffix of
        // showPlayerErrMsg, the full name included. It then acts only while the car is connected.
        if ("showPlayerErrMsg".endsWith(name)) {
            if (MySpinServerSDK.sharedInstance().isConnected()) {
                // arg must be a DialogParams; any other object makes this cast throw
                // ClassCastException.
                DialogParams params = (DialogParams) arg;
                final String title = params.title;
                final String message = params.message;
                final String cancelText = params.cancelText;
                final Runnable cancelAction = params.cancelAction;
                final String okText = params.okText;
                final Runnable okAction = params.okAction;

                final Dialog alertDialog = new Dialog(CarFMActivity.this, R.style.CommonDialog);
                alertDialog.setContentView(R.layout.car_dialog);
                TextView dialog_title = (TextView) alertDialog.findViewById(R.id.dialog_title);
                dialog_title.setText(title);
                TextView dialog_message = (TextView) alertDialog.findViewById(R.id.dialog_message);
                dialog_message.setText(message);
                Button dialog_ok = (Button) alertDialog.findViewById(R.id.dialog_ok);
                dialog_ok.setText(okText);
                // Both buttons get their action and the dialog through the listener classes. The
                // cancel button receives cancelAction as it is, which stays null unless the sender
                // set it after construction.
                dialog_ok.setOnClickListener(new PublicRunAndDismissClickListener(okAction, alertDialog));
                Button dialog_cancel = (Button) alertDialog.findViewById(R.id.dialog_cancel);
                dialog_cancel.setText(cancelText);
                dialog_cancel.setOnClickListener(new PublicRunAndDismissOnClickListener(cancelAction, alertDialog));
                // The dialog is registered with MySpinServerSDK before it is shown. If
                // registration throws, the exception is only printed and the dialog is still
                // shown.
                try {
                    MySpinServerSDK.sharedInstance().registerDialog(alertDialog);
                } catch (MySpinException e) {
                    e.printStackTrace();
                }

                // The dialog is shown through a LoadingDialog wrapper rather than by calling
                // alertDialog.show().
                new LoadingDialog(this, alertDialog).show();
            }
        }
    }

    /**
     * Enables the step buttons from PlayListManager.canPlayNext: false is passed for the backward
     * button and true for the forward one.
     */
    private void updateSkipButtons() {
        prevButton.setEnabled(PlayListManager.canPlayNext(false));
        nextButton.setEnabled(PlayListManager.canPlayNext(true));
    }

    /**
     * The new program is written into the back view first. The front view then animates out and is
     * hidden, the back view animates in and is shown, and swapInfoViews runs last. Both branches
     * do the same steps and differ only in the program animation pair used; radioId is not read.
     */
    @Override
    public final void onProgramChanged(final boolean isNext, final long radioId, final Program program, final int type) {
        updateSkipButtons();
        if (isNext) {
            radioInfoView.setBackwardProgramInfo(program);
            CarFMRadioInfoView.playAnimation(radioInfoView.frontInfoView, radioInfoView.programNextOutAnimation);
            radioInfoView.frontInfoView.setVisibility(View.INVISIBLE);
            CarFMRadioInfoView.playAnimation(radioInfoView.backInfoView, radioInfoView.programNextInAnimation);
            radioInfoView.backInfoView.setVisibility(View.VISIBLE);
            radioInfoView.swapInfoViews();
        } else {
            radioInfoView.setBackwardProgramInfo(program);
            CarFMRadioInfoView.playAnimation(radioInfoView.frontInfoView, radioInfoView.programPrevOutAnimation);
            radioInfoView.frontInfoView.setVisibility(View.INVISIBLE);
            CarFMRadioInfoView.playAnimation(radioInfoView.backInfoView, radioInfoView.programPrevInAnimation);
            radioInfoView.backInfoView.setVisibility(View.VISIBLE);
            radioInfoView.swapInfoViews();
        }
    }

    /**
     * Same sequence as onProgramChanged, but it uses the switch animation pairs instead of the
     * program ones.
     */
    @Override
    public final void onChanged(final boolean isNext, final Program program, final int type) {
        updateSkipButtons();
        if (isNext) {
            radioInfoView.setBackwardProgramInfo(program);
            CarFMRadioInfoView.playAnimation(radioInfoView.frontInfoView, radioInfoView.switchNextOutAnimation);
            radioInfoView.frontInfoView.setVisibility(View.INVISIBLE);
            CarFMRadioInfoView.playAnimation(radioInfoView.backInfoView, radioInfoView.switchNextInAnimation);
            radioInfoView.backInfoView.setVisibility(View.VISIBLE);
            radioInfoView.swapInfoViews();
        } else {
            radioInfoView.setBackwardProgramInfo(program);
            CarFMRadioInfoView.playAnimation(radioInfoView.frontInfoView, radioInfoView.switchPrevOutAnimation);
            radioInfoView.frontInfoView.setVisibility(View.INVISIBLE);
            CarFMRadioInfoView.playAnimation(radioInfoView.backInfoView, radioInfoView.switchPrevInAnimation);
            radioInfoView.backInfoView.setVisibility(View.VISIBLE);
            radioInfoView.swapInfoViews();
        }
    }

    /**
     * Reads position and duration from the audio engine and shows them as cur/dur. The cast binds
     * before the division, so a position of 65432.0 becomes 65432 and then 65 after integer
     * division by 1000, before formatting.
     */
    final void updateProgressText() {
        float cur = LizhiCore.getAudioEngine().getPosition();
        float dur = LizhiCore.getAudioEngine().getDuration();
        Logger.debug("mProgressTrigger cur = %s, dur = %s", cur, dur);
        String result = String.format("%s/%s", FormatUtils.formatHms((long) cur / 1000), FormatUtils.formatHms((long) dur / 1000));
        progressText.setText(result);
    }

    @Override
    public final void onPlayerError(final String playerId, final int errorCode) {
    }

    /**
     * A swipe skips one program in the swipe direction, and the method returns true for every
     * swipe.
     */
    @Override
    public final boolean onSwipe(final boolean next) {
        PlayListManager.skipProgram(next);
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // Closes with no enter animation and the platform fade-out for the screen that leaves.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    /**
     * onDestroy removes notification observers by context, and this activity is the context it
     * reports.
     */
    @Override
    public Context getObserverContext() {
        return this;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCarStationaryStatusChanged(final boolean isStationary) {
    }

    /**
     * The prev/next radio buttons call skipProgram directly, while the prev/next buttons go
     * through skipRadio. The trace engine's enter and exit calls bracket all handling, so new
     * branches belong between them.
     */
    @Override
    public void onClick(final View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        final int id = v.getId();
        if (id == R.id.main_btn_prev_radio) {
            PlayListManager.skipProgram(false);
        } else if (id == R.id.main_btn_next_radio) {
            PlayListManager.skipProgram(true);
        } else if (id == R.id.main_btn_playback) {
            // With no radio or no current program, pressing play starts the next program instead
            // of toggling the engine.
            if (PlayListManager.getPlayList().getRadioId() == 0 || PlayListManager.getPlayList().getCurrentProgram() == null) {
                PlayListManager.skipProgram(true);
            } else {
                LizhiCore.getAudioEngine().playOrPause();
            }
        } else if (id == R.id.main_btn_prev) {
            skipRadio(false);
        } else if (id == R.id.main_btn_next) {
            skipRadio(true);
        } else if (id == R.id.main_btn_more) {
            MySpinServerSDK.sharedInstance().isConnected();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * The argument is ignored and the state is read again from the SDK. On connect, a player in
     * state 4 is toggled with playOrPause. On disconnect, a player in state 0, 2 or 3 is toggled
     * the same way, and then the screen finishes.
     */
    @Override
    public void onConnectionStateChanged(final boolean isConnected) {
        if (MySpinServerSDK.sharedInstance().isConnected()) {
            if (LizhiCore.getAudioEngine().getPlayState() == 4) {
                LizhiCore.getAudioEngine().playOrPause();
            }
        } else {
            int playerState = LizhiCore.getAudioEngine().getPlayState();
            if (playerState == 2 || playerState == 0 || playerState == 3) {
                LizhiCore.getAudioEngine().playOrPause();
            }
            finish();
        }
    }

    /**
     * Order matters here: views are looked up before applyNightMode and the listeners use them.
     * bufferingProgressBar starts at the black bar so applyNightMode can carry that bar's
     * visibility to the white one at night.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseLayout(R.layout.activity_car_fm, false);
        SettingsPrefs.hideInterestActivity();

        playControllerLayout = (PlayControllerLinearLayout) findViewById(R.id.main_root_layout);
        radioInfoView = (CarFMRadioInfoView) findViewById(R.id.main_view_radioinfo);

		/* initViews */
        progressText = (TextView) findViewById(R.id.main_text_progress);
        prevRadioButton = (ImageView) findViewById(R.id.main_btn_prev_radio);
        nextRadioButton = (ImageView) findViewById(R.id.main_btn_next_radio);
        playbackButton = (ImageView) findViewById(R.id.main_btn_playback);
        prevButton = (ImageView) findViewById(R.id.main_btn_prev);
        nextButton = (ImageView) findViewById(R.id.main_btn_next);
        moreButton = (ImageView) findViewById(R.id.main_btn_more);
        blackProgressBar = (ProgressBar) findViewById(R.id.carfm_radio_buffering_black_progressbar);
        whiteProgressBar = (ProgressBar) findViewById(R.id.carfm_radio_buffering_white_progressbar);
        bufferingProgressBar = blackProgressBar;
        bufferingText = (TextView) findViewById(R.id.carfm_radio_buffering_text);
        playControllerLayout.setOnPlayControllerListener(this);

		/* initEventListeners */
        prevRadioButton.setOnClickListener(this);
        nextRadioButton.setOnClickListener(this);
        playbackButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        // The more button gets the click listener but is hidden.
        moreButton.setVisibility(View.GONE);

		/* initTheme */
        applyNightMode(isVehicleNightMode());

		/* initPlayer */
        PlayerController.getInstance().addListener(this);
        PlayListManager.addListener(this);

		/* initPlayerState */
        int playerState = LizhiCore.getAudioEngine().getPlayState();
        long programId = -1;
        // Only states 0, 2 and 3 cause the program key to be read. Otherwise programId stays -1
        // and the playlist history is used below.
        if (playerState == 2 || playerState == 0 || playerState == 3) {
            try {
                String mPlayingIds = LizhiCore.getAudioEngine().getProgramKey();
                if (mPlayingIds != null && mPlayingIds.length() > 0) {
                    // comma-separated ids; the second entry is the program id
                    String[] strPlayingIds = mPlayingIds.split(",");
                    // For a key "7,42", programId becomes 42. A key without a comma leaves it at
                    // -1, and a non-numeric second entry is caught below and resets it to -1.
                    if (strPlayingIds != null && strPlayingIds.length > 1) {
                        programId = Long.parseLong(strPlayingIds[1]);
                    }
                }
            } catch (NumberFormatException e) {
                Logger.error(e);
                programId = -1;
            }
        }
        Logger.debug("[initPlayerState] playerState = %s, programId = %s, radioId = %s", playerState, programId, PlayListManager.getPlayList().getRadioId());
        RadioStorage st = LizhiCore.getAccountStorage().radioStorage;
        Program program = null;
        // A stored program is shown only if its radio also loads from RadioStorage. A miss in
        // either store is only logged and leaves the info view unchanged.
        if (programId > 0) {
            program = LizhiCore.getAccountStorage().programStorage.getProgram(programId);
            if (program != null) {
                if (st.loadRadio(program.radioId) != null) {
                    // The radio id passed here comes from the playlist, not from program.radioId.
                    onProgramChanged(true, PlayListManager.getPlayList().getRadioId(), program, 0);
                } else {
                    Logger.info("the radioId %d that got from player is not exist in db", program.radioId);
                }
            } else {
                Logger.info("the programId %d that got from player is not exist in db", programId);
            }
        } else {
            // With no usable id from the player, this shows the playlist's current radio and
            // program, but only when both have positive ids.
            PlayListController his = PlayListManager.getPlayList();
            if (his != null && his.getRadioId() > 0 && his.getCurrentProgram() != null && his.getCurrentProgram().programId > 0) {
                Logger.debug("restore last his's radio and program,radioId=%d,programId=%d", his.getRadioId(), his.getCurrentProgram().programId);
                onProgramChanged(true, his.getRadioId(), his.getCurrentProgram(), 0);
            } else {
                Logger.info("the play history is null");
            }
        }
        // The play state is read again instead of reusing playerState, and 0, 2 or 3 count as
        // running for the icon and the timer.
        int playState = LizhiCore.getAudioEngine().getPlayState();
        boolean state = (playState == 2 || playState == 0 || playState == 3);
        updatePlaybackState(state);

		/* initIsland */
        try {
            MySpinServerSDK.sharedInstance().registerConnectionStateListener(this);
            MySpinServerSDK.sharedInstance().registerCarDataChangedListener(this);
            LizhiCore.getNotificationCenter().addObserver("showPlayerErrMsg", this);
        } catch (MySpinException e) {
            Logger.error("register car listener fail!");
            e.printStackTrace();
        }
        AppManager.setActivated(true);
    }

    @Override
    public void onDayNightModeChanged(final boolean isNight) {
        // Restyles the screen each time the car reports a day/night change.
        applyNightMode(isNight);
    }

    @Override
    protected void onDestroy() {
        // The progress timer is cancelled and the player and playlist listeners are removed before
        // super.onDestroy, so the timer stops refreshing the text. The SDK listeners and observers
        // are removed after it.
        AppManager.setActivated(false);
        progressTrigger.cancel();
        PlayerController.getInstance().removeListener(this);
        PlayListManager.removeListener(this);
        super.onDestroy();
        /* deinitIsland */
        try {
            MySpinServerSDK.sharedInstance().unregisterConnectionStateListener(this);
            MySpinServerSDK.sharedInstance().unregisterCarDataChangedListener(this);
            LizhiCore.getNotificationCenter().removeObserversForContext(this);
        } catch (MySpinException e) {
            Logger.error("unregister car listener fail!");
            e.printStackTrace();
        }
    }

    /**
     * Reads vehicle data item 3 only when it is accessible and the car is connected; the single &
     * evaluates both SDK calls. The value goes through String.valueOf and then Boolean.valueOf, so
     * only text equal to "true" in any case gives true. A missing value becomes "null" and gives
     * false, and any exception also yields false.
     */
    private static boolean isVehicleNightMode() {
        boolean vehicleIsNightMode = false;
        try {
            if (MySpinServerSDK.sharedInstance().canAccessVehicleData(3L) & MySpinServerSDK.sharedInstance().isConnected()) {
                vehicleIsNightMode = Boolean.valueOf(String.valueOf(MySpinServerSDK.sharedInstance().getVehicleData(3L).get("value")));
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return vehicleIsNightMode;
    }

    @Override
    public void onLocationUpdate(Location location) {
    }
}
