/*
 * Background thread that paces frames at about 16 ms and calls the host's drawFrame each time. It
 * owns scrollList and fixedList, the active items, which the host view also walks under each
 * list's own lock, and shares the DanmakuQueue of spare items. Setting paused makes the loop wait
 * on pauseLock until paused is cleared and the lock notified; setting quit ends the loop, after
 * which every item in the lists and queue has its bitmaps recycled and the host is asked to
 * redraw.
 */
package com.dorvinia.lizhifm.views.barrange;

import android.os.SystemClock;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.Iterator;
import java.util.LinkedList;

public final class DrawThread extends Thread {
    public LinkedList<Danmaku> fixedList;
    /**
     * Target frame period in milliseconds.
     */
    private long frameIntervalMs = 16;
    private DrawHost host;
    DanmakuQueue queue;
    public volatile boolean quit;
    public volatile boolean running;
    public volatile boolean paused;
    /**
     * Whoever clears paused or sets quit must notify this lock to end the wait.
     */
    public Object pauseLock = new Object();
    public LinkedList<Danmaku> scrollList;

    public DrawThread(String name, DanmakuQueue danmakuQueue, DrawHost host2) {
        super(name);
        this.scrollList = new LinkedList<>();
        this.fixedList = new LinkedList<>();
        this.queue = danmakuQueue;
        this.host = host2;
    }

    @Override
    public final void run() {
        this.running = true;
        this.paused = false;
        // Starting one interval back lets the first frame run without sleeping.
        long lastTimeMs = SystemClock.elapsedRealtime() - 16;
        while (!this.quit) {
            if (this.paused) {
                synchronized (this.pauseLock) {
                    try {
                        // Both flags are rechecked after each wake; an interrupt prints a trace
                        // and the outer loop rechecks them.
                        while (this.paused && !this.quit) {
                            this.pauseLock.wait();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if (this.quit) {
                    break;
                }
            }
            long curTimeMs = SystemClock.elapsedRealtime();
            // Example: if the previous frame started 10 ms ago, sleepTimeMs is 6 and the thread
            // sleeps 5; once 15 ms or more have passed it does not sleep.
            long sleepTimeMs = this.frameIntervalMs - (curTimeMs - lastTimeMs);
            if (sleepTimeMs > 1) {
                SystemClock.sleep(sleepTimeMs - 1);
            }
            long frameStartMs = SystemClock.elapsedRealtime();
            this.host.drawFrame();
            // Taking the frame's start time means drawFrame's own duration counts toward the next
            // interval.
            lastTimeMs = frameStartMs;
        }
        this.running = false;
        this.paused = false;
        this.quit = true;
        Logger.debug("DrawThread quit");
        // Each list is emptied under its own lock, the same one the view holds while iterating.
        synchronized (this.fixedList) {
            Iterator<Danmaku> fixedIterator = this.fixedList.iterator();
            while (fixedIterator.hasNext()) {
                Danmaku item = fixedIterator.next();
                item.recycleBitmaps();
                fixedIterator.remove();
            }
        }
        synchronized (this.scrollList) {
            Iterator<Danmaku> scrollIterator = this.scrollList.iterator();
            while (scrollIterator.hasNext()) {
                Danmaku item2 = scrollIterator.next();
                item2.recycleBitmaps();
                scrollIterator.remove();
            }
        }
        // The queue is drained without a lock, unlike the two lists.
        DanmakuQueue danmakuQueue = this.queue;
        if (danmakuQueue.items != null) {
            Iterator<Danmaku> queueIterator = danmakuQueue.items.iterator();
            while (queueIterator.hasNext()) {
                Danmaku item3 = queueIterator.next();
                item3.recycleBitmaps();
                queueIterator.remove();
            }
        }
        this.host.invalidateIfReady();
    }
}
