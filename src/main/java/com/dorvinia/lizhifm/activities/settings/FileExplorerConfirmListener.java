/*
 * Click handler that saves the folder currently shown in the file browser as the download path
 * through SettingsPrefs, then finishes the explorer activity.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.util.SettingsPrefs;

final class FileExplorerConfirmListener
        implements View.OnClickListener {
    final FileExplorerActivity fileExplorerActivity;

    FileExplorerConfirmListener(FileExplorerActivity activity) {
        fileExplorerActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsPrefs.setDownloadPath(fileExplorerActivity.fileFragment.operationHelper.currentPath);
        fileExplorerActivity.finish();
    }
}
