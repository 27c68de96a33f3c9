/*
 * Settings screen with two switch buttons, one for notification sound and one for vibration. Their
 * on or off drawable mirrors NotifySettings. The two refresh methods reread the stored flag each
 * time, so calling one after a toggle resyncs that button's image. The switch listeners receive
 * the activity.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.NotifySettings;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.SettingsButton;

public class MessageNotificationActivity extends BaseActivity {
    private Header header;
    private SettingsButton voiceButton;
    private SettingsButton vibrateButton;

    public static Intent createIntent(Context context) {
        IntentBuilder builder = new IntentBuilder(context, MessageNotificationActivity.class);
        return builder.intent;
    }

    /**
     * Chooses the drawable only from NotifySettings.isVoiceEnabled(). The button's own state is
     * not consulted, so the stored setting is the single source of truth.
     */
    final void refreshVoiceButton() {
        if (NotifySettings.isVoiceEnabled()) {
            voiceButton.setButtonStyles(R.drawable.setting_btn_on);
        } else {
            voiceButton.setButtonStyles(R.drawable.setting_btn_off);
        }
    }

    /**
     * Same approach for vibration, reading NotifySettings.isVibrateEnabled().
     */
    final void refreshVibrateButton() {
        if (NotifySettings.isVibrateEnabled()) {
            vibrateButton.setButtonStyles(R.drawable.setting_btn_on);
        } else {
            vibrateButton.setButtonStyles(R.drawable.setting_btn_off);
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseLayout(R.layout.activity_message_notification_setting, false);

        header = (Header) findViewById(R.id.header);
        header.setLeftButtonOnClickListener(new MessageNotificationCloseListener(this));
        voiceButton =
            SettingsButton.create(this, R.id.settings_switch_voice, SettingsButton.ButtonStyle.SWITCH);
        vibrateButton =
            SettingsButton.create(this, R.id.settings_switch_vibrate, SettingsButton.ButtonStyle.SWITCH);

        voiceButton.setButtonTitle(R.string.message_notification_voice);
        vibrateButton.setButtonTitle(R.string.message_notification_vibrate);
        voiceButton.setOnButtonClickListener(
            new MessageNotificationVoiceSwitchListener(this));
        vibrateButton.setOnButtonClickListener(
            new MessageNotificationVibrateSwitchListener(this));
        // Both buttons are refreshed once at creation so they match the stored settings before any
        // tap.
        refreshVoiceButton();
        refreshVibrateButton();
    }
}
