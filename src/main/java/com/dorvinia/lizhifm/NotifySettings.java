package com.dorvinia.lizhifm;

/**
 * The message notification switches (sound and vibration) kept in the app's preferences; both are
 * on until the user turns them off.
 */
public final class NotifySettings {

    public static boolean isVoiceNotifyEnabled() {
        return AppContextHolder.getPreferences().getBoolean("msg_notify_voice_switch", true);
    }

    public static boolean isVibrateNotifyEnabled() {
        return AppContextHolder.getPreferences().getBoolean("msg_notify_vibrate_switch", true);
    }

    public static boolean isVoiceEnabled() {
        return isVoiceNotifyEnabled();
    }

    public static boolean isVibrateEnabled() {
        return isVibrateNotifyEnabled();
    }
}
