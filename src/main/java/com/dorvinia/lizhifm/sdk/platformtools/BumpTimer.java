package com.dorvinia.lizhifm.sdk.platformtools;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * A timer that keeps its due time in real time, so that it also comes due while the device sleeps:
 * the started timers stand in timers, and the alarm "bumper" (set through the callback) wakes the
 * device at getNextInterval(), which runs the timers that came due meanwhile. The condition is
 * called at each tick; a repeating timer goes on while it returns true.
 */
public final class BumpTimer {
    public static final Map<Integer, BumpTimer> timers = new HashMap<Integer, BumpTimer>();
    private static final Handler handler = new TickHandler();
    private static Lifecycle callback;
    private static int nextId = 0;

    public final int timerId;
    private final Condition condition;
    private final boolean repeating;
    private long intervalMillis;
    private long dueTime;

    public BumpTimer(Condition condition, boolean repeating) {
        this.condition = condition;
        this.repeating = repeating;
        synchronized (timers) {
            timerId = ++nextId;
        }
    }

    /** onTimerStarted() is called when a timer is started (the bumper is set for the next due timer), onAllTimersStopped() when none is left. */
    public static void setCallback(Lifecycle lifecycle) {
        callback = lifecycle;
    }

    public final void start(long millis) {
        intervalMillis = millis;
        dueTime = SystemClock.elapsedRealtime() + millis;
        synchronized (timers) {
            timers.put(Integer.valueOf(timerId), this);
        }
        handler.removeMessages(timerId);
        handler.sendMessageDelayed(handler.obtainMessage(timerId), millis);
        if (callback != null) {
            callback.onTimerStarted();
        }
    }

    public final void stop() {
        handler.removeMessages(timerId);
        boolean empty;
        synchronized (timers) {
            timers.remove(Integer.valueOf(timerId));
            empty = timers.isEmpty();
        }
        if (empty && callback != null) {
            callback.onAllTimersStopped();
        }
    }

    public final void cancel() {
        stop();
    }

    private void tick() {
        synchronized (timers) {
            if (!timers.containsKey(Integer.valueOf(timerId))) {
                return;
            }
            timers.remove(Integer.valueOf(timerId));
        }
        handler.removeMessages(timerId);
        if (condition.check() && repeating) {
            start(intervalMillis);
        } else {
            stop();
        }
    }

    /**
     * Runs the timers that are due now and returns the milliseconds until the next one is, or
     * Long.MAX_VALUE when no timer is started.
     */
    public static long getNextInterval() {
        long now = SystemClock.elapsedRealtime();
        BumpTimer[] started;
        synchronized (timers) {
            started = timers.values().toArray(new BumpTimer[0]);
        }
        for (BumpTimer timer : started) {
            if (timer.dueTime <= now) {
                timer.tick();
            }
        }
        long next = Long.MAX_VALUE;
        synchronized (timers) {
            for (BumpTimer timer : timers.values()) {
                next = Math.min(next, Math.max(0L, timer.dueTime - now));
            }
        }
        return next;
    }

    private static final class TickHandler extends Handler {
        TickHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            BumpTimer timer;
            synchronized (timers) {
                timer = timers.get(Integer.valueOf(msg.what));
            }
            if (timer != null) {
                timer.tick();
            }
        }
    }
}
