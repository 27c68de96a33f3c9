/*
 * Deletes the download-list entries that carry the paused mark. The constructor snapshots the
 * marked DownloadTask items. run, on the delete executor, removes each one from the downloader,
 * deletes its database row, its audio file and its .prop file, and then posts FinishEditTask to
 * the main handler. That task closes the dialog, leaves edit mode and reloads the list. When no
 * download dispatcher exists, run only calls pauseAll on the DAO and deletes nothing.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.os.RemoteException;
import android.webkit.URLUtil;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.network.download.IDownloader;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.model.DownloadTask;
import com.dorvinia.lizhifm.util.DownloadUtils;
import com.dorvinia.lizhifm.util.IoUtils;
import com.dorvinia.lizhifm.util.storage.StorageManager;
import com.dorvinia.lizhifm.model.Program;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

final class DeleteProgramsTask implements Runnable {
    final DeleteClickListener listener;
    /**
     * Holds the marked items, so a later reloadList that rebuilds the adapter list does not change
     * what run deletes.
     */
    final List<DownloadTask> downloadTasks = new ArrayList<DownloadTask>();

    DeleteProgramsTask(DeleteClickListener listener) {
        this.listener = listener;
        // Reads the adapter list here, on the main thread where the click builds this task and
        // where reloads run, not on the executor.
        for (DownloadTask item : listener.fragment.adapter.items) {
            // paused is the flag SelectAllListener sets, so it serves as the delete mark here;
            // unmarked items are kept.
            if (item.paused) {
                downloadTasks.add(item);
            }
        }
    }

    @Override
    public void run() {
        ProgramDownloadFragment fragment = listener.fragment;

        IDownloader downloader = DownloadUtils.getDownloadDispatcher();
        if (downloader == null) {
            // No entry is removed in this case, but FinishEditTask is still posted below, so the
            // UI leaves edit mode and reloads either way.
            LizhiCore.getDataManager().downloadDao.pauseAll();
        } else {
            for (DownloadTask task : downloadTasks) {
                if (task.download != null) {
                    try {
                        // A RemoteException from this call skips the rest of this entry's cleanup
                        // (its row and files), and the loop continues with the next task.
                        downloader.removeDownload(task.download);
                        Download download = task.download;
                        if (download != null)
                        {
                            final long programId = download.programId;
                            LizhiCore.getDataManager().downloadDao.deleteByProgramId(programId);
                            if (PlayListManager.getPlayList() != null)
                            {
                                final long cursor = PlayListManager.getPlayList().getType();
                                final Program playingProgram = PlayListManager.getPlayList().getCurrentProgram();
                                // The playlist position is touched only when the current playlist
                                // has type 2 and its playing program is the one just deleted.
                                if (cursor == 2L && playingProgram != null && playingProgram.programId == programId)
                                {
                                    PlayListManager.updateProgramPosition(2L,
                                            programId);
                                }
                            }
                            String file;
                            // downloadPath is used when it is set. Otherwise the path is rebuilt
                            // from the storage download directory plus the name URLUtil guesses
                            // from download.file; for a URL ending in /b.mp3 that name is b.mp3.
                            // With neither field set, no audio file is deleted.
                            if (download.downloadPath != null)
                            {
                                file = download.downloadPath;
                                IoUtils.deleteRecursively(new File(file));
                            }
                            else if (download.file != null)
                            {
                                LizhiCore.getDataManager();
                                file = StorageManager.getDownloadPath()
                                        + URLUtil.guessFileName(download.file, null, null);
                                IoUtils.deleteRecursively(new File(file));
                            }
                            LizhiCore.getDataManager();
                            // The sidecar is named by program id, so program 42 gives the download
                            // directory plus 42.prop. It is removed even when no audio path was
                            // known.
                            file = StorageManager.getDownloadPath() + programId + ".prop";
                            IoUtils.deleteRecursively(new File(file));
                        }
                    } catch (RemoteException e) {
                        Logger.error(e);
                    }
                }
            }
        }
        // Reached after either branch, including entries that hit a RemoteException, so the dialog
        // shown by DeleteClickListener gets dismissed on the main thread.
        LizhiApplicationDelegate.mainHandler.post(new FinishEditTask(fragment));
    }
}
