/*
 * Click handler for a download row. For a completed task it flips the task's paused flag and
 * redraws the row's check image. For an unfinished task whose record status is 8, it plays or
 * pauses that program. Other statuses do nothing.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;

final class DownloadItemClickListener implements View.OnClickListener {
    final DownloadListItemView item;

    DownloadItemClickListener(DownloadListItemView item) {
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if (this.item.download != null) {
            if (this.item.download.completed) {
                this.item.download.paused = !this.item.download.paused;
                this.item.updateCheck();
            } else if (this.item.download.download.downloadStatus == 8) {
                Program currentProgram = PlayListManager.getPlayList().getCurrentProgram();
                // If the playlist's current program has this id, the click only toggles play and
                // pause. Otherwise selectPlay switches playback to this program.
                if (currentProgram != null && currentProgram.programId == this.item.download.download.programId) {
                    LizhiCore.getAudioEngine().playOrPause();
                } else {
                    PlayListManager.selectPlay(2, 2L, this.item.download.download.programId);
                }
            }
        }
    }
}
