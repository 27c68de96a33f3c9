/*
 * Counts a message's what value up to 10, one step every 100 ms, then clears retryScheduled and
 * replays the stored track with autoStart as the auto flag. Example: what 7 posts 8, 9 and 10, so
 * play runs about 300 ms later. If play throws, retryScheduled is cleared as well.
 */
package com.dorvinia.lizhifm.audioengine;

import android.os.Handler;
import android.os.Message;

final class RetryHandler extends Handler {
    final AudioManager2 manager;

    RetryHandler(AudioManager2 audiomanager) {
        manager = audiomanager;
    }
    
    @Override
    public final void handleMessage(Message message) {
        try {
            if (message.what < 10) {
                message.what = message.what + 1;
                manager.retryHandler.sendEmptyMessageDelayed(message.what, 100L);
            } else {
                manager.retryScheduled = false;
                manager.play(manager.tag, manager.url, manager.seekTo, manager.autoStart, manager.mode, manager.playUrls, manager.playType);
            }
        } catch (Exception exception) {
            manager.retryScheduled = false;
            exception.printStackTrace();
        }
    }
}
