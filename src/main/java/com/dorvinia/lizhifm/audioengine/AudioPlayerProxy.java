/*
 * Client-side front for the playback service that runs as MediaPlayerService, and also a binder
 * stub that receives network-change callbacks. Each command either goes straight to the bound
 * service through dispatcher or, while dispatcher is null, is stored in pendingCalls under its
 * method name for PlayerServiceConnection to replay on connect. The constructor records the
 * current network type and posts BindServiceTask, so binding happens later on the main thread.
 * Before starting online audio, playTrack and playOrPause check preferences and the network to
 * decide whether to play at once, show a mobile-data alert, or play with a toast. Losing the
 * service nulls dispatcher and rebinds, so commands queue again until the next connection.
 */
package com.dorvinia.lizhifm.audioengine;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.webkit.URLUtil;

import com.bosch.myspin.serversdk.MySpinServerSDK;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.StoragePaths;
import com.dorvinia.lizhifm.activities.AppManager;
import com.dorvinia.lizhifm.activities.carfm.CarFMActivity;
import com.dorvinia.lizhifm.activities.record.RecordManager;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListController;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.coreservices.IOnNetworkChange;
import com.dorvinia.lizhifm.dialogs.ShowAlertDialogActivity;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.sdk.platformtools.DeviceInfoUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.NetworkUtils;
import com.dorvinia.lizhifm.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public final class AudioPlayerProxy extends IOnNetworkChange.Stub implements PlayerResource {
   /**
    * Set by BindServiceTask after the first bind; onServiceLost rebinds only when it is true.
    */
   boolean serviceBound;
   /**
    * Built from the saved "player_speed" preference and pushed to the service in
    * onServiceConnected; isNormalSpeed reads its index.
    */
   public PlaybackSpeed playbackSpeed = new PlaybackSpeed();
   // Calls made while the service is not bound yet, replayed once it connects
   final LinkedHashMap<String, ArrayList<Object>> pendingCalls = new LinkedHashMap<String, ArrayList<Object>>();
   /**
    * Registered with the service on connect so the service can ask this side for the mobile-data
    * alert.
    */
   NetworkAlert.NetworkAlertStub callback = new PlayerCallback(this);
   /**
    * Passed to bindService; it sets dispatcher on connect and calls onServiceLost on disconnect.
    */
   public ServiceConnection serviceConnection = new PlayerServiceConnection(this);
   /**
    * Null while no service is bound; every command tests it to choose between a direct call and
    * queueing.
    */
   public RemotePlayerGuard dispatcher;

   public AudioPlayerProxy() {
      // -1 matches neither state value (1 or 2), so the current network state is always written
      // here.
      saveNetworkState(-1);
      // Until the posted bind completes and the service connects, dispatcher stays null and
      // commands queue.
      LizhiApplicationDelegate.mainHandler.post(new BindServiceTask(this));
   }

   private static File getOnlineCacheFile(String url) {
      String path = AppContextHolder.getContext().getCacheDir().getAbsolutePath() + "/";
      if(DeviceInfoUtils.isExternalStorageWritable()) {
         path = StoragePaths.cachesPath;
      }

      path = path + "onlineTmp" + "/" + URLUtil.guessFileName(url, null, null) + ".cached";
      return new File(path);
   }

   /**
    * Synchronized so the binds from BindServiceTask and onServiceLost do not interleave; failures
    * are only logged, so callers cannot tell that a bind failed.
    */
   synchronized void bindService2(Context context) {
      Logger.debug("doBindService");

      try {
         Intent intent = new Intent(context, MediaPlayerService.class);
         intent.setPackage(AppContextHolder.getPackageName());
         // startService also runs so the service outlives the binding.
         context.getApplicationContext().bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
         context.getApplicationContext().startService(intent);
      } catch (Exception e) {
         Logger.error(e, "bind fail!", new Object[0]);
      }
   }

   /**
    * Stores 1 when connected over Wi-Fi and 2 otherwise under "last_net_state", writing only when
    * that differs from lastState; e.g. last 2 and now on Wi-Fi writes 1.
    */
   private static void saveNetworkState(int lastState) {
      Context context = AppContextHolder.getContext();
      int state = 2;
      if(NetworkUtils.isNetworkConnected(context) && NetworkUtils.isWifiConnected(context)) {
         state = 1;
      }

      if(lastState != state) {
         AppContextHolder.getPreferences().edit().putInt("last_net_state", state).apply();
      }

   }

   /**
    * Clears "need_show_network_alert", so shouldSkipNetworkAlert returns true until
    * onNetworkChanged sets it again.
    */
   public static void disableNetworkAlert() {
      AppContextHolder.getPreferences().edit().putBoolean("need_show_network_alert", false).apply();
   }

   /**
    * True when either "network_switch" or "need_show_network_alert" is false, or when on Wi-Fi;
    * only both preferences true on a non-Wi-Fi network (or none) returns false and calls for the
    * alert.
    */
   private static boolean shouldSkipNetworkAlert() {
      SharedPreferences preferences = AppContextHolder.getPreferences();
      boolean alertDisabled;
      if(preferences.getBoolean("network_switch", true) && preferences.getBoolean("need_show_network_alert", true)) {
         alertDisabled = false;
      } else {
         alertDisabled = true;
      }

      return alertDisabled || NetworkUtils.isNetworkConnected(AppContextHolder.getContext()) && NetworkUtils.isWifiConnected(AppContextHolder.getContext());
   }

   /**
    * Shows a toast as a side effect when recording, so it is called only where playback would
    * start.
    */
   private static boolean isRecordingBlocking() {
      boolean recording;
      if(RecordManager.getInstance().isRecording()) {
         ToastUtils.show(AppContextHolder.getContext(), AppContextHolder.getContext().getString(R.string.recording_not_support_play_program));
         recording = true;
      } else {
         recording = false;
      }

      return recording;
   }

   /**
    * Picks one outlet: a car-screen dialog via the notification center when a MySpin connection is
    * up, a ShowAlertDialogActivity when AppManager reports the app as activated, otherwise only a
    * "show_network_alert_msg" flag in preferences.
    */
   final void showNetworkFlowAlert() {
      Context context = AppContextHolder.getContext();
      if(MySpinServerSDK.sharedInstance().isConnected()) {
         // NetworkAlertConfirmTask is handed to the dialog; when run it turns the alert off and
         // toggles playback.
         LizhiCore.getNotificationCenter().postNotification("showPlayerErrMsg", new CarFMActivity.DialogParams(context.getString(R.string.network_flow_alert_title), context.getString(R.string.network_flow_alert_msg), context.getString(R.string.cancel), context.getString(R.string.continue_play), new NetworkAlertConfirmTask(this)));
      } else if(AppManager.getInstance().activated) {
         context.startActivity(ShowAlertDialogActivity.newIntent(context, 2, null, context.getString(R.string.network_flow_alert_title), context.getString(R.string.network_flow_alert_msg), context.getString(R.string.continue_play), context.getString(R.string.cancel)));
      } else {
         AppContextHolder.getPreferences().edit().putBoolean("show_network_alert_msg", true).apply();
      }

   }

   @Override
   public final void onServiceLost() {
      this.dispatcher = null;
      if(this.serviceBound) {
         this.bindService2(AppContextHolder.getContext());
      }

   }

   /**
    * Same shape as the other commands: call the service through the guard, report a
    * RemoteException to the guard, or queue the arguments when unbound.
    */
   public final void setSpeed(float speed) {
      if(this.dispatcher != null) {
         RemotePlayerGuard guard = this.dispatcher;
         try {
            guard.service.setSpeed(speed);
         } catch (RemoteException e) {
            guard.onRemoteError();
         }
      } else {
         ArrayList<Object> args = new ArrayList<Object>();
         args.add(Float.valueOf(speed));
         this.pendingCalls.put("setSpeed", args);
      }
   }

   @Override
   public final void onNetworkChanged(int state) throws RemoteException {
      SharedPreferences preferences = AppContextHolder.getPreferences();
      preferences.edit().putBoolean("need_show_network_alert", true).apply();
      saveNetworkState(preferences.getInt("last_net_state", 2));
   }

   public final void setRadioCover(long programId, String coverUrl) {
      if(this.dispatcher != null) {
         RemotePlayerGuard guard = this.dispatcher;
         try {
            guard.service.setRadioCover(programId, coverUrl);
         } catch (RemoteException e) {
            guard.onRemoteError();
         }
      } else {
         ArrayList<Object> args = new ArrayList<Object>();
         args.add(Long.valueOf(programId));
         args.add(coverUrl);
         this.pendingCalls.put("setRadioCover", args);
      }
   }

   /**
    * An empty url only logs, so nothing is sent or queued. When queued, the caller's autoPlay is
    * stored and the whole decision runs again at replay.
    */
   public final void playTrack(String url, String name, int type, int position, boolean autoPlay, PlayingProgramData programData) {
      // Starts false so a recording block still sends the track to the service, but without
      // playing it.
      boolean playNow = false;
      if(FormatUtils.isNullOrEmpty(url)) {
         Logger.error("abc playTrack error url is null");
      } else if(this.dispatcher != null) {
         // With autoPlay false the inner test fails and playNow stays false; with autoPlay true
         // while recording, the toast shows and the track loads paused.
         if(!autoPlay || !isRecordingBlocking()) {
            // Online tracks that are not cached locally may need the mobile data alert first
            if((!autoPlay || !url.startsWith("file://") && (url == null || !getOnlineCacheFile(url).exists())) && autoPlay
                  && NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
               // autoPlay is reused as the decision: e.g. on mobile data with both alert
               // preferences true it becomes false, the alert shows and the track loads paused;
               // with the alert turned off it stays true.
               autoPlay = shouldSkipNetworkAlert();
               if(!autoPlay) {
                  this.showNetworkFlowAlert();
                  playNow = autoPlay;
               } else {
                  // Mobile data with the alert off still plays, showing the
                  // network_flow_alert_toast message.
                  if(NetworkUtils.isMobileConnected(AppContextHolder.getContext())) {
                     ToastUtils.show(AppContextHolder.getContext(), AppContextHolder.getContext().getString(R.string.network_flow_alert_toast));
                  }
                  playNow = autoPlay;
               }
            } else {
               // Local file, cached copy or no network: plays straight away when autoPlay is true.
               playNow = autoPlay;
            }
         }

         RemotePlayerGuard guard = this.dispatcher;
         try {
            // Once bound the track is always sent; playNow only chooses whether it starts.
            guard.service.playTrack(url, name, type, position, playNow, programData);
         } catch (RemoteException e) {
            guard.onRemoteError();
         }
      } else {
         ArrayList<Object> args = new ArrayList<Object>();
         args.add(url);
         args.add(name);
         args.add(Integer.valueOf(type));
         args.add(Integer.valueOf(position));
         args.add(Boolean.valueOf(autoPlay));
         args.add(programData);
         this.pendingCalls.put("playTrack", args);
      }
   }

   public final void saveValidCdnHost(String host, List<String> hosts) {
      if(this.dispatcher != null) {
         RemotePlayerGuard guard = this.dispatcher;
         try {
            guard.service.saveValidCdnHost(host, hosts);
         } catch (RemoteException e) {
            guard.onRemoteError();
         }
      } else {
         ArrayList<Object> args = new ArrayList<Object>();
         args.add(host);
         args.add(hosts);
         this.pendingCalls.put("saveValidCdnHost", args);
      }
   }

   public final void stop(boolean saveRecord) {
      if(this.dispatcher != null) {
         if(saveRecord) {
            // Records are saved only when the position that the service reports is positive.
            int position = this.dispatcher.getPosition();
            if(position > 0) {
               String playingPath = this.dispatcher.getProgramKey();
               String programId = "";
               if(!FormatUtils.isEmptyString(playingPath)) {
                  // The program key is comma-separated and its second field is taken as the
                  // program id; e.g. "a,123,b" gives "123". A key without a comma leaves the id
                  // empty, yet the update is still scheduled.
                  String[] parts = playingPath.split(",");
                  if(parts != null && parts.length > 1) {
                     programId = parts[1];
                  }
               }

               if(playingPath != null) {
                  LizhiCore.getAccountStorage().programPositionStorage.scheduleUpdate(programId, position);
               }
            }
         }

         RemotePlayerGuard guard = this.dispatcher;
         try {
            guard.service.stop(saveRecord);
         } catch (RemoteException e) {
            guard.onRemoteError();
         }
      } else {
         // A queued stop saves no position now; at replay stop runs again and reads the position
         // then.
         ArrayList<Object> args = new ArrayList<Object>();
         args.add(Boolean.valueOf(saveRecord));
         this.pendingCalls.put("stop", args);
      }
   }

   /**
    * Every branch that toggles playback goes through dispatcher.togglePlay().
    */
   public final void playOrPause() {
      if(this.dispatcher != null) {
         try {
            // When already playing, the recording check is skipped and the else branch below
            // pauses via toggle.
            boolean playing = PlayListManager.isPlaying();
            if(playing || !isRecordingBlocking()) {
               PlayListController playList = PlayListManager.getPlayList();
               if(playList != null) {
                  String url = this.dispatcher.getSourceUrl();
                  // Playlist type 2, or a local or cached source, resumes without any network
                  // check.
                  if(!playing && (playList.getType() == 2 || url != null && (getOnlineCacheFile(url).exists() || url.startsWith("file://")))) {
                     this.dispatcher.togglePlay();
                     return;
                  }
               }

               // Not playing, online and connected: toggle when the alert can be skipped, else
               // show the alert and leave playback unchanged.
               if(!playing && NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
                  if(shouldSkipNetworkAlert()) {
                     this.dispatcher.togglePlay();
                  } else {
                     this.showNetworkFlowAlert();
                  }
               } else {
                  // Pausing, or resuming with no network: the alert is re-armed for the next
                  // online start.
                  AppContextHolder.getPreferences().edit().putBoolean("need_show_network_alert", true).apply();
                  this.dispatcher.togglePlay();
               }
            }
         } catch (Exception e) {
            // Any exception from the checks still falls back to a plain toggle when a dispatcher
            // exists.
            Logger.error(e);
            if(this.dispatcher != null) {
               this.dispatcher.togglePlay();
            }
         }
      } else {
         // Repeated presses while unbound collapse to a single queued toggle.
         this.pendingCalls.put("playOrPause", new ArrayList<Object>());
      }

   }

   /**
    * false stops playback and makes the player ignore play and toggle requests (while recording);
    * true allows them again.
    */
   public final void enable(boolean enabled) {
      if(this.dispatcher != null) {
         RemotePlayerGuard guard = this.dispatcher;
         try {
            guard.service.enable(enabled);
         } catch (RemoteException e) {
            guard.onRemoteError();
         }
      } else {
         ArrayList<Object> args = new ArrayList<Object>();
         args.add(Boolean.valueOf(enabled));
         this.pendingCalls.put("enable", args);
      }
   }

   public final void seekTo(int position) {
      if(this.dispatcher != null) {
         RemotePlayerGuard guard = this.dispatcher;
         try {
            guard.service.seekTo(position);
         } catch (RemoteException e) {
            guard.onRemoteError();
         }
      } else {
         ArrayList<Object> args = new ArrayList<Object>();
         args.add(Integer.valueOf(position));
         this.pendingCalls.put("seekTo", args);
      }
   }

   /**
    * -1 when unbound; the value is also logged at error level on every call.
    */
   public final int getPlayState() {
      Logger.error("xiaoming dispatcher = %s, getState = %s", this.dispatcher, this.dispatcher != null ? this.dispatcher.getPlayState() : -1);
      int state;
      if(this.dispatcher != null) {
         state = this.dispatcher.getPlayState();
      } else {
         state = -1;
      }

      return state;
   }

   /**
    * 0 when unbound.
    */
   public final int getPosition() {
      int position;
      if(this.dispatcher != null) {
         position = this.dispatcher.getPosition();
      } else {
         position = 0;
      }

      return position;
   }

   /**
    * 0 when unbound.
    */
   public final int getDuration() {
      int duration;
      if(this.dispatcher != null) {
         duration = this.dispatcher.getDuration();
      } else {
         duration = 0;
      }

      return duration;
   }

   /**
    * Comma-separated key whose second field stop() reads as the program id; null when unbound.
    */
   public final String getProgramKey() {
      String url;
      if(this.dispatcher != null) {
         url = this.dispatcher.getProgramKey();
      } else {
         url = null;
      }

      return url;
   }

   public final void clearPlayerCache() {
      if(this.dispatcher != null) {
         RemotePlayerGuard guard = this.dispatcher;
         try {
            guard.service.clearPlayerCache();
         } catch (RemoteException e) {
            guard.onRemoteError();
         }
      } else {
         ArrayList<Object> args = new ArrayList<Object>();
         this.pendingCalls.put("clearPlayerCache", args);
      }
   }

   /**
    * Buffered part as returned by the guard; 0 when unbound.
    */
   public final float getBufferedFraction() {
      float speed;
      if(this.dispatcher != null) {
         speed = this.dispatcher.getBufferedFraction();
      } else {
         speed = 0.0F;
      }

      return speed;
   }

   /**
    * Source URL of the current track from the guard; null when unbound.
    */
   public final String getCurrentPath() {
      String path = null;
      if(this.dispatcher != null) {
         path = this.dispatcher.getSourceUrl();
      }

      return path;
   }

   /**
    * True for index 1 (1.0x) and also when playbackSpeed is null.
    */
   public final boolean isNormalSpeed() {
      boolean normal;
      if(this.playbackSpeed != null && this.playbackSpeed.index != 1) {
         normal = false;
      } else {
         normal = true;
      }

      return normal;
   }

   /**
    * Speed chosen from a fixed list; index points into both speeds and speedLabels, which must
    * keep the same length and order.
    */
   public static final class PlaybackSpeed {
      public static final float[] speeds = new float[]{0.5F, 1.0F, 1.5F, 2.0F};
      private static final int[] speedLabels = new int[]{R.string.player_speed_0_5, R.string.player_speed_1_0, R.string.player_speed_1_5, R.string.player_speed_2_0};
      public int index;

      public PlaybackSpeed() {
         this.index = 1;
         float speed = AppContextHolder.getPreferences().getFloat("player_speed", 1.0F);
         // Index is where the stored "player_speed" sits in the ascending speeds array; e.g. 1.5
         // gives 2, so getSpeed returns 1.5 and getSpeedLabel player_speed_1_5; no stored value
         // gives 1.0 and index 1.
         this.index = Arrays.binarySearch(speeds, speed);
      }

      public final float getSpeed() {
         return speeds[this.index];
      }

      public final int getSpeedLabel() {
         return speedLabels[this.index];
      }
   }
}
