package com.bosch.myspin.serversdk.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Class to periodically log information about memory utilisation.
 */
public class MemoryLogger {
    /** Time between two samples. */
    private static final int SAMPLING_PERIOD = 1000;

    /**
     * The timer thread is not a daemon, so sampling keeps running until destroy() cancels it.
     */
    private Timer timer = new Timer("MemoryLogTimer");
    private TimerTask samplerTask = new MemorySamplerTask(this);

    /**
     * Construct new logger {@code this} and start logging.
     */
    public MemoryLogger() {
        // First sample runs at once, then one every 1000 ms, measured from the end of the previous
        // run.
        timer.schedule(samplerTask, 0, SAMPLING_PERIOD);
    }

    /**
     * Component for information about memory usage. Fields describe allocation sizes or maximums.
     */
    class MemorySnapshot {
        /**
         * -1 marks a value the sampler has not filled in.
         */
        long maxHeap = -1; long heap = -1; long heapAlloc = -1;
        long nativeHeap = -1; long nativeAlloc = -1;
        long totalHeap = -1; long totalAlloc = -1;
    }

    final void logSnapshot(MemorySnapshot s) {
        //@formatter:off
        String msg = "MemInfo("
                + "Heap: "         + s.heap        + ", "
                + "Alloc: "        + s.heapAlloc   + ","
                + "NativeHeap: "   + s.nativeHeap  + ","
                + "NativeAlloc: "  + s.nativeAlloc + ", "
                + "TotalHeap: "    + s.totalHeap   + ", "
                + "TotalAlloc: "   + s.totalAlloc  + ", "
                + "MaxHeap: "      + s.maxHeap     + ")";
        //@formatter:on
        Logger.logDebug(Logger.LogComponent.ScreenCapturing, "MemoryLogger/"+msg);
    }

    /**
     * Stop logger.
     */
    public void destroy() {
        // After this the timer cannot accept tasks again, so a destroyed logger cannot be
        // restarted.
        samplerTask.cancel();
        timer.cancel();
    }

}
