/*
 * Deletes one downloaded program by id. When run, it looks up the download record and does nothing
 * if none exists. Otherwise it deletes the database row, updates the download state for status 8,
 * and updates the play list's stored position if the program is the current one in a type-2 play
 * list. It then removes the audio file or folder and the program's ".prop" file.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.webkit.URLUtil;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.IoUtils;
import com.dorvinia.lizhifm.util.storage.DownloadDao;
import com.dorvinia.lizhifm.util.storage.StorageManager;

import java.io.File;

final class DownloadingDeleteRunnable implements Runnable
{
    final DownloadingProgramListActivity activity;
    final Long                           programId;
    
    DownloadingDeleteRunnable(DownloadingProgramListActivity activity, Long programId)
    {
        this.activity = activity;
        this.programId = programId;
    }
    
    @Override
    public final void run()
    {
        // The play list may be absent; the download is still deleted.
        boolean hasPlayList = PlayListManager.getPlayList() != null;
        {
            // Without a play list the type is 0, which can never match the type-2 check further
            // down.
            long state = hasPlayList ? PlayListManager.getPlayList().getType() : 0L;
            Download download = LizhiCore.getAccountStorage().downloadDao.findByProgramId(programId);
            if (download != null)
            {
                // The current program is read before the row is deleted so the comparison below
                // still sees it.
                Program program = hasPlayList ? PlayListManager.getPlayList().getCurrentProgram() : null;
                LizhiCore.getAccountStorage().downloadDao.deleteByProgramId(programId);
                if (download.downloadStatus == 8)
                {
                	DownloadDao.updateDownloadState(false, download);
                	Logger.debug("rroe delete download backup download name = %s", download.name);
                }
                // The position is updated only for a type-2 play list whose current program is the
                // one being deleted.
                if (state == 2L && program != null
                        && program.programId == programId)
                {
                    PlayListManager.updateProgramPosition(2L, programId);
                }
                // A stored path is preferred; otherwise the file name is derived from the
                // download's URL and placed under the shared download directory.
                if (download.downloadPath != null)
                {
                    String rootPath = download.downloadPath;
                    IoUtils.deleteRecursively(new File(rootPath));
                }
                else if (download.file != null)
                {
                    String rootPath = StorageManager.getDownloadPath()
                    		+ URLUtil.guessFileName(download.file, null, null);
                    IoUtils.deleteRecursively(new File(rootPath));
                }
                // For example, program id 123 maps to "123.prop" under the download directory;
                // this delete runs whichever audio path was chosen above.
                String propPath = StorageManager.getDownloadPath() + programId + ".prop";
                IoUtils.deleteRecursively(new File(propPath));
            }
        }
    }
}
