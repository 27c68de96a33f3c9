/*
 * Toggle for sound on message notifications. It reads the current state from NotifySettings,
 * writes the inverse under msg_notify_voice_switch in the app's private preferences, then has the
 * activity refresh the voice button.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.widget.ImageView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.NotifySettings;
import com.dorvinia.lizhifm.views.SettingsButton;

final class MessageNotificationVoiceSwitchListener
        implements SettingsButton.ButtonClickListener
{
    final MessageNotificationActivity messageNotificationActivity;

    MessageNotificationVoiceSwitchListener(MessageNotificationActivity activity)
    {
        messageNotificationActivity = activity;
    }

    @Override
    public final void onButtonClick(SettingsButton button, ImageView imageView)
    {
        boolean onOff = !NotifySettings.isVoiceNotifyEnabled();
        // commit finishes the write before returning, so the write completes ahead of the button
        // refresh.
        AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).edit().putBoolean("msg_notify_voice_switch", onOff).commit();
        messageNotificationActivity.refreshVoiceButton();
    }
}
