/*
 * Custom view that shows danmaku while a DrawThread paces frames through the DrawHost callbacks.
 * In the normal mode drawFrame, called on the thread about every 16 ms, posts a redraw and blocks
 * on a lock until onDraw on the UI thread has advanced, drawn and recycled the items and signalled
 * back. Expired items from either list return to the DrawThread's queue, and the thread is paused
 * once both lists are empty. Lane positions come from onSizeChanged, and drawFrame does nothing
 * until that has run and drawing is enabled.
 */
package com.dorvinia.lizhifm.views.barrange;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import java.util.Iterator;

public class DanmakuView extends View implements DrawHost {
    /**
     * Guards wakeSignal; the draw thread waits on it while onDraw runs.
     */
    private Object lock = new Object();
    /**
     * Not assigned in this class; onDraw skips item work while it is null.
     */
    public DrawThread drawThread;
    /**
     * Must be true for drawFrame to do any work and for isShown to report true.
     */
    public boolean drawEnabled;
    /**
     * Set when a redraw is requested so onDraw still processes items after drawEnabled is turned
     * off.
     */
    private boolean invalidatePending;
    public DanmakuQueue danmakuQueue;
    /**
     * Five lanes; entries stay null until the first onSizeChanged with a new height.
     */
    public DanmakuSlot[] slots = new DanmakuSlot[5];
    /**
     * Volatile because the draw thread reads it.
     */
    public volatile boolean sizeReady = false;
    public int viewHeight;
    public int viewWidth;
    private boolean viewStopped;
    /**
     * Set by onDraw, or by the stopped check in drawFrame, to release the draw thread from its
     * wait.
     */
    private boolean wakeSignal;

    public DanmakuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(Color.TRANSPARENT);
        setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        // init runs on every construction; it recreates the paints but keeps a default avatar that
        // is still live.
        DanmakuResources.init(getContext());
        DanmakuResources.reset();
        this.danmakuQueue = new DanmakuQueue();
    }

    private void requestRedraw() {
        this.invalidatePending = true;
        // Both calls post to the UI thread, so they may be made from the draw thread; the API 16+
        // one ties the redraw to the next display frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            postInvalidateOnAnimation();
        } else {
            postInvalidate();
        }
    }

    private void wakeDrawThread() {
        // The flag is set under the lock, and the wait loop checks it first, so a wake sent before
        // the thread starts waiting is not lost.
        synchronized (this.lock) {
            this.wakeSignal = true;
            this.lock.notifyAll();
        }
    }

    @Override
    public final long drawFrame() {
        if (this.sizeReady && this.drawEnabled) {
            if (this.drawEnabled) {
                if (this.viewStopped) {
                    // While the view is stopped, advance and recycle items here instead of waiting for onDraw.
                    DrawThread thread = this.drawThread;
                    if (!thread.scrollList.isEmpty()) {
                        synchronized (thread.scrollList) {
                            Iterator<Danmaku> iterator = thread.scrollList.iterator();
                            // Each item is advanced first; expired ones are released and removed
                            // through the iterator, then returned to the shared queue.
                            while (iterator.hasNext()) {
                                Danmaku item = iterator.next();
                                item.update();
                                if (item.isExpired()) {
                                    item.releaseTextures();
                                    iterator.remove();
                                    thread.queue.add(item);
                                }
                            }
                        }
                    }
                    if (!thread.fixedList.isEmpty()) {
                        synchronized (thread.fixedList) {
                            Iterator<Danmaku> iterator2 = thread.fixedList.iterator();
                            while (iterator2.hasNext()) {
                                Danmaku item2 = iterator2.next();
                                item2.update();
                                if (item2.isExpired()) {
                                    item2.releaseTextures();
                                    iterator2.remove();
                                    thread.queue.add(item2);
                                }
                            }
                        }
                    }
                    // Both lists empty pauses DrawThread, which then waits on pauseLock.
                    if (thread.scrollList.isEmpty() && thread.fixedList.isEmpty()) {
                        thread.paused = true;
                    }
                } else {
                    // Cleared before the redraw is posted so an onDraw that runs before the wait
                    // starts still counts.
                    this.wakeSignal = false;
                    requestRedraw();
                    synchronized (this.lock) {
                        while (!this.wakeSignal) {
                            try {
                                // The 200 ms timeout lets the loop notice the view being stopped,
                                // since setViewStop(true) sends no wake.
                                this.lock.wait(200);
                                if (this.viewStopped) {
                                    this.wakeSignal = true;
                                }
                            } catch (InterruptedException e) {
                                if (this.viewStopped) {
                                    this.wakeSignal = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Always 0; DrawThread ignores the value.
        return 0;
    }

    @Override
    public final void invalidateIfReady() {
        // DrawThread calls this after quitting so the emptied view redraws; nothing happens before
        // the first size change.
        if (this.sizeReady) {
            requestRedraw();
        }
    }

    public View getView() {
        return this;
    }

    @Override
    public boolean isShown() {
        // Reports the view hidden while drawing is disabled, whatever its real visibility.
        return this.drawEnabled && super.isShown();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With drawing disabled and no redraw pending, only default drawing runs and the draw
        // thread is not woken.
        if (!this.drawEnabled && !this.invalidatePending) {
            super.onDraw(canvas);
        } else {
            if (this.drawThread != null) {
                DrawThread thread = this.drawThread;
                synchronized (thread.scrollList) {
                    Iterator<Danmaku> iterator = thread.scrollList.iterator();
                    while (iterator.hasNext()) {
                        Danmaku item = iterator.next();
                        // Expiry is checked before update, so an item that moves past the edge
                        // this frame is still drawn once and removed on the next.
                        if (item.isExpired()) {
                            item.releaseTextures();
                            iterator.remove();
                            thread.queue.add(item);
                        } else {
                            item.update();
                            item.draw(canvas);
                        }
                    }
                }
                synchronized (thread.fixedList) {
                    Iterator<Danmaku> iterator2 = thread.fixedList.iterator();
                    while (iterator2.hasNext()) {
                        Danmaku item2 = iterator2.next();
                        if (item2.isExpired()) {
                            item2.releaseTextures();
                            iterator2.remove();
                            thread.queue.add(item2);
                        } else {
                            item2.update();
                            item2.draw(canvas);
                        }
                    }
                }
                if (thread.scrollList.isEmpty() && thread.fixedList.isEmpty()) {
                    thread.paused = true;
                }
            }
            // The flag is cleared and the draw thread released even when no drawThread is set.
            this.invalidatePending = false;
            wakeDrawThread();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Lanes are rebuilt only when the height changes; a width-only change leaves viewWidth as
        // it was.
        if (h != this.viewHeight) {
            this.viewWidth = getWidth();
            this.viewHeight = getHeight();
            // Each lane sits in the middle of its band; example: height 500 gives bands of 100 and
            // y positions 50, 150, 250, 350 and 450.
            float slotHeight = ((float) this.viewHeight) * 1.0f / ((float) this.slots.length);
            for (int i = 0; i < this.slots.length; i++) {
                this.slots[i] = new DanmakuSlot(i, (int) (slotHeight * (0.5d + ((double) i))));
            }
            this.sizeReady = true;
        }
    }

    public void setViewStop(boolean stop) {
        if (this.viewStopped != stop) {
            this.viewStopped = stop;
            // Resuming clears the pending flag and wakes any drawFrame still waiting on the lock
            // instead of leaving it to the timeout.
            if (!stop) {
                this.invalidatePending = false;
                wakeDrawThread();
            }
        }
    }
}
