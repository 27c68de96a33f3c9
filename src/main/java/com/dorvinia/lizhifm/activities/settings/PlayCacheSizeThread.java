/*
 * Background thread that measures the cache folder's total size, formats it as text, and posts it
 * as message 20 to the play settings handler, which puts it on the clear-cache button.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.os.Message;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.util.FileUtils;
import com.dorvinia.lizhifm.util.FormatUtils;

final class PlayCacheSizeThread extends Thread
{
    final PlaySettingsActivity playSettingsActivity;

    PlayCacheSizeThread(PlaySettingsActivity activity)
    {
        playSettingsActivity = activity;
    }

    @Override
    public final void run()
    {
        String cacheSize = FormatUtils.formatFileSize(FileUtils.getPathSize(LizhiCore.getCachePath()));
        Message message = new Message();
        message.what = 20;
        message.obj = cacheSize;
        // Posting through the handler hands the result from this worker thread to the handler,
        // which does the UI update.
        playSettingsActivity.handler.sendMessage(message);
    }
}
