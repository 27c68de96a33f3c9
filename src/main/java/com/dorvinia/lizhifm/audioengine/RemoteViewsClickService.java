/*
 * Started service for taps on the player notification and widget buttons. It reconnects through
 * ServiceLauncher, logs the extras, and dispatches on the "id" extra: close, forward, rewind or
 * play/pause. Each action also records an analytics event, and the service returns
 * START_NOT_STICKY.
 */
package com.dorvinia.lizhifm.audioengine;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppManager;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.boot.ServiceLauncher;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public class RemoteViewsClickService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The reconnect runs before any extras are read, so it happens even for an id that matches
        // no button.
        ServiceLauncher.autoConnection(AppContextHolder.getAppContext(), RemoteViewsClickService.class.getName());
        // Every extra is logged as an int; Bundle.getInt gives 0 for keys that do not hold an int.
        for (String key : intent.getExtras().keySet()) {
            Logger.error("[NotificationReceiver] key = %s, value =%d", key, intent.getExtras().getInt(key));
        }
        int viewId = intent.getIntExtra("id", 0);
        // An absent or non-positive id, or one that matches no button below, does nothing beyond
        // the reconnect and logging.
        if (viewId > 0) {
            if (viewId == R.id.noti_btn_close) {
                AudioPlayerProxy engine = LizhiCore.getAudioEngine();
                if (engine != null) {
                    // Close calls playOrPause only in states 2, 3 and 0, then exits the app.
                    switch (engine.getPlayState()) {
                        case 2:
                        case 3:
                        case 0:
                            engine.playOrPause();
                            break;
                    }
                }
                Analytics.onEvent(AppContextHolder.getAppContext(), "EVENT_NOTIFY_PLAYER_CLOSE");
                AppManager.setAbsolutelyExit(this);
            } else if (viewId == R.id.noti_btn_fwd || viewId == R.id.widget_fwd_btn) {
                // true skips forward; the rewind branch passes false to go back.
                PlayListManager.skipProgramOnce(true);
                if (viewId == R.id.noti_btn_fwd) {
                    Analytics.onEvent(AppContextHolder.getAppContext(), "EVENT_NOTIFY_PLAYER_NEXT");
                    Logger.debug("yks CobubConfig.EVENT_NOTIFY_PLAYER_NEXT");
                } else if (viewId == R.id.widget_fwd_btn) {
                    Analytics.onEvent(AppContextHolder.getAppContext(), "EVENT_WIDGET_PLAYER_NEXT");
                    Logger.debug("yks CobubConfig.EVENT_WIDGET_PLAYER_NEXT");
                }
            } else if (viewId == R.id.noti_btn_rwd) {
                PlayListManager.skipProgramOnce(false);
                Analytics.onEvent(AppContextHolder.getAppContext(), "EVENT_NOTIFY_PLAYER_PRE");
            } else if (viewId == R.id.noti_btn_play || viewId == R.id.widget_play_or_pause_btn) {
                AudioPlayerProxy engine2 = LizhiCore.getAudioEngine();
                if (engine2 != null) {
                    // With no radio id or no current program there is nothing to toggle, so the
                    // next program is started.
                    if (PlayListManager.getPlayList().getRadioId() == 0 || PlayListManager.getPlayList().getCurrentProgram() == null) {
                        PlayListManager.skipProgram(true);
                    } else {
                        engine2.playOrPause();
                    }
                }
                if (viewId == R.id.noti_btn_play) {
                    Analytics.onEvent(AppContextHolder.getAppContext(), "EVENT_NOTIFY_PLAYER_PLAY");
                    Logger.debug("yks CobubConfig.EVENT_NOTIFY_PLAYER_PLAY");
                } else if (viewId == R.id.widget_play_or_pause_btn) {
                    Analytics.onEvent(AppContextHolder.getAppContext(), "EVENT_WIDGET_PLAYER_PLAY");
                    Logger.debug("yks CobubConfig.EVENT_WIDGET_PLAYER_PLAY");
                }
            }
        }
        return 2;
    }
}
