/*
 * Full-screen popup for listening back to a recording before going on. prepare() builds a
 * PcmFilePlayer whose callbacks go to PlaybackListener, which posts ProgressUpdater to this
 * window's handler to move the 0–1000 seek bar; SeekListener handles dragging. The play button
 * pauses or resumes the player, cancel asks through a two-button dialog whether to rerecord, and
 * OK hands recordResult back through PauseCallback.onReplay. dismiss() stops and releases the
 * player and tells the callback the window closed; playback needs a prior prepare().
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.j.a.a_2;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.record.PcmFilePlayer;
import com.dorvinia.lizhifm.activities.record.RecordActivity;
import com.dorvinia.lizhifm.activities.record.audiomix.FFmpegDecoder;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.views.LZViews.LZSeekBar;

/**
 * 录音创建页面的暂停弹窗
 *
 */

public final class RecordPauseWindow extends PopupWindow implements View.OnClickListener {


    /**
     * Handed unchanged to PauseCallback.onReplay when OK is pressed; this class never writes it.
     */
    public RecordActivity.RecordState recordResult;
    public LizhiFloatingActionButton playButton;
    final LZSeekBar progressBar;
    final TextView realTimeText;
    public final TextView recordTimeText;
    private final TextView cancelButton;
    private final TextView okButton;
    PcmFilePlayer mixPlayer;
    Context context;
    public PauseCallback listener;
    private PlayPauseDrawable playDrawable = new PlayPauseDrawable();
    /**
     * True while the user drags the seek bar; PlaybackListener ignores progress reports meanwhile.
     */
    boolean seeking;
    /**
     * Last whole second written to realTimeText, so ProgressUpdater rewrites the label only when
     * the second changes.
     */
    long lastShownSecond;
    /**
     * Value returned by PcmFilePlayer.seekTo, or -1 when no seek is pending; ProgressUpdater holds
     * the display while the current second equals it.
     */
    long pendingSeekPosition;
    long playPosition;
    long playDuration;
    /**
     * Progress reports still to drop; a seek sets it to 0 and PlaybackListener counts it back up
     * to 4.
     */
    int skipFrameCounter = 4;
    /**
     * Bound to the looper of the thread that constructs the window; progress and completion UI
     * work is posted here.
     */
    Handler handler = new Handler();
    final Runnable progressUpdater = new ProgressUpdater(this);


    public RecordPauseWindow(Context context) {

        super(context, null);
        this.context = context;
        setBackgroundDrawable(new BitmapDrawable(context.getResources()));

        View contentView = View.inflate(context, R.layout.activity_record_listen, null);
        progressBar = (LZSeekBar) contentView.findViewById(R.id.popup_progressbar);
        playButton = (LizhiFloatingActionButton) contentView.findViewById(R.id.listen_play);
        cancelButton = (TextView) contentView.findViewById(R.id.dialog_cancel);
        okButton = (TextView) contentView.findViewById(R.id.dialog_ok);
        realTimeText = (TextView) contentView.findViewById(R.id.listen_record_real_time);
        recordTimeText = (TextView) contentView.findViewById(R.id.listen_record_time);

        // Progress is measured in thousandths, so 1000 means the end of the recording.
        progressBar.setMax(1000.0F);
        progressBar.setOnSeekBarChangeListener(new SeekListener(this));
        playButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        playButton.setImageDrawable(playDrawable);
        playDrawable.iconView = playButton;

        setContentView(contentView);
        setFocusable(true);
        setWidth(DisplayUtils.getScreenWidth(context));
        setHeight(DisplayUtils.getScreenHeight(context));

    }

    /**
     * Pauses the play thread and marks the player paused unless it already finished; the paused
     * flag is what onClick and dismiss check.
     */
    private void pausePlayback() {
        if (mixPlayer != null) {
            PcmFilePlayer player = mixPlayer;
            if (player.playThread != null) {
                player.playThread.pause();
            }
            if (!player.finished) {
                player.paused = true;
            }
        }

    }

