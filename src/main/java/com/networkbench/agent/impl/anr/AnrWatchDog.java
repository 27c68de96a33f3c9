/*
 * Detects a blocked main thread with a heartbeat. The watchdog thread posts tickTask to the main
 * looper, sleeps for timeoutMs, then checks whether tickCounter has changed. If it still holds the
 * value read before posting, the watchdog builds an AnrError, hands it to the listener and ends.
 * An interrupt during the sleep goes to the interrupt handler and also ends the thread.
 */
package com.networkbench.agent.impl.anr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AnrWatchDog extends Thread {
    private static final int DEFAULT_TIMEOUT_MS = 5000;
    private static final AnrListener DEFAULT_ANR_LISTENER = new DefaultAnrListener();
    private static final InterruptHandler DEFAULT_INTERRUPT_HANDLER = new DefaultInterruptHandler();
    private AnrListener anrListener;
    private InterruptHandler interruptHandler;
    private final int timeoutMs;
    private final Handler mainHandler;
    private String threadNamePrefix;
    private boolean includeEmptyStacks;
    /**
     * Read by the watchdog thread and compared across one sleep; volatile makes writes from other
     * threads visible to it.
     */
    volatile int tickCounter;
    private final Runnable tickTask;
    private Context context;

    public AnrWatchDog(Context context) {
        this(DEFAULT_TIMEOUT_MS, context);
    }

    public AnrWatchDog(int timeoutMs, Context context) {
        this.anrListener = DEFAULT_ANR_LISTENER;
        this.interruptHandler = DEFAULT_INTERRUPT_HANDLER;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // An empty prefix matches every thread name, so by default the report covers all threads
        // with non-empty stacks plus the main thread.
        this.threadNamePrefix = "";
        this.includeEmptyStacks = false;
        this.tickCounter = 0;
        this.tickTask = new TickTask(this);
        this.timeoutMs = timeoutMs;
        this.context = context;
    }

    private StringBuilder buildReportMessage() {
        return null;
    }

    /**
     * A null prefix limits the report to the main thread only, whereas setThreadNamePrefix(null)
     * stores "" and reports every thread.
     */
    public AnrWatchDog clearThreadNamePrefix() {
        this.threadNamePrefix = null;
        return this;
    }

    public AnrWatchDog setAnrListener(AnrListener listener) {
        if (listener == null) {
            this.anrListener = DEFAULT_ANR_LISTENER;
        } else {
            this.anrListener = listener;
        }

        return this;
    }

    public AnrWatchDog setInterruptHandler(InterruptHandler handler) {
        if (handler == null) {
            this.interruptHandler = DEFAULT_INTERRUPT_HANDLER;
        } else {
            this.interruptHandler = handler;
        }

        return this;
    }

    public AnrWatchDog setThreadNamePrefix(String prefix) {
        this.threadNamePrefix = prefix != null ? prefix : "";
        return this;
    }

    public void setIncludeEmptyStacks(boolean value) {
        this.includeEmptyStacks = value;
    }

    public void run() {
        this.setName("|ANR-WatchDog|");

        // For example, with a 5000 ms timeout: tick 7 is read and tickTask posted; if tickCounter
        // is still 7 after the sleep, an ANR is reported.
        while (!this.isInterrupted()) {
            int tick = this.tickCounter;
            this.mainHandler.post(this.tickTask);

            try {
                Thread.sleep((long) this.timeoutMs);
            } catch (InterruptedException interrupted) {
                this.interruptHandler.onInterrupted(interrupted);
                return;
            }

            if (this.tickCounter == tick) {
                // The prefix and empty-stack settings are read at detection time, not when the
                // thread starts.
                AnrError anrError = this.threadNamePrefix != null ? AnrError.fromThreadsWithPrefix(this.threadNamePrefix, this.includeEmptyStacks, context) : AnrError.fromMainThread(context);
                this.anrListener.onAnr(anrError);
                return;
            }
        }
    }

    /**
     * 中断异常处理
     */
    public interface InterruptHandler {
        void onInterrupted(InterruptedException exception);
    }

    /**
     * anr 监听器
     */
    public interface AnrListener {
        void onAnr(AnrError anrError);
    }
}
