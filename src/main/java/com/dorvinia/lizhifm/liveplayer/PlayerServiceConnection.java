/*
 * Binding callbacks for LivePlayerService. On connect it stores the binder in the helper,
 * registers the EventDispatcher singleton to receive events and replays the cached playStream
 * requests. On disconnect it clears the binder, so later calls are cached and rebound.
 */
package com.dorvinia.lizhifm.liveplayer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.Map;

final class PlayerServiceConnection implements ServiceConnection {
    final LivePlayerHelper player;

    PlayerServiceConnection(LivePlayerHelper player) {
        this.player = player;
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder iBinder) {
        this.player.isBinding = false;
        Logger.error("LivePlayerService connected!");
        this.player.service = LivePlayerInterface.LivePlayerStub.asInterface(iBinder);
        try {
            this.player.service.setEventHandler(EventDispatcher.getInstance());
        } catch (RemoteException e) {
            Logger.error(e);
        }
        // Arguments are read by position as Long, String and Boolean, the order cachePendingCall
        // stores them in; because service is now set, playStream posts to the timeout thread
        // instead of caching again.
        for (Map.Entry<String, ArrayList<Object>> entry : this.player.pendingCalls) {
            if (entry.getKey().equals("playStream")) {
                this.player.playStream(((Long) ((ArrayList) entry.getValue()).get(0)).longValue(), (String) ((ArrayList) entry.getValue()).get(1), ((Boolean) ((ArrayList) entry.getValue()).get(2)).booleanValue());
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.player.isBinding = false;
        Logger.error("LivePlayerService disconnected!");
        this.player.service = null;
    }
}
