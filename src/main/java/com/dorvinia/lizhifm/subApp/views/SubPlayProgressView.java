/*
 * Shows a mini player bar with the radio cover, radio name, program name, a play/pause button and
 * a progress bar. The constructor registers the view with PlayerController and PlayListManager,
 * sets the button and the progress timer from the engine's current play state, and fills the
 * labels from the current program. unregister undoes those registrations and stops the timer.
 * Play-state callbacks post runnables to the main handler, and each program change is passed to an
 * optional ProgramChangeListener.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.PlayerController;
import com.dorvinia.lizhifm.audioengine.PlayerListener;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.RepeatingTimer;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ResourceCache;

public class SubPlayProgressView extends RelativeLayout implements PlayerListener, PlayListManager.PlaybackCallback {

    private ImageView coverView;
    private ImageView playControlView;
    private TextView radioNameView;
    private TextView programNameView;
    private ProgressBar progressBar;
    Context context;
    /**
     * Repeating timer driving a SubPlayProgressUpdater built with this view. It is started or
     * cancelled only through setProgressTimerRunning and unregister.
     */
    RepeatingTimer progressTimer;

    private ProgramChangeListener programChangeListener;

    public SubPlayProgressView(Context context) {
        this(context, null);
    }

    public SubPlayProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The timer has to exist before setProgressTimerRunning is called further down in this
        // constructor.
        progressTimer = new RepeatingTimer(new SubPlayProgressUpdater(this), false);
        inflate(context, R.layout.sub_play_progress_view, this);
        coverView = (ImageView) findViewById(R.id.sub_home_play_radio_cover);
        playControlView = (ImageView) findViewById(R.id.sub_home_play_control_img);
        radioNameView = (TextView) findViewById(R.id.sub_home_radio_name);
        programNameView = (TextView) findViewById(R.id.sub_home_program_name);
        progressBar = (ProgressBar) findViewById(R.id.sub_home_play_control_progressbar);
        playControlView.setOnClickListener(new SubPlayProgressPlayClickListener(this));
        setOnClickListener(new SubPlayProgressControlClickListener(this));

        PlayerController.getInstance().addListener(this);
        PlayListManager.addListener(this);

        int status = LizhiCore.getAudioEngine().getPlayState();
        // Play states 0, 2 and 3 count here, the same values that onPlayStateChanged sends to its
        // playing and seek-enabled runnables.
        boolean canSeek = status == 0 || status == 2
                || status == 3;
        // 设置播放或暂停按钮的状态
        setBtnPlayOrPauseState(canSeek);
        // 启动或停止进度更新
        setProgressTimerRunning(canSeek);

        // A local PlayingProgramData lets the labels be filled through the same path as a playlist
        // callback. lastUpdateTime carries the program id that setRadioCover looks up, and
        // radioIcon carries the name shown in programNameView.
        PlayingProgramData playingProgramData = new PlayingProgramData();
        Program program = PlayListManager.getPlayList().getCurrentProgram();
        if (program != null) {
            playingProgramData.lastUpdateTime = program.programId;
            playingProgramData.radioIcon = program.name;
            onPlayingProgramChanged(playingProgramData, false);
        }
    }

    private void fireProgramChange() {
        if (programChangeListener != null) {
            programChangeListener.onProgramChanged();
            Logger.debug("DBG fireProgramChange");
        } else {
            Logger.debug("DBG mProgramChangeListener is null");
        }

    }

    /**
     * 当播放状态发生变化时启动或停止进度更新定时器
     */
    final void setProgressTimerRunning(boolean canSeek) {
        if (canSeek) {
            progressTimer.start(10);
        } else {
            // Cancelling stops the updater; the same cancel runs in unregister.
            progressTimer.cancel();
        }
    }

    /**
     * 当播放状态发生变化时设置按钮的状态
     */
    final void setBtnPlayOrPauseState(boolean canSeek) {
        // Loading a drawable can throw OutOfMemoryError. It is logged, and the button keeps its
        // previous image.
        try {
            if (canSeek) {
                playControlView.setImageDrawable(ResourceCache.getInstance().getDrawable2(
                        R.drawable.sub_home_playcontrol_pause_selector, context));
            } else {
                playControlView.setImageDrawable(ResourceCache.getInstance().getDrawable2(
                        R.drawable.sub_home_playcontrol_play_selector, context));
            }
        } catch (OutOfMemoryError e) {
            Logger.error(e);
        }
    }

    private void setRadioCover(PlayingProgramData playingProgramData) {
        if (null == playingProgramData)
            return;

        // Each lookup that finds nothing returns early, so an unknown program or radio leaves the
        // previous radio name and cover on screen.
        Program program = LizhiCore.getAccountStorage().programStorage.getProgram(playingProgramData.lastUpdateTime);

        if (null == program)
            return;

        Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(program.radioId);

        if (null == radio)
            return;

        radioNameView.setText(radio.name);

        if (null != radio.cover && null != radio.cover.thumb) {
            String thumb = radio.cover.thumb.url;
            // The cover changes only when a thumbnail URL is present; otherwise the old image
            // stays.
            if (!FormatUtils.isNullOrEmpty(thumb)) {
                ImageLoader.getInstance().displayImage(thumb, coverView);
            }
        }
    }

    /**
     * Call this when the view is discarded, since the player controller and the playlist manager
     * keep this view as a listener until it is removed here.
     */
    public final void unregister() {
        PlayerController.getInstance().removeListener(this);
        PlayListManager.removeListener(this);
        progressTimer.cancel();
    }

    @Override
    public final void onPlayOrderChanged(int arg0) {}

    @Override
    public final void onPlayingProgramChanged(PlayingProgramData program, boolean arg1) {
        if (null != program) {
            // A null name shows as empty text. The change listener fires before the cover and
            // radio name are looked up.
            programNameView.setText(program.radioIcon != null ? program.radioIcon : "");
            fireProgramChange();
            setRadioCover(program);
        }
    }

    @Override
    public final void onProgressChanged(String arg0, float arg1) {

    }

    @Override
    public final void onPlayerEvent(String condition, int what) {

    }

    @Override
    public final void onPlayStateChanged(String condition, int status, long position, boolean hasNext) {
        // The callback may arrive off the UI thread, so view updates are posted to the main
        // handler. Status values not listed here are ignored.
        switch (status) {
        case 0:
        case 2:
            Logger.info("mediaPlayer state notify playing");
            LizhiApplicationDelegate.mainHandler.post(new SubPlayProgressPlayingRunnable(this));
            break;
        case 1:
        case 4:
            Logger.info("mediaPlayer state notify stop");
            LizhiApplicationDelegate.mainHandler.post(new SubPlayProgressPausedRunnable(this));
            break;
        case 3:
            Logger.info("mediaPlayer state notify playing");
            LizhiApplicationDelegate.mainHandler.post(new SubPlayProgressSeekEnabledRunnable(this));
            break;
        default:
            break;
        }
    }

    @Override
    public final void onPlayerError(String condition, int status) {}

    @Override
    public final void onProgramChanged(boolean arg0, long arg1, Program arg2, int arg3) {
    }

    @Override
    public final void onChanged(boolean arg0, Program arg1, int arg2) {
    }

    public void setPlayProgress(float f) {
        // Clamps the fraction to 0..1 and scales it by 100, truncating: 0.456 gives 45, 1.3 gives
        // 100 and -0.2 gives 0.
        int progress = (int) (100 * Math.min(1.0f, Math.max(0, f)));
        progressBar.setProgress(progress);
    }

    public static interface ProgramChangeListener {
        public void onProgramChanged();
    }

    public void setProgramChangeListener(ProgramChangeListener mProgramChangeListener) {
        this.programChangeListener = mProgramChangeListener;
    }

}
