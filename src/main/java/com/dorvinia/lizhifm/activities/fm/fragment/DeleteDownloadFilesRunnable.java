/*
 * Deletes one downloaded program, identified by its program id. It removes the database row,
 * adjusts playback state when this is the current program, and deletes the audio file and the
 * .prop file from storage. All of it is skipped when no play list exists, so without one neither
 * the row nor the files are touched.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.webkit.URLUtil;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.IoUtils;
import com.dorvinia.lizhifm.util.storage.StorageManager;

import java.io.File;

final class DeleteDownloadFilesRunnable implements Runnable {

    final DownloadListFragment fragment;
    final Long downloadId;

    DeleteDownloadFilesRunnable(DownloadListFragment fragment, Long downloadId) {
        this.fragment = fragment;
        this.downloadId = downloadId;
    }

    @Override
    public final void run() {
        if (PlayListManager.getPlayList() != null) {
            long playListType = PlayListManager.getPlayList().getType();
            Download download = LizhiCore.getAccountStorage().downloadDao.findByProgramId(downloadId);
            if (download != null) {
                // Read before the row is deleted, for the comparison with downloadId below.
                Program program = PlayListManager.getPlayList().getCurrentProgram();
                LizhiCore.getAccountStorage().downloadDao.deleteByProgramId(downloadId);
                // status 8 marks a backup download
                if(download.downloadStatus == 8){
                    // Uses the record read before the delete, so its fields are still available
                    // here.
                    LizhiCore.getAccountStorage().downloadDao.updateDownloadState(false,download);
                    Logger.debug("dev delete downlaod backup download name = %s",download.name);
                }
                if (playListType == 2L
                        && program != null
                        && program.programId == downloadId) {
                    PlayListManager.updateProgramPosition(2L,
                            downloadId);
                }

                // An explicit downloadPath is used first. Otherwise the file name is guessed from
                // the download's file URL and joined to the download directory.
                if (download.downloadPath != null) {
                    String mp3Path = download.downloadPath;
                    IoUtils.deleteRecursively(new File(mp3Path));
                } else if (download.file != null) {
                    LizhiCore.getInstance();
                    String mp3Path =
                            StorageManager.getDownloadPath()
                                    + URLUtil.guessFileName(download.file, null, null);
                    IoUtils.deleteRecursively(new File(mp3Path));
                }

                LizhiCore.getInstance();
                // Deleted even when neither audio path is known. For id 42 this is the download
                // directory plus "42.prop".
                String propertiesPath =
                        StorageManager.getDownloadPath() + downloadId + ".prop";
                IoUtils.deleteRecursively(new File(propertiesPath));
            }
        }
    }
}
