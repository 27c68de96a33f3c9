/*
 * Moves the manager's volume toward full or silent in timed steps, reposting itself until it
 * reaches the end. Message 11 raises fadeVolume by 0.15 every 100 ms while fadeState is 2; message
 * 12 lowers it by 0.15 every 200 ms while fadeState is 1, and then pauses unless arg1 is nonzero.
 * Each step holds manager.lock, so a step cannot run in the middle of startPlayback, which also
 * removes queued fade-out messages.
 */
package com.dorvinia.lizhifm.audioengine;

import android.os.Handler;
import android.os.Message;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class FadeHandler extends Handler {
    final AudioManager2 manager;

    FadeHandler(AudioManager2 audiomanager) {
        manager = audiomanager;
    }
    
    @Override
    public final void handleMessage(Message message) {
        synchronized (manager.lock) {
            switch (message.what) {
                // fade in
                case 11:
                    // Setting fadeState to anything else stops the loop at the next message.
                    if (manager.fadeState == 2) {
                        if (manager.fadeVolume < 0.0F) {
                            manager.fadeVolume = 0.0F;
                        }
                        // From 0, six steps reach 0.90; the next message snaps the volume to 1.0
                        // and ends the fade.
                        if (manager.fadeVolume >= 0.85F) {
                            if (manager.fadeState == 2) {
                                manager.fadeVolume = 1.0F;
                                manager.audioPlayer.setVolume(manager.fadeVolume);
                                manager.fadeState = 0;
                            }
                        } else {
                            manager.fadeVolume = manager.fadeVolume + 0.15F;
                            manager.audioPlayer.setVolume(manager.fadeVolume);
                            manager.fadeHandler.sendEmptyMessageDelayed(11, 100L);
                        }
                    }
                    break;
                // fade out
                case 12:
                    if (manager.fadeState == 1) {
                        if (manager.fadeVolume > 1.0F) {
                            manager.fadeVolume = 1.0F;
                        }
                        Logger.error("volume = %s, fadeState = %s, arg1 = %s", manager.fadeVolume, manager.fadeState, message.arg1);
                        // From 1.0, six steps go down to 0.10; the next message ends the fade.
                        if (manager.fadeVolume > 0.15F) {
                            manager.fadeVolume = manager.fadeVolume - 0.15F;
                            manager.audioPlayer.setVolume(manager.fadeVolume);
                            // A new message is built so arg1, the pause flag, reaches the next
                            // step; sendEmptyMessageDelayed would drop it.
                            Message message1 = Message.obtain();
                            message1.what = message.what;
                            message1.arg1 = message.arg1;
                            manager.fadeHandler.sendMessageDelayed(message1, 200L);
                        } else {
                            if (manager.fadeState == 1) {
                                // fadeVolume is reset to 1.0 for the next fade but not sent to the
                                // player; arg1 0 means pause at the end.
                                manager.fadeVolume = 1.0F;
                                if (message.arg1 == 0) {
                                    manager.doPause();
                                }
                                manager.fadeState = 0;
                            }
                        }
                    }
                    break;
            }
        }
    }
}
