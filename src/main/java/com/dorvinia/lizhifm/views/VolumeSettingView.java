/*
 * Keeps a seek bar in step with the device's music stream volume. The bar starts at the current
 * level, with the stream's maximum as its range, and writes the chosen level back when the user
 * releases it. A broadcast receiver follows volume changes made elsewhere. The receiver is
 * registered while the view is attached to a window and unregistered on detach, so those two calls
 * must stay paired.
 */
package com.dorvinia.lizhifm.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.LZViews.LZSeekBar;

public class VolumeSettingView extends LinearLayout implements LZSeekBar.OnSeekBarChangeListener {

    /**
     * Created once in the constructor and reused across attach and detach cycles.
     */
    private VolumeChangeReceiver volumeReceiver;

    private LZSeekBar seekBar;

    public VolumeSettingView(Context context) {
        this(context, null);
    }

    public VolumeSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setOrientation(HORIZONTAL);

        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setMinimumHeight(DisplayUtils.dpToPx(context, 56));

        inflate(context, R.layout.view_volume_settings, this);
        seekBar = (LZSeekBar) findViewById(R.id.volume_seekbar);
        seekBar.setOnSeekBarChangeListener(this);
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        seekBar.setMax(maxVol);
        seekBar.setProgress(currentVol);

        volumeReceiver = new VolumeChangeReceiver();
    }

    @Override
    public final void onStartTrackingTouch() {
    }

    @Override
    public final void onStopTrackingTouch(LZSeekBar lzSeekBar) {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) lzSeekBar.getProgress(), 0);
    }

    @Override
    public final void onProgressChanged(LZSeekBar lzSeekBar, float progress, boolean fromUser) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
        getContext().registerReceiver(volumeReceiver, intentFilter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getContext().unregisterReceiver(volumeReceiver);
    }

    private final class VolumeChangeReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Only music-stream changes move the bar, and the new level is read back from
            // AudioManager rather than taken from the intent extras.
            if (intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION") &&
                    android.media.AudioManager.STREAM_MUSIC ==
                            intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", 0)) {
                int val = ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
                seekBar.setProgress(val);
            }
        }
    }
}
