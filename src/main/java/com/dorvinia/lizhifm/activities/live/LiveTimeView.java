/*
 * Shows a live program's clock and a status label, built in code as a glowing chronometer stacked
 * over a small text view. updateLiveTime is the entry point. It stores the status, cancels any
 * running countdown (except on pause), then counts down to the start, counts up from the start, or
 * stops, depending on the status. It then recolours both views through updateStatusView. The
 * nested LiveCountDownTimer formats the remaining time into the chronometer and posts follow-up
 * tasks on the application's main handler near and at the end.
 */
package com.dorvinia.lizhifm.activities.live;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;

import java.text.SimpleDateFormat;

public class LiveTimeView extends RelativeLayout {

    /**
     * Package-visible so the countdown timer and its tasks can write its text directly.
     */
    Chronometer chronometer;
    /**
     * Holds the most recently started countdown, so the next updateLiveTime call can cancel it.
     */
    LiveCountDownTimer countDownTimer;
    private TextView statusText;
    /**
     * Glow radius used for statuses 0 and 1; statuses 2 and 3 use a radius of 0.
     */
    private float shadowRadius = 25;
    private int chronometerTextSize = 18;
    private int statusTextSize = 10;
    /**
     * The last status passed to updateLiveTime, returned by getLiveStatus.
     */
    int liveStatus;

    /**
     * Counts down to the live start in one-second steps and writes hours, minutes and seconds into
     * the chronometer.
     */
    final class LiveCountDownTimer extends CountDownTimer {
        final LiveTimeView liveTimeView = LiveTimeView.this;

        public LiveCountDownTimer(long millisInFuture) {
            super(millisInFuture, 1000);
        }

        @Override
        public final void onFinish() {
            Logger.debug("LZCountDownTimer onFinish");
            // One second after the count ends, a LiveTimeUpdateTask is posted on the application's
            // main handler.
            LizhiApplicationDelegate.mainHandler.postDelayed(new LiveTimeUpdateTask(this), 1000);
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            Logger.debug("LZCountDownTimer onTick millisUntilFinished=%s", millisUntilFinished);
            // The value is in seconds: 3725000 ms gives 3725 s, and the text becomes 01:02:05.
            long minutes = millisUntilFinished / 1000;
            chronometer.setText(String.format("%02d:%02d:%02d", minutes / 3600, minutes % 3600 / 60, minutes % 60));
            // With under two seconds left, a LiveTimeRefreshTask is posted one second later on the
            // main handler.
            if (millisUntilFinished < 2000) {
                LizhiApplicationDelegate.mainHandler.postDelayed(new LiveTimeRefreshTask(this), 1000);
            }
        }
    }

    public LiveTimeView(Context context) {
        super(context);
        initView();
    }

