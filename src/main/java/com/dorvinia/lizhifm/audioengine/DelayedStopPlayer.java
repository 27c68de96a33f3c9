package com.dorvinia.lizhifm.audioengine;

import android.content.Context;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;

/**
 * Starts the engine no sooner than 1.5 s after construction.
 */
public abstract class DelayedStopPlayer extends BasePlayer {

    public DelayedStopPlayer(Context context, String tag, String url, int position, int loopMode, PlayEventListener listener) {
        super(context, tag, url, position, loopMode, listener);
    }

    private long startTime = System.currentTimeMillis();
        private Runnable delayedStopTask = new DelayedStopTask(this);

    /**
     * After 1.5 s, the engine starts only when forceStop is set; before that, the start is posted
     * for the remaining time.
     */
    protected final void stopWithDelay(boolean forceStop) {
        long playTime = System.currentTimeMillis() - startTime;
        setState(0);
        if (playTime >= 1500L) {
            synchronized (this) {
                if (engine != null && forceStop) {
                    engine.start();
                }
            }
        } else {
            // For example, 400 ms after construction the start is posted 1100 ms later, on the main
            // handler.
            LizhiApplicationDelegate.mainHandler.postDelayed(delayedStopTask, 1500L - playTime);
        }
    }
}
