/*
 * Abstract playback thread that wraps a GuardedMediaPlayer and turns its callbacks and state
 * changes into events for a PlayEventListener. The constructor wires the engine's error and finish
 * listeners, stores source, key, flags and rate, and opens a PlayerContext with network type, rate
 * and start time. Subclasses supply engine control and position queries. setState reports state
 * changes as event 4 with a position, updateStat writes outcome data into the context, and
 * reportStat broadcasts the context and then drops it, so later updates no longer reach any
 * context.
 */
package com.dorvinia.lizhifm.audioengine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.modelstat.WatchDogPushReceiver;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.NetworkUtils;

public abstract class BasePlayer extends Thread implements GuardedMediaPlayer.StateListener {
    /**
     * Volume goes straight to the engine; before the engine exists the call does nothing.
     */
    protected final void setEngineVolume(float volume) {
        if (this.engine != null) {
            this.engine.setVolume(volume);
        }
    }

    /**
     * Current player state, compared in setState and getEnginePosition; states 2 and 3 are treated
     * as having no readable engine position.
     */
    int state;
    protected Context context;
    public PlayerContext playerContext;
    protected int rate;
    protected boolean muted = false;
    /**
     * Final and assigned late in the constructor, so events raised before that assignment are
     * dropped by notifyCallback's null check.
     */
    private final PlayEventListener callback;
    protected int flags;
    /**
     * stat and position hold the last values passed to updateStat, which are mirrored into the
     * context as errType and errCode.
     */
    protected int stat;
    protected float speed = 1.0f;
    protected String source;
    protected String key;
    private PlaybackListener.ProgressListener engineListener;
    private PlaybackListener.ListenerRegistry engineStateListener;
    protected GuardedMediaPlayer engine;
    protected long position;

    /**
     * Every event to the listener passes through here as (kind, what, payload); a null listener
     * silently swallows the event.
     */
    protected void notifyCallback(int otherArg, int what, Object obj) {
        if (this.callback != null) {
            this.callback.onEvent(otherArg, what, obj);
        }
    }

    /**
     * Marks the context as a success and copies stat into errType and position, cut to int, into
     * errCode; after reportStat has cleared the context only the two fields change.
     */
    protected final void updateStat(int stat, long position) {
        this.stat = stat;
        this.position = position;
        if (this.playerContext != null) {
            this.playerContext.success = 1;
            this.playerContext.errType = this.stat;
            this.playerContext.errCode = (int) this.position;
        }
    }

    protected abstract long getBufferingPosition();

    protected abstract void prepareSource(PlaybackListener playbackListener);

    protected abstract long getSeekPosition(int i);

    public abstract boolean isRunning();

    /**
     * Only pushes to the engine when the value changes, so repeated calls with the same speed do
     * nothing.
     */
    protected final void setSpeed(float speed) {
        if (this.speed != speed) {
            this.speed = speed;
            if (this.engine != null) {
                this.engine.setSpeed(this.speed);
            }
        }
    }

    protected final void setState(int stat) {
        int i = 0;
        long curPos = getCurrentPosition();
        long duration = getDuration();
        Logger.error("set stat = %s, state = %s curPos = %s, duration = %s, mediaState = %s", Integer.valueOf(stat), Integer.valueOf(this.state), Long.valueOf(curPos), Long.valueOf(duration), this.engine != null ? Integer.valueOf(this.engine.state) : "UnInit");
        // pos stays 0 unless playback is clearly short of the end: with curPos 59500 and duration
        // 60000, 60500 is not below 60000, so 0 is sent.
        long pos = 0;
        // the position is only kept if playback has not reached the end
        if (curPos + 1000L < duration && this.engine.state != 7) {
            pos = curPos;
        }
        if (this.state != stat) {
            // A move from state 6 to state 1 updates the field without telling the listener; every
            // other change is sent as event 4 with the new state and pos.
            if (this.state != 6 || stat != 1) {
                i = 1;
            }
            this.state = stat;
            // The first time the state becomes 0, cost is the milliseconds since the constructor
            // stamped startTime; reported keeps later entries into 0 from overwriting it.
            if (this.state == 0) {
                if (!(this.playerContext == null || this.playerContext.reported)) {
                    long cost = System.currentTimeMillis() - this.playerContext.startTime;
                    Logger.error("luoying cost = %s", Long.valueOf(cost));
                    this.playerContext.cost = (int) cost;
                    this.playerContext.reported = true;
                }
            }
            if (i != 0) {
                notifyCallback(4, stat, Long.valueOf(pos));
            }
        }
    }

