/*
 * Takes one memory snapshot per timer tick: reads Java heap figures from Runtime and native heap
 * figures from Debug, sums them into totals, and passes the snapshot to the owning MemoryLogger
 * for logging.
 */
package com.bosch.myspin.serversdk.utils;

import android.os.Debug;

import java.util.TimerTask;

class MemorySamplerTask extends TimerTask {
    final MemoryLogger logger;

    MemorySamplerTask(MemoryLogger logger) {
        this.logger = logger;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void run() {
        // MemorySnapshot is an inner class, so it is created through the logger instance.
        MemoryLogger.MemorySnapshot s = logger.new MemorySnapshot();
        Runtime info = Runtime.getRuntime();
        s.maxHeap = info.maxMemory();
        s.heap = info.totalMemory();
        // Used heap is the reserved heap minus its free part.
        s.heapAlloc = info.totalMemory() - info.freeMemory();
        s.nativeHeap = Debug.getNativeHeapSize();
        s.nativeAlloc = Debug.getNativeHeapAllocatedSize();
        s.totalHeap = s.heap+s.nativeHeap;
        s.totalAlloc = s.heapAlloc+s.nativeAlloc;
        logger.logSnapshot(s);
    }
}
