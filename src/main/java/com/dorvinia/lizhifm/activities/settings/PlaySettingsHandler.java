/*
 * Handler for the play settings screen that applies worker results to the clear-cache button.
 * Message what 20 carries a formatted size from PlayCacheSizeThread, and what 10 dismisses the
 * progress dialog and shows 0.0KB.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.os.Handler;
import android.os.Message;

final class PlaySettingsHandler extends Handler
{
    final PlaySettingsActivity playSettingsActivity;

    PlaySettingsHandler(PlaySettingsActivity activity)
    {
        playSettingsActivity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch (message.what)
        {
            case 10:
                playSettingsActivity.dismissProgressDialog();
                playSettingsActivity.clearCacheButton.setButtonText("0.0KB");
                break;
            case 20:
                String cacheSize = (String)message.obj;
                playSettingsActivity.clearCacheButton.setButtonText(cacheSize);
                break;
            default:
                // Any other message code is ignored.
                break;
        }
    }
}
