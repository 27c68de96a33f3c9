/*
 * Shows playback progress, total duration, a seek bar and the audio quality label for the current
 * program. The constructor inflates the layout, sets up a repeating timer whose callback is the
 * playerCallback updater, fixes the seek bar range at 0 to 100, and attaches the seek-bar and
 * quality click listeners. Progress comes in through updateProgress as milliseconds, and
 * setPlaybackState starts and stops the timer as playback changes. Seeking goes through the shared
 * audio engine and sits between a start notification and a delayed end runnable.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.sdk.platformtools.Condition;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.RepeatingTimer;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.views.LZViews.LZSeekBar;

public class PlayerInfoView extends RelativeLayout {
    private int screenWidthDp;
    public Program currentProgram;
    private LZSeekBar seekBar;
    private TextView progressText;
    private TextView durationText;
    TextView qualityText;
    private View qualityLayout;
    private RepeatingTimer progressTimer;
    QualityListener qualityListener;
    boolean seekable;

    public PlayerInfoView(Context context) {
        this(context, null);
    }

    public PlayerInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_player_info, this);
        // playerCallback is a field initializer, so it is already set here: Java runs instance
        // initializers before the rest of the constructor body.
        progressTimer = new RepeatingTimer(this.playerCallback, true);
        progressTimer.intervalMillis = 1000L;

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Screen width in dp, for example 1080 px at density 3 gives 360.
        screenWidthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
        seekBar = (LZSeekBar) findViewById(R.id.player_seekbar);
        progressText = (TextView) findViewById(R.id.player_progress_text);
        durationText = (TextView) findViewById(R.id.player_duration_text);
        this.qualityText = (TextView) findViewById(R.id.txt_play_quality);
        qualityText.setEnabled(false);
        qualityLayout = findViewById(R.id.quality_layout);

        setTextQualityEnable(false);

        Bitmap backgroundBmp = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.ic_default_radio_cover);
        Bitmap bluredBitmap = Bitmap.createBitmap(screenWidthDp, 56, Bitmap.Config.ARGB_8888);
        Rect dstRect = new Rect(0, 0, screenWidthDp, 56);
        Canvas position = new Canvas(bluredBitmap);
        float dstRatio = 56f * backgroundBmp.getHeight() / screenWidthDp;
        Rect dstRect2 = new Rect(0, (int) (backgroundBmp.getHeight() - dstRatio),
                backgroundBmp.getWidth(), backgroundBmp.getHeight());
        position.drawBitmap(backgroundBmp, dstRect2, dstRect, new Paint());

        position.rotate(90);
        position.drawARGB(128, 0, 0, 0);
        bluredBitmap.recycle();
        // Progress is kept as a percentage, so updateProgress and setBufferedProgress both scale
        // to the range 0 to 100.
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        qualityLayout.setOnClickListener(new PlayerInfoHqClickListener(this));
    }

    /**
     * 更新progressText 和 durationText,设置进度条
     *
     * @param progress
     * @param duration
     */
    public final void updateProgress(float progress, float duration) {
        // Times arrive in milliseconds and are formatted as whole seconds, so 65500 ms is
        // formatted as 65 seconds.
        progressText.setText(FormatUtils.formatDuration((int) (progress / 1000)));
        durationText.setText(FormatUtils.formatDuration((int) (duration / 1000)));
        // A zero duration would divide by zero, so the bar resets to 0 instead; otherwise 30000 of
        // 120000 ms gives 25.
        if (duration > 0) {
            seekBar.setProgress((int) (progress / duration * 100));
        } else {
            seekBar.setProgress(0);
        }
    }

    public final void renderQualityView(int quality) {
        Logger.debug("dbg renderQualityView quality = %s", quality);
        // 1 and 3 select the sq and lq labels; 2 and every other value use the hq label.
        switch (quality) {
            case 1:
                qualityText.setText(R.string.player_quality_sq);
                break;
            case 2:
                qualityText.setText(R.string.player_quality_hq);
                break;
            case 3:
                qualityText.setText(R.string.player_quality_lq);
                break;
            default:
                qualityText.setText(R.string.player_quality_hq);
                break;
        }
    }

    public Condition playerCallback = new PlayerProgressUpdater(this);

    /**
     * The seek bar accepts input only when isPlayingProgram is true. While playing, the timer
     * starts with its first tick after 1000 ms and the engine's buffered fraction is shown;
     * otherwise the timer is cancelled.
     */
    public final void setPlaybackState(boolean playing, boolean isPlayingProgram) {
        seekBar.setEnabled(isPlayingProgram);
        if (playing) {
            progressTimer.start(1000L);
            setBufferedProgress(LizhiCore.getAudioEngine().getBufferedFraction());
        } else {
            progressTimer.cancel();
        }
    }

    public final void seekBy(int offsetMillis) {
        LizhiCore.getNotificationCenter().postNotification("program_playing_seek_start", null);
        // The target is the engine's current position plus the offset, both in milliseconds.
        int nextPosition = LizhiCore.getAudioEngine().getPosition() + offsetMillis;

        int duration = LizhiCore.getAudioEngine().getDuration();
        // Clamping: from 5000 ms, an offset of -10000 lands at 0, and a target at or past the end
        // lands 1000 ms before the end.
        if (nextPosition <= 0) {
            nextPosition = 0;
        } else if (nextPosition >= duration) {
            nextPosition = duration - 1000;
        }
        // The displayed progress moves to the target before the engine seeks, so the UI does not
        // wait for the next timer tick.
        this.updateProgress(nextPosition, duration);
        LizhiCore.getAudioEngine().seekTo(nextPosition);
        // The seek-end runnable runs one second later on the main handler.
        LizhiApplicationDelegate.mainHandler.postDelayed(new PlayerInfoSeekEndRunnable(this), 1000);
    }

    public void setBufferedProgress(float ratio) {
        // A fraction of 0.4 becomes 40 on the secondary track.
        seekBar.setSecondaryProgress(100.0F * ratio);
    }

    public interface QualityListener {
        void onQualityChanged();
    }

    public void setOnQualityListener(QualityListener listener) {
        qualityListener = listener;
    }

    /**
     * Enabled text is fully opaque with tag 0, and disabled text is 20% opaque with tag 1, so the
     * tag records the current state.
     */
    public void setTextQualityEnable(boolean enable) {
        if (enable) {
            qualityText.setTextColor(getResources().getColor(R.color.color_fffcf2));
            qualityText.setTag(0);
            qualityText.setAlpha(1.0f);
        } else {
            qualityText.setTextColor(getResources().getColor(R.color.color_e6e1d2));
            qualityText.setTag(1);
            qualityText.setAlpha(0.2f);
        }
    }

}
