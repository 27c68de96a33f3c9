/*
 * Compact player bar showing the current radio's cover, the program name, a play/pause icon and a
 * progress bar. The constructor registers with PlayerController and PlayListManager and sets the
 * first icon, timer state and name from the engine. Call unregister() to drop both registrations
 * and stop the timer. Play-state callbacks post Tem13ShowStopped, Tem13ShowPlayingWithSeek or
 * Tem13ShowPlayingNoSeek to LizhiApplicationDelegate.mainHandler, and these call
 * setBtnPlayOrPauseState and setProgressTimerRunning back. While the timer runs,
 * Tem13ProgressTicker reads position and duration, calls setPlayProgress and re-arms the timer.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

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
import com.dorvinia.lizhifm.util.ResourceCache;

public class Tem13PlayProgressView extends RelativeLayout implements PlayerListener, PlayListManager.PlaybackCallback {
    /**
     * The constructor's context. Tem13ControlClickListener reads it to start the control activity.
     */
    Context context;
    RepeatingTimer progressTimer;
    private ImageView coverView;
    private ProgressBar progressBar;
    private ImageView controlImage;
    private TextView programNameView;

    public Tem13PlayProgressView(Context context) {
        this(context, null);
    }

    public Tem13PlayProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This must come before setProgressTimerRunning further down the constructor, which starts
        // or cancels this timer.
        progressTimer = new RepeatingTimer(new Tem13ProgressTicker(this), false);
        this.context = context;
        inflate(context, R.layout.tem13_sub_play_progress_view, this);
        this.coverView = (ImageView) findViewById(R.id.sub_home_play_radio_cover);
        this.controlImage = (ImageView) findViewById(R.id.sub_home_play_control_img);
        this.programNameView = (TextView) findViewById(R.id.sub_home_program_name);
        this.progressBar = (ProgressBar) findViewById(R.id.sub_home_play_control_progressbar);

        controlImage.setOnClickListener(new Tem13PlayToggleListener(this));
        setOnClickListener(new Tem13ControlClickListener(this));

        // Both registrations last until unregister() removes them.
        PlayerController.getInstance().addListener(this);
        PlayListManager.addListener(this);

        // states 0, 2 and 3 count as playing
        int status = LizhiCore.getAudioEngine().getPlayState();
        boolean isPlaying = status == 3 || status == 2 || status == 0;
        setBtnPlayOrPauseState(isPlaying);
        setProgressTimerRunning(isPlaying);

        PlayListManager.getPlayList().getRadioId();
        Program program = PlayListManager.getPlayList().getCurrentProgram();
        // With no current program, the name is set to an empty string and no cover is loaded.
        programNameView.setText(program != null ? program.name : "");
        if(this.programChangeListener != null) {
            Logger.debug("QTR fireProgramChange");
        } else {
            Logger.debug("QTR mProgramChangeListener is null");
        }
        if(program != null) {
            setRadioCover(program.radioId);
        }
    }



    /**
     * Starts or cancels the progress timer; the first tick comes after 10 ms, later ones every
     * 1000 ms.
     */
    final void setProgressTimerRunning(boolean enabled) {
        if (enabled) {
            progressTimer.start(10L);
        } else {
            progressTimer.cancel();
        }
    }

    final void setBtnPlayOrPauseState(boolean playing) {
        try {
            if (playing) {
                controlImage.setImageDrawable(ResourceCache.getInstance().getDrawable2(R.drawable.tem13_play_progress_pause_selector, context));
            } else {
                controlImage.setImageDrawable(ResourceCache.getInstance().getDrawable2(R.drawable.tem13_playprogress_play_selector, context));
            }
        } catch (OutOfMemoryError e) {
            Logger.error(e);
        }
    }

    private void setRadioCover(long radioId) {
        // Ids of 0 or below skip the lookup, and a radio missing from storage leaves the cover as
        // it is.
        if (radioId > 0) {
            Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
            if (radio != null) {
                ImageLoader.getInstance().displayImage(radio.cover.original.url, coverView);
            }
        }
    }

    /**
     * Undoes both registrations made in the constructor and cancels the progress timer.
     */
    public final void unregister() {
        PlayerController.getInstance().removeListener(this);
        PlayListManager.removeListener(this);
        progressTimer.cancel();
    }


    @Override
    public final void onPlayOrderChanged(int order) {
    }

    @Override
    public final void onPlayingProgramChanged(PlayingProgramData playingProgramData, boolean isLive) {
        // Null data leaves the name view unchanged; otherwise it gets
        // playingProgramData.radioIcon.
        if(playingProgramData != null) {
            programNameView.setText(playingProgramData.radioIcon);
            if(this.programChangeListener != null) {
                Logger.debug("QTR fireProgramChange");
            } else {
                Logger.debug("QTR mProgramChangeListener is null");
            }
        }
    }



    @Override
    public final void onProgressChanged(String mediaUrl, float percentage) {

    }

    @Override
    public final void onPlayerEvent(String s, int event) {

    }

    @Override
    public final void onPlayStateChanged(String s, int state, long msg, boolean isLive) {
        // Updates are posted to mainHandler instead of being applied here. State 3 shows the pause
        // icon and starts the timer. States 0 and 2 show the pause icon with the timer off. States
        // 1 and 4 show the play icon with the timer off. Any other state changes nothing.
        switch (state) {
            case 1:
            case 4:
                Logger.info("mediaPlayer state notify stop");
                LizhiApplicationDelegate.mainHandler.post(new Tem13ShowStopped(this));
                break;

            case 3:
                Logger.info("mediaPlayer state notify playing");
                LizhiApplicationDelegate.mainHandler.post(new Tem13ShowPlayingWithSeek(this));
                break;

            case 0:
            case 2:
                Logger.info("mediaPlayer state notify playing");
                LizhiApplicationDelegate.mainHandler.post(new Tem13ShowPlayingNoSeek(this));
                break;
        }

    }

    @Override
    public final void onProgramChanged(boolean playing, long playlistId, Program program, int channelType) {

    }

    @Override
    public final void onChanged(boolean playing, Program program, int channelType) {

    }

    @Override
    public final void onPlayerError(String s, int what) {

    }




    public void setPlayProgress(float value) {
        // Clamps the value to 0..1, multiplies by 100 and truncates. For example, 0.256 gives 25,
        // 1.3 gives 100 and -0.2 gives 0. Positive infinity clamps to 100, while NaN passes both
        // clamps and casts to 0.
        float duration = Math.min(1, Math.max(0, value));
        int progress = (int) (duration * 100);
        progressBar.setProgress(progress);
    }

    private ProgramChangeListener programChangeListener;
    public void setProgramChangeListener(ProgramChangeListener listener) {
        this.programChangeListener = listener;
    }


    public interface ProgramChangeListener {

    }
}
