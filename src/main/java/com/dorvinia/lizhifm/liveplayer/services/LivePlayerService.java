package com.dorvinia.lizhifm.liveplayer.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dorvinia.lizhifm.liveplayer.LivePlayerImpl;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * Live stream player service of the ":live" process; LivePlayerHelper binds it and talks to its
 * LivePlayerImpl binder.
 */
public class LivePlayerService extends Service {
    private LivePlayerImpl player;

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debug("create LivePlayerService");
        this.player = new LivePlayerImpl(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.player;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // The stream is released with the service, so nothing keeps playing once it is stopped.
        this.player.release();
        super.onDestroy();
    }
}
