/*
 * Holds a started service that acts on its "op" extra. Op 1 saves the engine's current position
 * for the current program, if there is one. Op 2 stops the engine, clears the saved timer and
 * starts the sleep timer; other values do nothing.
 */
package com.dorvinia.lizhifm.audioengine;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.util.storage.TimerPreferences;

public final class PlayerStateReceiver {
    public static class PlayerOptionService extends Service {

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            switch (intent.getIntExtra("op", 0)) {
                case 1:
                    // The engine position is stored as the resume position despite the variable
                    // name.
                    int duration = LizhiCore.getAudioEngine().getPosition();
                    Program program = PlayListManager.getPlayList().getCurrentProgram();
                    if (program != null) {
                        LizhiCore.getAccountStorage().programPositionStorage.scheduleUpdate(String.valueOf(program.programId), duration);
                    }
                    break;
                case 2:
                    LizhiCore.getAudioEngine().stop(true);
                    TimerPreferences.saveTimer(0L, 0L, 0);
                    SleepTimer.getInstance().startTimer(this);
                    break;
            }
            // 2 is Service.START_NOT_STICKY, so the system does not restart the service after
            // killing it.
            return 2;
        }
    }
}
