/*
 * Acts on the choice in the remove dialog opened by a long press on a draft row. When the chosen
 * label matches list_remove, it removes the upload from UploadManager, starts DraftFileDeleteTask
 * on a new thread and deletes the draft record by programId. It then checks whether that program
 * is the one being played. Any exception in these steps is logged and swallowed.
 */
package com.dorvinia.lizhifm.views;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.network.upload.UploadManager;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

final class DraftRemoveDialogListener implements android.content.DialogInterface.OnClickListener {
    final DraftListItemLongClickListener parentListener;
    final String[] items;

    DraftRemoveDialogListener(DraftListItemLongClickListener draftListItemLongClickListener, String[] strings) {
        parentListener = draftListItemLongClickListener;
        items = strings;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // The choice is matched by label text rather than index, so only the list_remove entry
        // triggers removal, wherever it sits in the array.
        if (items[which].equals(parentListener.draftListItem.getResources().getString(R.string.list_remove))) {
            if (parentListener.draftListItem.mUpload != null) {
                try {
                    UploadManager.getInstance().removeUpload(parentListener.draftListItem.mUpload);
                    // File deletion runs on its own thread, and the task reads the row's mUpload
                    // again when it runs.
                    new Thread(new DraftFileDeleteTask(this)).start();
                    LizhiCore.getAccountStorage().draftStorage.deleteByProgramId(parentListener.draftListItem.mUpload.programId);
                    boolean isCurrentPlayingProgram = false;
                    // 播放信息以逗号分隔，第二项与 uploadId 比较
                    String str = LizhiCore.getAudioEngine().getProgramKey();
                    long uploadId = 0;
                    if (!FormatUtils.isNullOrEmpty(str)) {
                        // A key such as "a,42" yields 42. An empty or single-part key leaves 0,
                        // and a non-numeric second part throws into the catch below.
                        String[] ids = str.split(",");
                       if (ids != null && ids.length > 1) {
                            uploadId = Long.parseLong(ids[1]);
                       }
                    }

                    if (parentListener.draftListItem.mUpload.programId == uploadId) {
                        isCurrentPlayingProgram = true;
                    }


                    // The play position is updated only when both the engine's program key and the
                    // playlist's current program point at this draft.
                    if (isCurrentPlayingProgram) {
                        Program playingProgram = PlayListManager.getPlayList().getCurrentProgram();
                        if (playingProgram != null && playingProgram.programId == parentListener.draftListItem.mUpload.programId) {
                            PlayListManager.updateProgramPosition(1L, parentListener.draftListItem.mUpload.programId);

                        }
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }

            }
        }
    }
}
