/*
 * Click handler that switches the download location to the activity's second path, recorded as
 * selection 2. It shows a tip dialog, stores the choice in selectedPath, saves the path through
 * SettingsPrefs, then refreshes the check icons and the path label from currentPath.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.util.SettingsPrefs;

final class DownloadPathChangeListener
        implements View.OnClickListener {
    final DownloadPathSettingsActivity downloadPathActivity;

    DownloadPathChangeListener(DownloadPathSettingsActivity activity) {
        downloadPathActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Clicking the option that is already selected does nothing, so the tip dialog is not
        // shown twice.
        if (downloadPathActivity.selectedPath != 2) {
            LoadingDialog.createAndShow(downloadPathActivity, downloadPathActivity.getResources().getString(R.string.tips),
                    downloadPathActivity.getResources().getString(R.string.download_path_change_path_tooltip));

            downloadPathActivity.selectedPath = 2;
            SettingsPrefs.setExternalDownloadPath(downloadPathActivity.secondDownloadPath);
            downloadPathActivity.currentPath = downloadPathActivity.secondDownloadPath;
            downloadPathActivity.updateCheckIcons();
            // Reads currentPath, so the assignment above has to come first.
            downloadPathActivity.currentPathText.setText(downloadPathActivity.currentPath);
        }
    }
}
