package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.record.RecordManager;

/**
 * Tape view of the recording screen: the reel layout (DrawCircleLayout)
 * and the ON AIR indicator.
 */
public class RecordTapeView extends LinearLayout {

    /** Circle layout drawing the tape reel graphics. */
    public DrawCircleLayout drawCircleLayout;
    /** ON AIR indicator, shown while recording. */
    private ImageView         recordingStatusLed;

    public RecordTapeView(Context context) {
        this(context, null);
    }

    public RecordTapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.view_record_tape, this);
        recordingStatusLed = (ImageView) findViewById(R.id.on_air_img);
        drawCircleLayout = (DrawCircleLayout) findViewById(R.id.record_drawcircle_layout);
    }

    /** Updates the ON AIR LED visibility based on current recording state. */
    public final void refreshOnAir() {
        boolean isRecording = RecordManager.getInstance().isRecording();
        // INVISIBLE rather than GONE, so the layout keeps its size when the LED goes off.
        recordingStatusLed.setVisibility(isRecording ? View.VISIBLE : View.INVISIBLE);
    }

    /** Refreshes the ON AIR LED and the reel layout. */
    public final void resetTape() {
        refreshOnAir();
        // The reel layout is stopped whatever the recording state is.
        drawCircleLayout.stop();
    }

    /** Passes the listener on to the reel layout. */
    public void setRecordTapeListener(RecordTapeListener listener) {
        drawCircleLayout.setRecordTapeListener(listener);
    }

    public interface RecordTapeListener {
        void startPolling();

        void onPauseChanged(boolean isPaused);
    }
}