    public final void setPlaying(boolean p) {
        if (playDrawable != null) {
            if (p) {
                playDrawable.play(true);
            } else {
                playDrawable.pause(true);
            }
        }
    }

    /**
     * Replaces the player with one reading pcmFile and reporting to playerCallback, and clears any
     * pending seek; an exception is logged, not thrown.
     */
    public final boolean prepare(String pcmFile) {
        try {
            mixPlayer = new PcmFilePlayer(pcmFile, FFmpegDecoder.ContainerFormat.MP3, playerCallback);

            pendingSeekPosition = -1;

        } catch (Exception e) {
            Logger.error(e);
        }
        return mixPlayer != null;
    }

    /**
     * The play thread is stopped before the flags are touched, and the player is dropped before
     * onClose runs; listener must be set, since onClose is called without a null check.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
        if (mixPlayer != null) {
            PcmFilePlayer player = mixPlayer;
            if (player.playThread != null) {
                player.playThread.stop();
            }
            // A finished, idle player was released by stop() above, which leaves no AudioTrack
            // here; otherwise the loop is flagged finished and released so it ends itself.
            if (player.finished && !player.running) {
                if (player.audioTrack != null) {
                    player.audioTrack.stop();
                    player.audioTrack.release();
                    player.audioTrack = null;
                }
            } else {
                player.finished = true;
                player.released = true;
                // wake a playback loop that is waiting while paused
                if (player.paused) {
                    player.paused = false;
                    synchronized (player.pauseLock) {
                        player.pauseLock.notify();
                    }
                }
            }
            mixPlayer = null;
        }
        if (handler != null) {
            handler.removeCallbacks(progressUpdater);
        }
        listener.onClose();
        if (handler != null) {
            handler.removeCallbacks(progressUpdater);
        }
    }

    /**
     * The play button pauses only a running, unpaused, unfinished player; every other state,
     * whether paused, finished or never started, calls startPlayback.
     */
    @Override
    public final void onClick(View v) {
        int containerId = v.getId();
        if (containerId == R.id.listen_play) {
            if (mixPlayer != null && !mixPlayer.finished && mixPlayer.running && !mixPlayer.paused) {
                pausePlayback();
            } else if (mixPlayer != null && !mixPlayer.finished && !mixPlayer.running && mixPlayer.paused) {
                if (mixPlayer != null) {
                    mixPlayer.startPlayback();
                }
            } else {
                if (mixPlayer != null) {
                    mixPlayer.startPlayback();
                }
            }

        } else if (containerId == R.id.dialog_cancel) {
            // Playback is paused before the rerecord dialog appears; RerecordRunnable is passed as
            // the dialog's action, and the window dismisses at once without waiting for the
            // answer.
            pausePlayback();
            ((BaseActivity) context).showTwoButtonDialog(
                    context.getString(R.string.listen_remove_title),
                    context.getString(R.string.listen_remove_content),
                    context.getString(R.string.draft_confir_dialog_cancel),
                    context.getString(R.string.list_remove), new RerecordRunnable(this)
            );
            dismiss();
        } else if (containerId == R.id.dialog_ok) {
            dismiss();
            pausePlayback();
            if (listener != null) {
                listener.onReplay(recordResult);
            }
            a_2.c(context, "EVENT_RECORD_REPLAY_CONTINUE_RECORD");
        }


    }

    /**
     * Starts the SleepTimer for this context each time the window is shown.
     */
    @Override
    public final void showAtLocation(View parent, int gravity, int x, int y) {
        SleepTimer.getInstance().startTimer(context);
        super.showAtLocation(parent, gravity, x, y);

    }

    /**
     * Field initializers run before the constructor body, so this callback already exists when
     * prepare() passes it to a player.
     */
    private PcmFilePlayer.PlayerCallback playerCallback = new PlaybackListener(this);


    /**
     * Implemented by the window's owner: onReplay fires after OK, onRerecord fires from the cancel
     * dialog via RerecordRunnable, and onClose fires on every dismiss.
     */
    public interface PauseCallback {
        void onReplay(RecordActivity.RecordState replayState);

        void onRerecord();

        void onClose();
    }
}
