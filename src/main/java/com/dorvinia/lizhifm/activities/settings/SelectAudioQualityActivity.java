/*
 * Lets the user pick one of four audio quality levels for online playback and, separately, for
 * downloads, and saves each choice as an int in the app's shared preferences. Each group is four
 * check-style rows, and a row's place in its array is the value stored: 0 default, 1 low, 2 high,
 * 3 super. onCreate builds and labels the rows, then draws the ticks from the stored values.
 * onButtonClick writes the value for the tapped row and redraws that group's ticks from
 * preferences. The two groups use separate keys, so a choice in one never changes the other.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.SettingsButton;

/**
 * 选取音质页面
 */
public class SelectAudioQualityActivity extends BaseActivity implements SettingsButton.ButtonClickListener {
    private Header header;

    /**
     * Rows for online playback quality, stored under the online_audio_quality key.
     */
    private SettingsButton onlineDefaultButton;// 默认音质
    private SettingsButton onlineLowButton;// 低音质
    private SettingsButton onlineHighButton;// 高音质
    private SettingsButton onlineSuperButton;// 超高音质

    /**
     * Rows for download quality, stored under the download_audio_quality key.
     */
    private SettingsButton downloadDefaultButton;// 默认音质
    private SettingsButton downloadLowButton;// 低音质
    private SettingsButton downloadHighButton;// 高音质
    private SettingsButton downloadSuperButton;// 超高音质

    /**
     * Fetched once when the activity object is built, and used for every read and write below.
     */
    private SharedPreferences preferences = AppContextHolder.getPreferences();

    /**
     * 更新音质标签
     */
    private void updateQualityTicks(SettingsButton[] qualityButtons, String quality) {
        // A key that was never written reads as 0, so the default row is ticked on first use.
        int currentQuality = preferences.getInt(quality, 0);

        // Walks exactly four entries, so the array must hold at least four buttons in value order,
        // and a stored value outside 0 to 3 leaves every row unticked. Example: a stored 2 ticks
        // index 2, the high row, and unticks indexes 0, 1 and 3.
        for (int i = 0; i < 4; i++) {
            if (i == currentQuality) {
                qualityButtons[i].setButtonStyles(R.drawable.ic_tick);
            } else {
                qualityButtons[i].setButtonStyles(R.drawable.ic_untick);
            }
        }
    }

