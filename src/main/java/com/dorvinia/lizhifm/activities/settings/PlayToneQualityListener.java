/*
 * Click handler that passes the tone-quality event string to a_2.c and then opens
 * SelectAudioQualityActivity through its createIntent factory.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.j.a.a_2;

final class PlayToneQualityListener
        implements View.OnClickListener
{
    final PlaySettingsActivity playSettingsActivity;

    PlayToneQualityListener(PlaySettingsActivity activity)
    {
        playSettingsActivity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        a_2.c(playSettingsActivity, "EVENT_SETTING_TONE_QUALITY");
        playSettingsActivity.startActivity(SelectAudioQualityActivity.createIntent(playSettingsActivity));
    }
}
