/*
 * Takes the earliest pending barrage item from the presenter and hands it to the view's draw
 * thread, then asks the presenter to schedule the next run. It runs as a Runnable that the
 * presenter posts to its handler. It reuses a queued Danmaku when one is waiting, adds it to the
 * draw thread's fixed or scrolling list under that list's lock, and wakes the draw thread if it is
 * paused. While the presenter is paused, the chain stops here because scheduleNext is never
 * reached.
 */
package com.dorvinia.lizhifm.presenter;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.views.barrange.Danmaku;
import com.dorvinia.lizhifm.views.barrange.DanmakuQueue;
import com.dorvinia.lizhifm.views.barrange.DanmakuSlot;
import com.dorvinia.lizhifm.views.barrange.DanmakuView;
import com.dorvinia.lizhifm.views.barrange.DrawThread;
import com.dorvinia.lizhifm.views.barrange.ScrollDanmaku;

final class BarrangeItemAdder implements Runnable {
    final BarrangePresenter presenter;

    BarrangeItemAdder(BarrangePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // A paused presenter or a null list skips scheduleNext, so the self-rescheduling loop ends
        // until startBarrange posts the adder again.
        if(!this.presenter.paused && this.presenter.items != null) {
            if(!this.presenter.items.isEmpty()) {
                // pop removes the head, which the handler's sort by time places first.
                BarrangePresenter.BarrangeItem item = this.presenter.items.pop();
                if(item != null) {
                    Logger.debug("BarrangePresenter addItem barrange.message = " + item.text + " barrange.time = " + item.time);
                    DanmakuView view = this.presenter.danmakuView;
                    String text = item.text;
                    String userName = item.userName;
                    boolean isTop = item.isTop;
                    int type = item.type;
                    // If the view has no size yet, has no draw thread, or has drawing disabled,
                    // the popped item is dropped and not kept for later.
                    if(view.sizeReady && view.drawThread != null && view.drawEnabled) {
                        DanmakuSlot slot = DanmakuSlot.acquireSlot(view.slots, view.slots.length);
                        DanmakuQueue queue = view.danmakuQueue;
                        Danmaku danmaku;
                        if(!queue.items.isEmpty()) {
                            danmaku = queue.items.remove();
                        } else {
                            danmaku = new ScrollDanmaku();
                        }

                        danmaku.setup(view.getResources(), slot, text, userName, type, view.viewWidth);
                        // Taking the view lock keeps stopBarrange, which also locks the view, from
                        // clearing drawThread between this check and the add. drawThread is read
                        // again inside the lock for that reason.
                        synchronized(view) {
                            if(view.drawThread != null) {
                                DrawThread drawThread = view.drawThread;
                                if(!drawThread.quit) {
                                    if(isTop) {
                                        synchronized(drawThread.fixedList) {
                                            drawThread.fixedList.add(danmaku);
                                        }
                                    } else {
                                        synchronized(drawThread.scrollList) {
                                            drawThread.scrollList.add(danmaku);
                                        }
                                    }

                                    // A paused draw thread is resumed the same way startBarrange
                                    // does it: clear paused, then notify on pauseLock.
                                    if(drawThread.paused) {
                                        drawThread.paused = false;
                                        synchronized(drawThread.pauseLock) {
                                            drawThread.pauseLock.notify();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // This also runs when the list was empty. scheduleNext then does nothing, so a later
            // merge must restart the loop.
            this.presenter.scheduleNext();
        }

    }
}
