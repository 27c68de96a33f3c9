/*
 * Click handler that picks the download-path screen by Android version: before KitKat it opens the
 * FileExplorerActivity folder browser, and from KitKat on it opens the
 * DownloadPathSettingsActivity chooser.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.os.Build;
import android.view.View;

import com.j.a.a_2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class PlayDownloadPathListener
        implements View.OnClickListener
{
    final PlaySettingsActivity playSettingsActivity;

    PlayDownloadPathListener(PlaySettingsActivity activity)
    {
        playSettingsActivity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        a_2.c(playSettingsActivity, "EVENT_SETTING_DOWNLOAD_PATH");
        Logger.debug("dev curVerCode = %s", Integer.valueOf(Build.VERSION.SDK_INT));
        // Example: API 18 gets the file explorer, and API 19 and above get the settings screen.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            playSettingsActivity.startActivity(FileExplorerActivity.createIntent(playSettingsActivity));
            return;
        }
        playSettingsActivity.startActivity(DownloadPathSettingsActivity.createIntent(playSettingsActivity));
    }
}