    @Override
    public final void onIllegalAction() {
        if (this.source != null) {
            notifyCallback(2, 3, this.source);
        }
    }

    protected abstract boolean isPrepared();

    /**
     * setState(3) runs before callback and playerContext are assigned, so the move from the
     * initial 0 to 3 reaches no listener and writes no cost.
     */
    public BasePlayer(Context context, String mPlaySrc, String mSrcId, int flags, int type, PlayEventListener listener) {
        super("Aplayer");
        setState(3);
        this.engineListener = new PlayErrorListener(this, mSrcId);
        this.engineStateListener = new PlayCompletionListener(this);
        this.stat = 0;
        this.position = 0;
        this.key = mSrcId;
        this.source = mPlaySrc;
        this.rate = type;
        this.flags = flags;
        this.callback = listener;
        this.context = context;
        this.engine = new GuardedMediaPlayer(this);
        this.engine.errorListener = this.engineListener;
        this.engine.onFinishListener = this.engineStateListener;
        this.playerContext = new PlayerContext();
        try {
            String programId = "";
            // The program id is the second comma-separated field of the source; with no such field
            // parseLong fails on the empty string, the exception is ignored and programId keeps 0.
            if (!FormatUtils.isEmptyString(mPlaySrc)) {
                String[] args = mPlaySrc.split(",");
                if (args != null && args.length > 1) {
                    programId = args[1];
                }
            }
            this.playerContext.programId = Long.parseLong(programId);
        } catch (Exception ex) {
        }
        // Network type is 1 on Wi-Fi, 3 on mobile data and -1 when neither is connected.
        this.playerContext.netType = NetworkUtils.isWifiConnected(this.context) ? 1 : NetworkUtils.isMobileConnected(this.context) ? 3 : -1;
        this.playerContext.rate = type;
        this.playerContext.startTime = System.currentTimeMillis();
    }

    protected abstract long getMaxPosition();

    protected abstract long getCurrentPosition();

    protected abstract long getDuration();

    protected abstract boolean isSeekable();

    protected abstract void startEngine();

    protected abstract void pauseEngine();

    protected abstract void stopEngine();

    protected abstract void releaseEngine();

    /**
     * Stamps aliveTime, packs every context field into a broadcast tagged type 4 for
     * WatchDogPushReceiver, then nulls the context so a second call sends nothing.
     */
    protected void reportStat() {
        if (this.playerContext != null) {
            this.playerContext.aliveTime = (int) (System.currentTimeMillis() - this.playerContext.startTime);
            Logger.error("%s", this.playerContext);
            Intent intent = new Intent(AppContextHolder.getAppContext(), WatchDogPushReceiver.class);
            Bundle bundle = new Bundle();
            bundle.putLong("time", this.playerContext.startTime);
            if (this.playerContext.serverAddress != null) {
                bundle.putSerializable("ip", this.playerContext.serverAddress.address);
                bundle.putInt("port", this.playerContext.serverAddress.port);
            }
            bundle.putInt("netType", this.playerContext.netType);
            bundle.putInt("ifSuc", this.playerContext.success);
            bundle.putInt("cost", this.playerContext.cost);
            bundle.putInt("aliveTime", this.playerContext.aliveTime);
            bundle.putInt("errType", this.playerContext.errType);
            bundle.putInt("errCode", this.playerContext.errCode);
            bundle.putLong("id", this.playerContext.programId);
            bundle.putInt("playType", this.playerContext.playType);
            bundle.putInt("rate", this.playerContext.rate);
            bundle.putString("cdn", this.playerContext.cdn);
            bundle.putInt("retry", this.playerContext.retry);
            bundle.putInt("interruptCount", this.playerContext.interruptCount);
            intent.putExtras(bundle);
            intent.putExtra("type", 4);
            AppContextHolder.getAppContext().sendBroadcast(intent);
            this.playerContext = null;
        }
    }

    /**
     * Returns 0 when there is no engine, in states 3 or 2, or when the engine throws while reading
     * its position.
     */
    protected final long getEnginePosition() {
        long j = 0;
        try {
            if (!(this.engine == null || this.state == 3 || this.state == 2)) {
                j = this.engine.getPosition();
            }
            return j;
        } catch (Exception e) {
            return 0;
        }
    }
}
