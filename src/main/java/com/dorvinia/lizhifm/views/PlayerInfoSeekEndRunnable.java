/*
 * When run, posts the program_playing_seek_end notification with no payload through the shared
 * notification center; run never reads the player view it holds.
 */
package com.dorvinia.lizhifm.views;

import com.dorvinia.lizhifm.LizhiCore;

final class PlayerInfoSeekEndRunnable implements Runnable {
    final PlayerInfoView playerInfoView;

    PlayerInfoSeekEndRunnable(PlayerInfoView playerInfoView) {
        this.playerInfoView = playerInfoView;
    }

    @Override
    public final void run() {
        LizhiCore.getNotificationCenter().postNotification("program_playing_seek_end", null);
    }
}
