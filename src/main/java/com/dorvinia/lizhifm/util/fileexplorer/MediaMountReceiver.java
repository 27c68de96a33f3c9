/*
 * Listens for storage mount and unmount broadcasts. On either one it posts a ReloadRunnable on the
 * fragment, and that runnable refreshes the file view.
 */
package com.dorvinia.lizhifm.util.fileexplorer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * 插拔卡的广播接收
 */

final class MediaMountReceiver extends BroadcastReceiver {

    final FileViewFragment fragment;

    MediaMountReceiver(FileViewFragment f) {
        this.fragment = f;
    }

    public void onReceive(Context context, Intent intent) {
        String str = intent.getAction();
        Logger.verbose("received broadcast:" + intent.toString(), new Object[0]);
        // Other actions are logged and ignored.
        if ((str.equals("android.intent.action.MEDIA_MOUNTED")) || (str.equals("android.intent.action.MEDIA_UNMOUNTED"))) {
            this.fragment.post(new ReloadRunnable(this));
        }
    }
}