    public LiveTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveTimeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Called by every constructor. It builds a vertical layout that fills this view: the
     * chronometer on top, in a digital font from assets at 25dp tall, and the status text below.
     */
    private void initView() {
        setBackgroundResource(R.drawable.img_light_bg);
        setGravity(Gravity.CENTER);
        LinearLayout layout = new LinearLayout(getContext());
        LayoutParams viewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(viewLayoutParams);
        chronometer = new Chronometer(getContext());
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "iconfont/DS-DIGIB.TTF");
        chronometer.setTypeface(tf);
        chronometer.setTextSize(TypedValue.COMPLEX_UNIT_SP, chronometerTextSize);
        chronometer.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams chronometerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(getContext(), 25));
        chronometer.setLayoutParams(chronometerLayoutParams);
        ((BaseActivity) getContext()).registerForContextMenu(chronometer);
        statusText = new TextView(getContext());
        statusText.setGravity(Gravity.CENTER_HORIZONTAL);
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, statusTextSize);
        layout.addView(chronometer);
        layout.addView(statusText);
        addView(layout);
    }

    /**
     * A time of 0 shows a zero clock and the beginning label; any other time shows the preview
     * label and leaves the clock text alone.
     */
    private void showBeginningOrPreview(long time) {
        if (time == 0) {
            chronometer.setText(new SimpleDateFormat("mm:ss").format(0));
            statusText.setText(getContext().getResources().getString(R.string.live_is_beginning));
        } else {
            statusText.setText(getContext().getResources().getString(R.string.live_status_preview));
        }
    }

    // Lets the countdown tasks switch the view to the beginning state.
    static void resetToBeginning(LiveTimeView view) {
        view.showBeginningOrPreview(0);
    }

    /**
     * Status 0 sets the beginning label and status 1 the playing label, each with a coloured glow.
     * Statuses 2 and 3 share a colour with no shadow and differ only in label, pause or end. Any
     * other value changes nothing.
     */
    public final void updateStatusView(int status) {
        Logger.debug("LiveTimeView updateStatusView status=%s", status);
        switch (status) {
            case 0:
                chronometer.setTextColor(getContext().getResources().getColor(R.color.color_c4dc9c));
                chronometer.setShadowLayer(shadowRadius, 0, 0, getContext().getResources().getColor(R.color.color_1dc500));
                statusText.setText(getContext().getResources().getString(R.string.live_is_beginning));
                statusText.setTextColor(getContext().getResources().getColor(R.color.color_c4dc9c));
                statusText.setShadowLayer(shadowRadius, 0, 0, getContext().getResources().getColor(R.color.color_1dc500));
                break;
            case 1:
                chronometer.setTextColor(getContext().getResources().getColor(R.color.color_ff99ac));
                chronometer.setShadowLayer(shadowRadius, 0, 0, getContext().getResources().getColor(R.color.color_ec344e));
                statusText.setText(getContext().getResources().getString(R.string.live_status_playing));
                statusText.setTextColor(getContext().getResources().getColor(R.color.color_ff99ac));
                statusText.setShadowLayer(shadowRadius, 0, 0, getContext().getResources().getColor(R.color.color_ec344e));
                break;
            case 2:
                chronometer.setTextColor(getContext().getResources().getColor(R.color.color_565861));
                chronometer.setShadowLayer(0, 0, 0, getContext().getResources().getColor(R.color.default_tran_color));
                statusText.setText(getContext().getResources().getString(R.string.live_status_pause));
                statusText.setTextColor(getContext().getResources().getColor(R.color.color_565861));
                statusText.setShadowLayer(0, 0, 0, getContext().getResources().getColor(R.color.default_tran_color));
                break;
            case 3:
                chronometer.setTextColor(getContext().getResources().getColor(R.color.color_565861));
                chronometer.setShadowLayer(0, 0, 0, getContext().getResources().getColor(R.color.default_tran_color));
                statusText.setText(getContext().getResources().getString(R.string.live_status_end));
                statusText.setTextColor(getContext().getResources().getColor(R.color.color_565861));
                statusText.setShadowLayer(0, 0, 0, getContext().getResources().getColor(R.color.default_tran_color));
                break;
        }
    }

    public final void updateLiveTime(long time, int status) {
        Logger.debug("LiveTimeView updateLiveTime time=%s,status=%s", time, status);
        liveStatus = status;
        // A pause (status 2) leaves a running countdown untouched; every other status cancels it
        // first.
        if (countDownTimer != null && status != 2) {
            countDownTimer.cancel();
        }
        switch (status) {
            case 0:
                showBeginningOrPreview(time);
                if (chronometer != null) {
                    chronometer.stop();
                }
                if (time > 0) {
                    // Counts down for the given time in ms; with a time of 0 no timer starts.
                    countDownTimer = new LiveCountDownTimer(time);
                    countDownTimer.start();
                }
                break;
            case 1:
                // Setting the base back by time makes the chronometer show time already elapsed; a
                // time of 90000 starts it at 01:30 and counts up.
                chronometer.setBase(SystemClock.elapsedRealtime() - time);
                chronometer.start();
                break;
            case 3:
                chronometer.stop();
                break;
        }
        updateStatusView(status);
        // updateStatusView(0) always writes the beginning label, so the call repeats to restore
        // the preview label; with time 5000, the final label is preview.
        if (status == 0) {
            showBeginningOrPreview(time);
        }
    }

    public int getLiveStatus() {
        return liveStatus;
    }

}
