/*
 * Click handler that closes the play settings screen by finishing PlaySettingsActivity; it saves
 * nothing itself.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

final class PlaySettingsCloseListener
        implements View.OnClickListener
{
    final PlaySettingsActivity playSettingsActivity;

    PlaySettingsCloseListener(PlaySettingsActivity activity)
    {
        playSettingsActivity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        playSettingsActivity.finish();
    }
}
