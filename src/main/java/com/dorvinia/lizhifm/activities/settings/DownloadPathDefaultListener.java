/*
 * Click handler that switches the download location to selection 1. It stores an empty external
 * path, reads the path StorageManager reports, and shows it together with the updated check icons.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.util.SettingsPrefs;
import com.dorvinia.lizhifm.util.storage.StorageManager;

final class DownloadPathDefaultListener
        implements View.OnClickListener {
    final DownloadPathSettingsActivity downloadPathActivity;

    DownloadPathDefaultListener(DownloadPathSettingsActivity activity) {
        downloadPathActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Clicking the option that is already selected does nothing.
        if (downloadPathActivity.selectedPath != 1) {
            downloadPathActivity.selectedPath = 1;
            SettingsPrefs.setExternalDownloadPath("");
            LizhiCore.getStorageManager();
            downloadPathActivity.currentPath = StorageManager.getDownloadPath();
            this.downloadPathActivity.updateCheckIcons();
            this.downloadPathActivity.currentPathText.setText(this.downloadPathActivity.currentPath);
        }
    }
}