    /**
     * 获取Intent
     */
    public static Intent createIntent(Context context) {
        // A plain explicit intent for this activity, with no extras.
        return new Intent(context, SelectAudioQualityActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseLayout(R.layout.activity_select_audio_quality, false);
        header = (Header) findViewById(R.id.header);

        onlineDefaultButton = SettingsButton.create(this, R.id.settings_online_audio_quality_default,
                SettingsButton.ButtonStyle.CHECK);
        onlineLowButton = SettingsButton.create(this, R.id.settings_online_audio_quality_low,
                SettingsButton.ButtonStyle.CHECK);
        onlineHighButton = SettingsButton.create(this, R.id.settings_online_audio_quality_high,
                SettingsButton.ButtonStyle.CHECK);
        onlineSuperButton = SettingsButton.create(this, R.id.settings_online_audio_quality_super,
                SettingsButton.ButtonStyle.CHECK);

        downloadDefaultButton = SettingsButton.create(this, R.id.settings_download_audio_quality_default,
                SettingsButton.ButtonStyle.CHECK);
        downloadLowButton = SettingsButton.create(this, R.id.settings_download_audio_quality_low,
                SettingsButton.ButtonStyle.CHECK);
        downloadHighButton = SettingsButton.create(this, R.id.settings_download_audio_quality_high,
                SettingsButton.ButtonStyle.CHECK);
        downloadSuperButton = SettingsButton.create(this, R.id.settings_download_audio_quality_super,
                SettingsButton.ButtonStyle.CHECK);

        // 72 dp is converted to pixels for this display, so all eight rows share one minimum
        // height at any screen density.
        int minHeight = DisplayUtils.dpToPx(this, 72.0f);
        onlineDefaultButton.setMinimumHeight(minHeight);
        onlineLowButton.setMinimumHeight(minHeight);
        onlineHighButton.setMinimumHeight(minHeight);
        onlineSuperButton.setMinimumHeight(minHeight);

        downloadDefaultButton.setMinimumHeight(minHeight);
        downloadLowButton.setMinimumHeight(minHeight);
        downloadHighButton.setMinimumHeight(minHeight);
        downloadSuperButton.setMinimumHeight(minHeight);

        // Each row gets a title and a second line of descriptive text from string resources.
        onlineDefaultButton.setButtonTitle(R.string.settings_online_audio_quality_default);
        onlineDefaultButton.setButtonText(R.string.settings_online_audio_quality_default_msg);
        onlineLowButton.setButtonTitle(R.string.settings_online_audio_quality_low);
        onlineLowButton.setButtonText(R.string.settings_online_audio_quality_low_msg);
        onlineHighButton.setButtonTitle(R.string.settings_online_audio_quality_high);
        onlineHighButton.setButtonText(R.string.settings_online_audio_quality_high_msg);
        onlineSuperButton.setButtonTitle(R.string.settings_online_audio_quality_super_high);
        onlineSuperButton.setButtonText(R.string.settings_online_audio_quality_super_high_msg);

        downloadDefaultButton.setButtonTitle(R.string.settings_download_audio_quality_default);
        downloadDefaultButton.setButtonText(R.string.settings_download_audio_quality_default_msg);
        downloadLowButton.setButtonTitle(R.string.settings_download_audio_quality_low);
        downloadLowButton.setButtonText(R.string.settings_download_audio_quality_low_msg);
        downloadHighButton.setButtonTitle(R.string.settings_download_audio_quality_high);
        downloadHighButton.setButtonText(R.string.settings_download_audio_quality_high_msg);
        downloadSuperButton.setButtonTitle(R.string.settings_download_audio_quality_super);
        downloadSuperButton.setButtonText(R.string.settings_download_audio_quality_super_msg);

        // Ticks are drawn only after all eight buttons exist, because the arrays hold these
        // references.
        updateQualityTicks(new SettingsButton[]{onlineDefaultButton, onlineLowButton,
                onlineHighButton, onlineSuperButton}, "online_audio_quality");

        updateQualityTicks(new SettingsButton[]{downloadDefaultButton, downloadLowButton,
                downloadHighButton, downloadSuperButton}, "download_audio_quality");

        // The header's left button gets a listener built with this activity.
        header.setLeftButtonOnClickListener(new SelectAudioQualityCloseListener(this));

        // This activity handles all eight clicks itself and tells them apart by view id in
        // onButtonClick.
        onlineDefaultButton.setOnButtonClickListener(this);
        onlineLowButton.setOnButtonClickListener(this);
        onlineHighButton.setOnButtonClickListener(this);
        onlineSuperButton.setOnButtonClickListener(this);

        downloadDefaultButton.setOnButtonClickListener(this);
        downloadLowButton.setOnButtonClickListener(this);
        downloadHighButton.setOnButtonClickListener(this);
        downloadSuperButton.setOnButtonClickListener(this);
    }

    @Override
    public final void onButtonClick(SettingsButton settingsButton, ImageView icon) {
        // The layout id of the tapped row decides both the group and the value to store.
        int resId = settingsButton.getId();

        // An id that matches no branch leaves the preferences and the ticks untouched.
        if (resId == R.id.settings_online_audio_quality_default) {
            // commit stores the value before updateQualityTicks reads it back, so the ticks show
            // what was actually saved rather than what was tapped.
            preferences.edit().putInt("online_audio_quality", 0).commit();
            updateQualityTicks(new SettingsButton[]{onlineDefaultButton, onlineLowButton,
                    onlineHighButton, onlineSuperButton}, "online_audio_quality");
        } else if (resId == R.id.settings_online_audio_quality_low) {
            preferences.edit().putInt("online_audio_quality", 1).commit();
            updateQualityTicks(new SettingsButton[]{onlineDefaultButton, onlineLowButton,
                    onlineHighButton, onlineSuperButton}, "online_audio_quality");
        } else if (resId == R.id.settings_online_audio_quality_high) {
            preferences.edit().putInt("online_audio_quality", 2).commit();
            updateQualityTicks(new SettingsButton[]{onlineDefaultButton, onlineLowButton,
                    onlineHighButton, onlineSuperButton}, "online_audio_quality");
        } else if (resId == R.id.settings_online_audio_quality_super) {
            preferences.edit().putInt("online_audio_quality", 3).commit();
            updateQualityTicks(new SettingsButton[]{onlineDefaultButton, onlineLowButton,
                    onlineHighButton, onlineSuperButton}, "online_audio_quality");
        } else if (resId == R.id.settings_download_audio_quality_default) {
            // The download branches mirror the online ones but write download_audio_quality and
            // redraw only the download rows. Example: tapping the high download row stores 2 and
            // ticks downloadHighButton alone.
            preferences.edit().putInt("download_audio_quality", 0).commit();
            updateQualityTicks(new SettingsButton[]{downloadDefaultButton, downloadLowButton,
                    downloadHighButton, downloadSuperButton}, "download_audio_quality");
        } else if (resId == R.id.settings_download_audio_quality_low) {
            preferences.edit().putInt("download_audio_quality", 1).commit();
            updateQualityTicks(new SettingsButton[]{downloadDefaultButton, downloadLowButton,
                    downloadHighButton, downloadSuperButton}, "download_audio_quality");
        } else if (resId == R.id.settings_download_audio_quality_high) {
            preferences.edit().putInt("download_audio_quality", 2).commit();
            updateQualityTicks(new SettingsButton[]{downloadDefaultButton, downloadLowButton,
                    downloadHighButton, downloadSuperButton}, "download_audio_quality");
        } else if (resId == R.id.settings_download_audio_quality_super) {
            preferences.edit().putInt("download_audio_quality", 3).commit();
            updateQualityTicks(new SettingsButton[]{downloadDefaultButton, downloadLowButton,
                    downloadHighButton, downloadSuperButton}, "download_audio_quality");
        }
    }

}
