/*
 * Click handler that passes the clear-cache event string to a_2.c, then opens ClearCacheActivity
 * through its createIntent factory; nothing is deleted here.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.j.a.a_2;

final class PlayClearCacheListener
        implements View.OnClickListener
{
    final PlaySettingsActivity playSettingsActivity;

    PlayClearCacheListener(PlaySettingsActivity activity)
    {
        playSettingsActivity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        a_2.c(playSettingsActivity, "EVENT_SETTING_CLEAR_CACHE");
        playSettingsActivity.startActivity(ClearCacheActivity.createIntent(playSettingsActivity));
    }
}
