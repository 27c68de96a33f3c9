/*
 * Handles the delete button in edit mode. It asks the download dispatcher to remove every selected
 * download, removes each selected id from the fragment, then leaves edit mode and schedules a
 * cursor refresh on the main handler.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.os.RemoteException;
import android.view.View;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.network.download.IDownloader;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DownloadUtils;

final class DeleteSelectedListener implements View.OnClickListener {

    final DownloadListFragment fragment;

    DeleteSelectedListener(DownloadListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
            final IDownloader downloader = DownloadUtils.getDownloadDispatcher();
            // All dispatcher calls happen in this first pass, so each findByProgramId lookup runs
            // before fragment.removeDownload is called for any id. A null dispatcher or a missing
            // record skips only this step.
            for (int i = 0; i < fragment.selectedIds.size(); i++) {
                Download download = LizhiCore.getAccountStorage().downloadDao
                        .findByProgramId(fragment.selectedIds.get(i));
                if (download != null && downloader != null) {
                    try {
                        downloader.removeDownload(download);
                    } catch (RemoteException e) {
                        Logger.error(e);
                    }
                }
            }

            for (int i = 0; i < fragment.selectedIds.size(); i++) {
                fragment.downloadItems.remove(fragment.selectedIds.get(i));
                fragment.removeDownload(fragment.selectedIds.get(i));
            }

            fragment.updateDateLabels();
            //在完成删除之后，自动退出编辑模式
            fragment.exitEditMode();
            LizhiApplicationDelegate.mainHandler.post(new FragmentRefreshRunnable(this));

    }

}
