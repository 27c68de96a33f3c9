/*
 * Android service that hosts the shared AudioEnginePlayer, created in onCreate and exposed both
 * statically and through onBind. As the player's listener, it keeps one foreground notification
 * and the home-screen widget in step with the current program and play state. onStartCommand
 * replays the current state through onPlayStateChanged. onDestroy releases the player's receivers,
 * locks, audio focus and phone listener, then kills the process.
 */
package com.dorvinia.lizhifm.audioengine;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.boot.ScreenOnOrOffReceiver;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.NotificationHelper;
import com.dorvinia.lizhifm.widget.Player4_1Widget;

/**
 * 播放服务
 */
public class MediaPlayerService extends Service implements PlayerListener {
    
    /**
     * Static and null until onCreate runs. getPlayerBinder returns this field, so it is null
     * before then.
     */
    private static AudioEnginePlayer playerBinder;

    private PlayingProgramData mPlayingProgramData;
    private boolean mShowingNotification = false;
    /**
     * Holds the last state passed to onPlayStateChanged.
     */
    private int mPlayState = 4;
    private ScreenOnOrOffReceiver receiver;

    public static AudioEnginePlayer getPlayerBinder() {
        return playerBinder;
    }

    @Override
    public final void onPlayingProgramChanged(PlayingProgramData data, boolean isFromPlayList) {
        mPlayingProgramData = data;
        if (isFromPlayList){
            try {
                // Each call uses the same notification id, so it replaces the one notification
                // instead of adding another.
                startForeground(19081, NotificationHelper.buildNotification(this, mPlayingProgramData, MediaPlayerService.getPlayerBinder().getPlayState()));
            } catch (RemoteException e) {
                Logger.error(e);
            }
        }

        try {
            sendBroadcast(Player4_1Widget.createUpdateIntent(mPlayingProgramData, playerBinder.getPlayState()));
        } catch (RemoteException e) {
            Logger.error(e);
        }
        
    }

    @Override
    public final void onProgressChanged(String source, float progress) {
        
    }

    @Override
    public final void onPlayerEvent(String source, int event) {
    }
    
    
    
    @Override
    public final void onPlayStateChanged(String source, int state, long bufferingAmount, boolean isExit) {
        Logger.error("[fireStateChange] tag = %s, state = %s, isExit = %s, mShowingNotification = %s", source, state, isExit, mShowingNotification);
        // States 0, 2 and 3 always show the notification and set the flag. Other states only
        // refresh a notification that is already showing. With no notification, state 1 from the
        // source "-1000" stops foreground mode.
        if (state == 0 || state == 2 || state == 3) {
            startForeground(19081, NotificationHelper.buildNotification(MediaPlayerService.this, mPlayingProgramData, state));
            mShowingNotification = true;
        } else if (mShowingNotification) {
            startForeground(19081, NotificationHelper.buildNotification(MediaPlayerService.this, mPlayingProgramData, state));
        } else if ("-1000".equals(source) && state == 1) {
            stopForeground(true);
            mShowingNotification = false;
        }
        // An exit always removes the notification, whichever branch ran above.
        if (isExit) {
            stopForeground(true);
            mShowingNotification = false;
        }

        // Runs on every state change while no notification is showing, unregistering
        // MediaButtonEventReceiver from the audio manager.
        if(!mShowingNotification) {
        	AudioManager mLocalAudioManager = (AudioManager)AppContextHolder.getContext().getSystemService(Context.AUDIO_SERVICE);
            mLocalAudioManager.unregisterMediaButtonEventReceiver(new ComponentName(AppContextHolder.getContext().getPackageName(), MediaButtonEventReceiver.class.getName()));
        }

        mPlayState = state;
        // Sent on every state change, so the widget follows the state even without a notification.
        sendBroadcast(Player4_1Widget.createUpdateIntent(mPlayingProgramData, state));

    }

    @Override
    public final void onPlayerError(String source, int errorCode) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.info("onBind~~~ threadID:%s", Thread.currentThread());
        // Relies on onCreate having already set playerBinder.
        return playerBinder.asBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debug("create MediaPlayerService Service");
        // The player gets this service and sends its program and state callbacks here.
        playerBinder = new AudioEnginePlayer(this);
        
        receiver = new ScreenOnOrOffReceiver();
        // The screen receiver gets screen on, screen off and user-present broadcasts until
        // onDestroy unregisters it.
        IntentFilter f = new IntentFilter("android.intent.action.SCREEN_ON");
        f.addAction("android.intent.action.SCREEN_OFF");
        f.addAction("android.intent.action.USER_PRESENT");
        registerReceiver(receiver, f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        
        // 释放播放器持有的资源
        AudioEnginePlayer player = playerBinder;
        // Released in a fixed order: noisy receiver, stream, wake lock, Wi-Fi lock, audio focus,
        // then the phone listener.
        AppContextHolder.getContext().unregisterReceiver(player.noisyReceiver);
        player.releaseStream(false);
        // Each lock is released and nulled, so a second release is not attempted.
        if (player.wakeLock != null) {
            player.wakeLock.release();
            player.wakeLock = null;
        }
        if (player.wifiLock != null) {
            player.wifiLock.release();
            player.wifiLock = null;
        }
        int abandonAudioFocus = ((AudioManager) AppContextHolder.getContext().getSystemService(Context.AUDIO_SERVICE))
                .abandonAudioFocus(player);
        // A refused focus release is only logged; teardown continues.
        if (abandonAudioFocus != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Logger.error("AudioManager abandonAudioFocus fail,result is %d", abandonAudioFocus);
        }
        ((TelephonyManager) AppContextHolder.getContext().getSystemService(Context.TELEPHONY_SERVICE))
                .listen(player.phoneStateListener, PhoneStateListener.LISTEN_NONE);
        stopForeground(true);
        unregisterReceiver(receiver);
        // Ends the whole process, including the static playerBinder, so it must stay last.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Logger.error("MediaPlayerService.onLowMemory] ...");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.info("onStartCommand~~~threadID:%s", Thread.currentThread());
        super.onStart(intent, startId);
        try {
            // Replays the current state into onPlayStateChanged, using the program key when there
            // is one. Otherwise it uses the source "-1000", which, with state 1 and no
            // notification, stops foreground mode.
            if (null != playerBinder.getProgramKey()) {
                onPlayStateChanged(playerBinder.getProgramKey(), playerBinder.getPlayState(), playerBinder.getPosition(), false);
            } else {
                onPlayStateChanged("-1000", playerBinder.getPlayState(), 0, false);
            }
            
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Asks the system to restart the service if it is killed.
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.info("onUnBind~~~ threadID:%s", Thread.currentThread());
        return super.onUnbind(intent);
    }
}
