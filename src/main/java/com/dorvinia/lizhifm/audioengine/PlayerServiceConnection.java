/*
 * Binding callbacks for the player service. On connect it wraps the binder, registers the proxy's
 * network alert callback and PlayerController as the state listener, pushes the saved speed and
 * the service's current state into PlayerController, then installs dispatcher and replays the
 * calls queued in pendingCalls in first-queued order. If any setup call throws RemoteException,
 * dispatcher stays null, the queue is kept and onServiceLost starts a rebind. A disconnect also
 * goes to onServiceLost.
 */
package com.dorvinia.lizhifm.audioengine;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class PlayerServiceConnection implements ServiceConnection {
   final AudioPlayerProxy player;

   PlayerServiceConnection(AudioPlayerProxy player) {
      this.player = player;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      Logger.debug("Connected to mediaplayer service");
      Dispatcher service = Dispatcher.DispatcherStub.asInterface(binder);

      // Every setup call must succeed before dispatcher is set, so commands keep queueing if setup
      // fails partway.
      try {
         service.registerNetworkAlert(this.player.callback);
         service.registerPlayerStateResponse(PlayerController.getInstance());
         // Set before any replayed command so replayed tracks start at the saved speed, unless a
         // queued setSpeed replaces it.
         service.setSpeed(this.player.playbackSpeed.getSpeed());
         PlayerController.getInstance().onPlayStateChanged(service.getProgramKey(), service.getPlayState(), service.getPosition(), false);
      } catch (RemoteException e) {
         Logger.error(e);
         this.player.onServiceLost();
         return;
      }

      // Set before the replay loop so each replayed proxy call goes to the service instead of back
      // into the queue being iterated.
      this.player.dispatcher = new RemotePlayerGuard(service, this.player);

      // Replay the calls queued while the service was not bound
      for(Map.Entry entry : this.player.pendingCalls.entrySet()) {
         // Each branch casts the stored list back in the order the proxy added it; e.g. playTrack
         // entries are url, name, type, position, autoPlay, programData.
         String key = (String)entry.getKey();
         ArrayList value = (ArrayList)entry.getValue();
         if(key.equals("playTrack")) {
            // Replayed through playTrack, so the recording and mobile-data checks run now with the
            // stored autoPlay.
            this.player.playTrack((String)value.get(0), (String)value.get(1), ((Integer)value.get(2)).intValue(), ((Integer)value.get(3)).intValue(), ((Boolean)value.get(4)).booleanValue(), (PlayingProgramData)value.get(5));
         } else if(((String)entry.getKey()).equals("playOrPause")) {
            this.player.playOrPause();
         } else if(((String)entry.getKey()).equals("enable")) {
            // The dispatch of "enable" and "setVolume" is inlined here.
            AudioPlayerProxy proxy = this.player;
            boolean enabled = (Boolean)value.get(0);
            if(proxy.dispatcher != null) {
               RemotePlayerGuard guard = proxy.dispatcher;
               try {
                  guard.service.enable(enabled);
               } catch (RemoteException e) {
                  guard.onRemoteError();
               }
            } else {
               ArrayList<Object> args = new ArrayList<Object>();
               args.add(Boolean.valueOf(enabled));
               proxy.pendingCalls.put("enable", args);
            }
         } else if(((String)entry.getKey()).equals("seekTo")) {
            this.player.seekTo(((Integer)value.get(0)).intValue());
         } else if(((String)entry.getKey()).equals("setVolume")) {
            AudioPlayerProxy proxy = this.player;
            float volume = (Float)value.get(0);
            if(proxy.dispatcher != null) {
               RemotePlayerGuard guard = proxy.dispatcher;
               try {
                  guard.service.setVolume(volume);
               } catch (RemoteException e) {
                  guard.onRemoteError();
               }
            } else {
               ArrayList<Object> args = new ArrayList<Object>();
               args.add(Float.valueOf(volume));
               proxy.pendingCalls.put("setVolume", args);
            }
         } else if(((String)entry.getKey()).equals("stop")) {
            this.player.stop(((Boolean)value.get(0)).booleanValue());
         } else if(((String)entry.getKey()).equals("clearPlayerCache")) {
            this.player.clearPlayerCache();
         } else if(((String)entry.getKey()).equals("setRadioCover")) {
            this.player.setRadioCover(((Long)value.get(0)).longValue(), (String)value.get(1));
         } else if(((String)entry.getKey()).equals("saveValidCdnHost")) {
            this.player.saveValidCdnHost((String)value.get(0), (List)value.get(1));
         } else if(((String)entry.getKey()).equals("setSpeed")) {
            this.player.setSpeed(((Float)value.get(0)).floatValue());
         }
      }

      // Reached only on a successful connect; a failed setup returns above and keeps the queue for
      // the next attempt.
      this.player.pendingCalls.clear();
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      Logger.debug("Disconnected to mediaplayer service");
      // dispatcher becomes null, and a rebind starts when serviceBound is set, so commands queue
      // until the next onServiceConnected.
      this.player.onServiceLost();
   }
}
