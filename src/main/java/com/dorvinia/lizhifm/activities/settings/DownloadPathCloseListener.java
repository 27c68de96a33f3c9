/*
 * Click handler that finishes the download path settings activity; each option listener saves its
 * choice on click, so nothing is saved here.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

final class DownloadPathCloseListener
        implements View.OnClickListener {
    final DownloadPathSettingsActivity downloadPathActivity;

    DownloadPathCloseListener(DownloadPathSettingsActivity activity) {
        downloadPathActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.downloadPathActivity.finish();
    }
}
