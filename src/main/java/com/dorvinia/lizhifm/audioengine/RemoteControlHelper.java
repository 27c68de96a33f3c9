package com.dorvinia.lizhifm.audioengine;

import android.media.AudioManager;

/**
 * Registers the player's MediaButtonController with the audio manager, so lock screen and headset
 * controls reach it.
 */
final class RemoteControlHelper {
    static void registerController(AudioManager audioManager, MediaButtonController controller) {
        audioManager.registerRemoteControlClient(controller.client);
    }

    static void unregisterController(AudioManager audioManager, MediaButtonController controller) {
        audioManager.unregisterRemoteControlClient(controller.client);
    }
}
