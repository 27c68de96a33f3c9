/*
 * Shows timed barrage comments for one program. It fetches comments in windows of playback time,
 * merges the responses into a time-sorted item list on a background handler thread, and hands each
 * item to a DanmakuView's draw thread once the audio engine's position reaches its time.
 * BarrangeRequestTask, posted on uiHandler, sends each request, and receiveBarrange receives the
 * reply. BarrangeHandler then turns the reply into items, and BarrangeItemAdder drains them one by
 * one through scheduleNext. startBarrange, pauseBarrange and stopBarrange change the paused flag,
 * the draw thread and the pending callbacks together. ensureThread must run before anything posts
 * to handler.
 */
package com.dorvinia.lizhifm.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.BarrageScene;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.views.barrange.DanmakuHelper;
import com.dorvinia.lizhifm.views.barrange.DanmakuView;
import com.dorvinia.lizhifm.views.barrange.DrawThread;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class BarrangePresenter extends BasePresenter {
    private Context context;
    private Random random;
    /**
     * A single instance is kept so removeCallbacks can cancel the pending run by identity.
     */
    Runnable addItemRunnable;
    /**
     * Holds pending items in time order. The handler thread changes it, except that stopBarrange
     * clears it directly when no handler exists.
     */
    LinkedList<BarrangeItem> items;
    private TimeComparator timeComparator;
    public BarrangeHandler handler;
    public HandlerThread thread;
    BarrageScene request;
    long programId;
    /**
     * True until the first response arrives, and set again by stopBarrange. A first request starts
     * at the rounded current position, and its empty response may add a locally picked item.
     */
    boolean firstRun;
    /**
     * Start of the last successfully loaded window, or -1 before any. scheduleRequest counts its
     * 10000 steps from here.
     */
    private long startTime;
    /**
     * End of the last successfully loaded window. The next request starts here unless playback has
     * moved 3000 or more beyond it.
     */
    long lastPlayTime;
    /**
     * Holds the audio engine's getDuration value. No request is made once lastPlayTime reaches it.
     */
    long playingTime;
    /**
     * Volatile because start, pause and stop write it while tasks on the handler thread read it.
     */
    volatile boolean paused;
    /**
     * tempStartTime and tempEndTime hold the window of the request in flight. They become
     * startTime and lastPlayTime only on a successful reply.
     */
    long tempStartTime;
    long tempEndTime;
    /**
     * Bound to the looper of the thread that constructs the presenter. Request and retry tasks run
     * on it.
     */
    private Handler uiHandler;
    private Runnable requestRunnable;
    DanmakuView danmakuView;

    /**
     * Starts paused with firstRun set, so nothing is fetched or drawn until startBarrange. No
     * handler thread is created here.
     */
    public BarrangePresenter(Context context, DanmakuView view, long programId) {
        this.items = new LinkedList<>();
        this.random = null;
        this.addItemRunnable = new BarrangeItemAdder(this);
        this.firstRun = true;
        this.startTime = -1L;
        this.lastPlayTime = 0L;
        this.paused = true;
        this.tempStartTime = -1L;
        this.tempEndTime = 0L;
        this.uiHandler = new Handler();
        this.requestRunnable = new BarrangeRequestTask(this);
        this.context = context;
        this.danmakuView = view;
        this.programId = programId;
        this.timeComparator = new TimeComparator();
    }

    /**
     * Posts the adder to run when the position reaches the head item's time. Example: head time
     * 5000 and position 4200 give a delay of 800. A gap of 100 or less, or a head already in the
     * past, posts it at once. With no handler or an empty list nothing is posted.
     */
    final void scheduleNext() {
        if(this.items != null && !this.items.isEmpty() && this.handler != null) {
            BarrangeItem first = this.items.getFirst();
            long position = LizhiCore.getAudioEngine().getPosition();
            if(first.time - position > 100L) {
                this.handler.postDelayed(this.addItemRunnable, first.time - position);
            } else {
                this.handler.post(this.addItemRunnable);
            }
        }

    }

    /**
     * Only the reply to the current request is used. A reply left stale by stopBarrange clearing
     * request, or by a newer request replacing it, is ignored.
     */
    public final void receiveBarrange(BarrageScene scene, boolean success, List<ProtoMessages2.ExtendedRecord> records) {
        if(scene == this.request) {
            // Used only to log how long the method took.
            long startedAt = SystemClock.elapsedRealtime();
            if(success) {
                this.startTime = this.tempStartTime;
                this.lastPlayTime = this.tempEndTime;
                if(this.handler == null) {
                    // Creates the handler thread if no earlier call has created it.
                    this.ensureThread();
                }

                BarrangeHandler barrangeHandler = this.handler;
                boolean fullRefresh = this.firstRun;
                // Two slots let a reply wait while an earlier one is still queued. A third reply
                // arriving before the handler runs overwrites pendingSecond.
                if(barrangeHandler.pendingFirst == null) {
                    barrangeHandler.pendingFirst = records;
                } else {
                    barrangeHandler.pendingSecond = records;
                }

                // One flag serves both slots, so the latest reply's firstRun value applies to
                // whichever slot is merged.
                barrangeHandler.isFullRefresh= fullRefresh;
                // Message 1 makes the handler thread merge both slots into items.
                barrangeHandler.sendEmptyMessage(1);
            }

            this.firstRun = false;
            this.playingTime = LizhiCore.getAudioEngine().getDuration();
            // Further requests are made only while the loaded window ends before the duration and
            // playback is running. A failed reply retries scheduling after 3000.
            if(this.lastPlayTime < this.playingTime) {
                if(!this.paused) {
                    if(success) {
                        this.scheduleRequest();
                    } else {
                        this.uiHandler.postDelayed(new BarrangeRetryTask(this), 3000L);
                    }
                }

                Log.d("TAG", "receiveProgramBarrange = " + (SystemClock.elapsedRealtime() - startedAt));
            }

        }
    }

    public final void setViewStopped(boolean stopped) {
        this.danmakuView.setViewStop(stopped);
    }

    /**
     * Decides when the next window is fetched. If playback is 3000 or more past lastPlayTime, the
     * request is posted immediately. Otherwise it waits until the next 10000 step counted from
     * startTime.
     */
    final void scheduleRequest() {
        long position = LizhiCore.getAudioEngine().getPosition();
        long delay;
        long nextStart;
        if(position >= this.lastPlayTime + 3000L) {
            if(this.uiHandler != null) {
                this.uiHandler.post(this.requestRunnable);
            }
        } else {
            // wait until the next 10 s step after startTime
            delay = this.startTime + 10000L - position;
            // Example: startTime 0 and position 4000 give a delay of 6000. At position 23000 the
            // first delay is negative, so nextStart is 10000 and the delay becomes 10000 + (13000
            // / 10000 + 1) * 10000 - 23000 = 7000, which lands on 30000.
            if(delay >= 0L) {
                delay = this.startTime + 10000L - position;
            } else {
                nextStart = this.startTime + 10000L;
                delay = nextStart + ((position - nextStart) / 10000L + 1L) * 10000L - position;
            }

            Logger.debug("BarrangePresenter mStartTime = " + this.startTime + " playingTime = " + position + "delayTime = " + delay);
            if(this.uiHandler != null) {
                this.uiHandler.postDelayed(this.requestRunnable, delay);
            }
        }

    }

    /**
     * Resumes or starts both drawing and fetching. ensureThread comes first because the Runnable
     * posted below uses handler.
     */
    public final void startBarrange() {
        Logger.error("BarrangePresenter startBarrange");
        this.ensureThread();
        DanmakuView view = this.danmakuView;
        // The adder checks drawEnabled before handing items to the draw thread.
        view.drawEnabled = true;
        // A live draw thread is started if it has never run, or woken if it is paused. A missing
        // or quitting thread is replaced by a new one that shares the view's queue.
        if(view.drawThread != null && !view.drawThread.quit) {
            DrawThread drawThread = view.drawThread;
            if(drawThread.getState() == Thread.State.NEW) {
                drawThread.start();
            } else if(drawThread.paused) {
                drawThread.paused = false;
                synchronized(drawThread.pauseLock) {
                    drawThread.pauseLock.notify();
                }
            }
        } else {
            view.drawThread = new DrawThread("Draw Thread", view.danmakuQueue, view);
            view.drawThread.start();
        }

        // Only a paused presenter restarts the request and delivery loops, so repeated calls while
        // running post nothing extra.
        if(this.paused) {
            this.paused = false;
            this.playingTime = 0L;
            // The first start requests immediately. Later starts follow scheduleRequest's timing
            // from the loaded window.
            if(this.firstRun) {
                if(this.uiHandler != null) {
                    this.uiHandler.post(this.requestRunnable);
                }
            } else {
                this.scheduleRequest();
            }

            // On the handler thread, any pending adder is cancelled and rescheduled from the
            // current position, unless a pause arrived in the meantime.
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    if(!BarrangePresenter.this.paused) {
                        BarrangePresenter.this.handler.removeCallbacks(BarrangePresenter.this.addItemRunnable);
                        BarrangePresenter.this.scheduleNext();
                    }
                }
            });
        }

    }

    /**
     * Stops scheduling but keeps items and the loaded window, so startBarrange can continue from
     * the same state. The draw thread is only flagged as paused.
     */
    public final void pauseBarrange() {
        Logger.error("BarrangePresenter pauseBarrange");
        this.paused = true;
        this.uiHandler.removeCallbacks(this.requestRunnable);
        if(this.handler != null) {
            this.handler.removeCallbacks(this.addItemRunnable);
        }

        DanmakuView view = this.danmakuView;
        if(view.drawThread != null) {
            view.drawThread.paused = true;
        }

    }

    /**
     * Resets request state to the constructor's values and ends the draw thread. Clearing request
     * makes receiveBarrange ignore any reply still in flight.
     */
    public final void stopBarrange() {
        Logger.error("BarrangePresenter stopBarrange");
        this.request = null;
        this.startTime = -1L;
        this.lastPlayTime = 0L;
        this.playingTime = 0L;
        this.paused = true;
        this.firstRun = true;
        this.uiHandler.removeCallbacks(this.requestRunnable);
        if(this.handler != null) {
            this.handler.removeCallbacks(this.addItemRunnable);
        }

        DanmakuView view = this.danmakuView;
        // Cleared first, so the adder's check outside the lock stops handing over items.
        view.drawEnabled = false;
        // Uses the same view lock as the adder, so no item is added to a thread that is being
        // dropped.
        synchronized(view) {
            if(view.drawThread != null) {
                DrawThread drawThread = view.drawThread;
                drawThread.quit = true;
                // A paused thread is woken after quit is set, in the same way startBarrange
                // resumes it.
                if(drawThread.paused) {
                    drawThread.paused = false;
                    synchronized(drawThread.pauseLock) {
                        drawThread.pauseLock.notify();
                    }
                }

                view.drawThread = null;
            }
        }

        // Clearing through message 2 runs on the handler thread after messages already queued
        // there. Without a handler the list is cleared here.
        if(this.handler != null) {
            this.handler.sendEmptyMessage(2);
        } else {
            this.items.clear();
        }

    }

    /**
     * Creates the handler thread and its handler once; later calls do nothing.
     * HandlerThread.getLooper blocks until the thread's looper is ready.
     */
    public final void ensureThread() {
        if(this.thread == null) {
            this.thread = new HandlerThread("barrange presenter");
            this.thread.start();
            this.handler = new BarrangeHandler(this.thread.getLooper());
        }

    }

    /**
     * One barrage entry. time is the position at which it is shown, isTop sends it to the draw
     * thread's fixed list instead of the scrolling list, and type is passed to Danmaku.setup.
     */
    public static final class BarrangeItem {
        public long time;
        public String text;
        public String userName = null;
        public boolean isTop = false;
        public int type;
    }

    /**
     * Runs on the presenter's HandlerThread and makes the changes to items. Message 0 puts one
     * item at the head and delivers it at once, message 1 merges pending replies, and message 2
     * clears the list.
     */
    public final class BarrangeHandler extends Handler {
        /**
         * Replies waiting to be merged. receiveBarrange sets them, and each one is set back to
         * null after merging.
         */
        List<ProtoMessages2.ExtendedRecord> pendingFirst = null;
        List<ProtoMessages2.ExtendedRecord> pendingSecond = null;
        /**
         * True when the latest reply answered a first request. It allows a placeholder item when
         * that reply is empty.
         */
        boolean isFullRefresh = false;

        public BarrangeHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message message) {
            switch(message.what) {
                case 0:
                    if(message.obj != null && message.obj instanceof BarrangeItem) {
                        BarrangePresenter.this.items.addFirst((BarrangeItem)message.obj);
                        // The adder is cancelled and reposted so the new head item shows now
                        // instead of waiting on an older delay.
                        this.removeCallbacks(BarrangePresenter.this.addItemRunnable);
                        this.post(BarrangePresenter.this.addItemRunnable);
                    }
                    break;
                case 1:
                    // pendingFirst is merged before pendingSecond, so items from both replies end
                    // up in one time-sorted list.
                    m_syncitems();

                    m_syncitemparam();
                    break;
                case 2:
                    if(BarrangePresenter.this.items != null) {
                        BarrangePresenter.this.items.clear();
                    }
                    break;
                default:
                    break;
            }

        }

        /**
         * Converts each non-null ExtendedRecord into a BarrangeItem, appends it, and re-sorts
         * items by time. When the reply is empty, the list is empty, the reply answered a first
         * request and the presenter is running, it adds one locally picked program text instead.
         */
        void m_syncitems() {
            if(this.pendingFirst != null) {
                boolean wasEmpty = BarrangePresenter.this.items.isEmpty();
                if(this.pendingFirst != null && !this.pendingFirst.isEmpty()) {
                    boolean added = false;
                    int size = this.pendingFirst.size();

                    boolean addedNow;
                    // added takes the value of addedNow at the end of each pass, so after the loop
                    // it is true if any record was converted.
                    for(int index = 0; index < size; added = addedNow) {

                        BarrangeItem item;
                        ProtoMessages2.ExtendedRecord er=null;

                        addedNow = added;
                        er=pendingFirst.get(index);
                        if(er != null) {


                            item = new BarrangeItem();

                            if(er.hasStart()) {
                                ProtoMessages2.Author author = er.start;
                                if(author.hasSection()) {
                                    ProtoMessages2.Detail detail = author.section;
                                    if(detail.hasHeader()) {
                                        // userName joins the detail's title with its header's file
                                        // value. It stays null if any level is absent.
                                        item.userName = detail.getTitle() + detail.header.getFile();
                                    }
                                }
                            }

                            if(er.hasEnd()) {
                                // text stays null when the record has no end field.
                                item.text = er.getDescription();
                                Logger.debug("BarrangePresenter barrange.message = " + item.text);
                            }

                            // 0x40 marks the rank field as present
                            if((er.bitField0 & 0x40) == 64) {
                                item.time = er.rank;
                            }

                            // Items are appended unsorted; the one sort after the loop orders the
                            // whole list.
                            BarrangePresenter.this.items.add(item);
                            addedNow = true;
                        }
                        ++index;
                    }

                    if(added) {
                        // Collections.sort is stable, so items with equal times keep their
                        // insertion order.
                        Collections.sort(BarrangePresenter.this.items, BarrangePresenter.this.timeComparator);
                    }
                } else if(wasEmpty && this.isFullRefresh && !BarrangePresenter.this.paused) {
                    // Random is created on first use and reused afterwards.
                    if(BarrangePresenter.this.random == null) {
                        BarrangePresenter.this.random = new Random();
                    }


                    String text = DanmakuHelper.pickProgramText(BarrangePresenter.this.context, BarrangePresenter.this.programId, BarrangePresenter.this.random);
                    if(text != null) {
                        BarrangeItem item = new BarrangeItem();
                        item.text = text;
                        item.type = DanmakuHelper.pickDefaultIcon(BarrangePresenter.this.random);
                        // Stamped with the current position so scheduleNext posts it immediately.
                        item.time = LizhiCore.getAudioEngine().getPosition();
                        BarrangePresenter.this.items.addFirst(item);
                    }

                }

                // An empty list means the adder chain had stopped, so it is restarted here.
                // Otherwise the existing schedule is left in place.
                if(wasEmpty) {
                    BarrangePresenter.this.handler.removeCallbacks(BarrangePresenter.this.addItemRunnable);
                    BarrangePresenter.this.scheduleNext();
                }

                // Cleared so the next reply can take the first slot again.
                this.pendingFirst = null;
            }
        }

        /**
         * Applies the same conversion and placeholder rule as m_syncitems to pendingSecond, then
         * clears that slot.
         */
        void m_syncitemparam() {
            if(this.pendingSecond != null) {
                boolean wasEmpty = BarrangePresenter.this.items.isEmpty();
                if(this.pendingSecond != null && !this.pendingSecond.isEmpty()) {
                    boolean added = false;
                    int size = this.pendingSecond.size();

                    boolean addedNow;
                    for(int index = 0; index < size; added = addedNow) {
                        addedNow = added;
                        BarrangeItem item;
                        ProtoMessages2.ExtendedRecord er=null;

                        er=pendingSecond.get(index);
                        if(er != null) {
                            item = new BarrangeItem();
                            if(er.hasStart()) {
                                ProtoMessages2.Author author = er.start;
                                if(author.hasSection()) {
                                    ProtoMessages2.Detail detail = author.section;
                                    if(detail.hasHeader()) {
                                        item.userName = detail.getTitle() + detail.header.getFile();
                                    }
                                }
                            }

                            if(er.hasEnd()) {
                                item.text = er.getDescription();
                                Logger.debug("BarrangePresenter barrange.message = " + item.text);
                            }

                            // 0x40 marks the rank field as present
                            if((er.bitField0 & 0x40) == 64) {
                                item.time = er.rank;
                            }
                            BarrangePresenter.this.items.add(item);
                            addedNow = true;
                        }

                        ++index;
                    }

                    if(added) {
                        Collections.sort(BarrangePresenter.this.items, BarrangePresenter.this.timeComparator);
                    }
                } else if(wasEmpty && this.isFullRefresh && !BarrangePresenter.this.paused) {
                    if(BarrangePresenter.this.random == null) {
                        BarrangePresenter.this.random = new Random();
                    }

                    String text = DanmakuHelper.pickProgramText(BarrangePresenter.this.context, BarrangePresenter.this.programId, BarrangePresenter.this.random);
                    if(text != null) {
                        BarrangeItem item = new BarrangeItem();
                        item.text = text;
                        item.type = DanmakuHelper.pickDefaultIcon(BarrangePresenter.this.random);
                        item.time = LizhiCore.getAudioEngine().getPosition();
                        BarrangePresenter.this.items.addFirst(item);
                    }

                }

                if(wasEmpty) {
                    BarrangePresenter.this.handler.removeCallbacks(BarrangePresenter.this.addItemRunnable);
                    BarrangePresenter.this.scheduleNext();
                }

                this.pendingSecond = null;
            }
        }
    }

    /**
     * Orders items by ascending time.
     */
    public final class TimeComparator implements Comparator<BarrangeItem> {
        @Override
        public final int compare(BarrangeItem first, BarrangeItem second) {
            // The long difference is cast to int. Example: times 5000 and 2000 give 3000, so the
            // second item sorts first.
            return (int)(first.time - second.time);
        }
    }
}
