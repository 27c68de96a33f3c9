/*
 * Timeout-guarded play request. execute sends liveId, url and loop to the bound service. If that
 * binder call throws, the helper drops its binder, queues the same stream again and rebinds, so
 * PlayerServiceConnection replays the stream once it connects.
 */
package com.dorvinia.lizhifm.liveplayer;

import android.os.Handler;
import android.os.RemoteException;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class PlayStreamTimeoutTask extends LivePlayerHelper.TimeoutTask {
    final LivePlayerHelper player;
    final long liveId;
    final String url;
    final boolean loop;

    PlayStreamTimeoutTask(LivePlayerHelper player, Handler handler, Runnable runnable, long liveId, String url, boolean loop) {
        super(handler, runnable);
        this.player = player;
        this.liveId = liveId;
        this.url = url;
        this.loop = loop;
    }

    @Override
    public final void execute() {
        try {
            Logger.debug("LivePlayerHelper mLivePlayer=%s", this.player.service);
            // With a null binder this is a no-op, and nothing is queued again.
            if (this.player.service != null) {
                Logger.debug("LivePlayerHelper liveId=%s,url=%s,loop=%s", Long.valueOf(this.liveId), this.url, Boolean.valueOf(this.loop));
                this.player.service.play(this.liveId, this.url, this.loop);
            }
        } catch (RemoteException e) {
            Logger.error(e);
            this.player.service = null;
            this.player.cachePendingCall("playStream", Long.valueOf(this.liveId), this.url, Boolean.valueOf(this.loop));
            this.player.bindLiveService();
        }
    }
}
