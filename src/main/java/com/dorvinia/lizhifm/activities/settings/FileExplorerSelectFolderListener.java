/*
 * Click handler that saves StoragePaths.filesPath plus download/ as the download path, points the
 * file browser at the path StorageManager then reports, refreshes the listing, and finishes the
 * explorer activity.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.StoragePaths;
import com.dorvinia.lizhifm.util.SettingsPrefs;
import com.dorvinia.lizhifm.util.fileexplorer.FileBrowser;
import com.dorvinia.lizhifm.util.fileexplorer.FileViewFragment;
import com.dorvinia.lizhifm.util.storage.StorageManager;

final class FileExplorerSelectFolderListener
        implements View.OnClickListener {
    final FileExplorerActivity fileExplorerActivity;

    FileExplorerSelectFolderListener(FileExplorerActivity activity) {
        fileExplorerActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        FileViewFragment fileFragment = fileExplorerActivity.fileFragment;
        // Plain concatenation adds no separator, so filesPath must end with a slash for the result
        // to read as a download subfolder.
        SettingsPrefs.setDownloadPath(StoragePaths.filesPath + "download/");
        FileBrowser explorer = fileFragment.operationHelper;
        LizhiCore.getStorageManager();
        explorer.currentPath = StorageManager.getDownloadPath();
        fileFragment.operationHelper.refresh();

        fileExplorerActivity.finish();
    }
}
