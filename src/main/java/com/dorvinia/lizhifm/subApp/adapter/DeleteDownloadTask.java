/*
 * Deletes a batch of downloaded programs on a background thread. For each task it removes the
 * stored download record, the audio file and a per-program .prop file. It then signals completion
 * through the caller's Handler. DownloadedListAdapter.deleteDownloads builds the task list and
 * starts this Runnable on a new Thread.
 */
package com.dorvinia.lizhifm.subApp.adapter;

import android.os.Handler;
import android.webkit.URLUtil;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.subApp.model.DownloadTask;
import com.dorvinia.lizhifm.util.IoUtils;
import com.dorvinia.lizhifm.util.storage.StorageManager;

import java.io.File;
import java.util.List;

final class DeleteDownloadTask implements Runnable {
  
  final DownloadedListAdapter adapter;
  final List       downloads;
  final Handler         handler;
  final int             what;
  
  DeleteDownloadTask(DownloadedListAdapter downloadedadapter, List downloads, Handler handler, int what) {
    this.adapter = downloadedadapter;
    this.downloads = downloads;
    this.handler = handler;
    this.what = what;
  }
  
  @Override
  public final void run() {
    // With no play list nothing is deleted, but the list is still cleared and the message still
    // sent below.
    if (PlayListManager.getPlayList() != null) {
      int  size = this.downloads.size();
      for (int i = 0; i < size; i++) {
        long playListId = PlayListManager.getPlayList().getType();
        long programId = ((DownloadTask) this.downloads.get(i)).download.programId;
        Download download = LizhiCore.getAccountStorage().downloadStorage.getDownload(programId);
        // A task with no stored record is skipped and the loop goes on to the next one.
        if (download == null)
          continue;
        Program program = PlayListManager.getPlayList().getCurrentProgram();
        LizhiCore.getAccountStorage().downloadStorage.deleteByProgramId(programId);
        // The play list's position bookkeeping is updated only when its type is 2 and its current
        // program is the one just deleted.
        if ((playListId == 2L) && (program != null) && (program.programId == programId)) {
          PlayListManager.updateProgramPosition(2L, programId);
        }
        // The stored downloadPath wins. Otherwise the path is rebuilt as the download directory
        // plus the file name URLUtil.guessFileName derives from the file URL. With neither set, no
        // audio file is removed.
        if (download.downloadPath != null) {
          String downloadPath = download.downloadPath;
          IoUtils.deleteRecursively(new File(downloadPath));
        } else if (download.file != null) {
          LizhiCore.getAccountStorage();
          String guessedPath = StorageManager.getDownloadPath() + URLUtil.guessFileName(
              download.file, null, null);
          IoUtils.deleteRecursively(new File(guessedPath));
        }
        LizhiCore.getAccountStorage();
        // Each program also has a side file named after its id, e.g. programId 42 gives 42.prop in
        // the download directory. It is removed whether or not an audio file was found.
        String propPath = StorageManager.getDownloadPath() + programId + ".prop";
        IoUtils.deleteRecursively(new File(propPath));
      }
    }
    // This runs on every path, so the handler's thread always learns the batch is finished, even
    // when the play list was absent.
    this.downloads.clear();
    this.handler.sendEmptyMessage(this.what);
  }
}
