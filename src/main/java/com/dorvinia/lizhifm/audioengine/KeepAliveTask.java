/*
 * Each run starts PlayerStateReceiver.PlayerOptionService with op 1 and reposts itself 5 seconds
 * later. It repeats until updatePlayerState removes it from the handler. A failed start is logged
 * and does not break the cycle.
 */
package com.dorvinia.lizhifm.audioengine;

import android.content.Intent;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * 保活任务，每5秒启动一次播放器操作服务
 * <p/>
 */
final class KeepAliveTask implements Runnable {
    final AudioEnginePlayer owner;

    KeepAliveTask(AudioEnginePlayer paramAudioEnginePlayer) {
        this.owner = paramAudioEnginePlayer;
    }

    @Override
    public final void run() {
        try {
            Intent intent = new Intent(AppContextHolder.getContext(), PlayerStateReceiver.PlayerOptionService.class);
            intent.putExtra("op", 1);
            intent.setPackage(AppContextHolder.getPackageName());
            AppContextHolder.getContext().getApplicationContext().startService(intent);
        } catch (Exception e) {
            Logger.error(e);
        }
        this.owner.handler.postDelayed(this, 5000L);
    }
}
