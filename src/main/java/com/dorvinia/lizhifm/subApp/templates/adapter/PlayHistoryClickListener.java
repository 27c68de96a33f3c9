/*
 * Handles taps on play history rows through the PlayHistoryViewHolder stored as the row's tag. In
 * edit mode a tap flips the task's selected flag and redraws only that row's check icon. Otherwise
 * a tap toggles play and pause when the tapped program is the current one, or starts playing the
 * tapped program.
 */
package com.dorvinia.lizhifm.subApp.templates.adapter;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.subApp.model.ProgramTask;

final class PlayHistoryClickListener implements View.OnClickListener
{
    final PlayHistoryAdapter owner;

    PlayHistoryClickListener(PlayHistoryAdapter owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(View paramView)
    {
        PlayHistoryAdapter.PlayHistoryViewHolder vh = (PlayHistoryAdapter.PlayHistoryViewHolder) paramView.getTag();
        // A tapped view without a holder tag is ignored.
        if (vh != null)
        {
            if (this.owner.editMode)
            {
                vh.item.selected = (!vh.item.selected);
                vh.updateCheckState();
            }
            else
            {
                ProgramTask download = vh.item;
                Program currentP = PlayListManager.getPlayList().getCurrentProgram();
                // Matching is by programId, so a different Program object for the same program
                // still counts as current.
                if ((currentP != null) && (currentP.programId == download.item.programId))
                {
                    LizhiCore.getPlayer().playOrPause();
                }
                else
                {
                    PlayListManager.selectPlay(2, 2L, download.item.programId);
                }

            }
        }
    }
}
