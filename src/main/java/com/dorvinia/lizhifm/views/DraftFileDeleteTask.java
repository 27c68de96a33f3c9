/*
 * Deletes a removed draft's files from disk, on the thread that DraftRemoveDialogListener starts.
 * It deletes the upload file at uploadPath and a .prop file named from the account upload
 * directory plus the draft's createTime. When uploadPath is set, it also deletes the path with
 * ".mp3" removed and that stem with ".cfg" appended. Each deletion is skipped when the file does
 * not exist.
 */
package com.dorvinia.lizhifm.views;

import java.io.File;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class DraftFileDeleteTask implements Runnable{
    final DraftRemoveDialogListener removeListener;

    DraftFileDeleteTask(DraftRemoveDialogListener removeListener) {
        this.removeListener = removeListener;
    }

    public final void run() {
        String pathWav = removeListener.parentListener.draftListItem.mUpload.uploadPath;
        if (pathWav != null) {
            File wav = new File(pathWav);
            if (wav.exists()) {
                wav.delete();
            }
        }

        File prop = new File(LizhiCore.getAccountStorage().getUploadPath() +
                removeListener.parentListener.draftListItem.mUpload.createTime + ".prop");
        if (prop.exists()) {
            prop.delete();
        }

        if (pathWav != null) {
            File file = new File(pathWav.replace(".mp3", ""));
            if (file.exists()) {
                file.delete();
            }
            file = new File(pathWav.replace(".mp3", "") + ".cfg");
            if (file.exists()) {
                Logger.error("recordtest 11");
                file.delete();
            }
        }
    }
}
