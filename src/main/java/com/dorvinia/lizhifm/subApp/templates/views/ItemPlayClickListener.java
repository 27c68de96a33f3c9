/*
 * Click handler for a ProgramListItemView that starts playback of that row's program through
 * PlayListManager.selectPlay. It reads owner.program at click time, so a rebound row plays its
 * current program, and a click with no program set does nothing.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.view.View;

import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;

final class ItemPlayClickListener
    implements android.view.View.OnClickListener
{
    final ProgramListItemView owner;

    ItemPlayClickListener(ProgramListItemView programlistitemview)
    {
        owner = programlistitemview;
    }

    public final void onClick(View view)
    {
        if(owner.program != null)
        {
            PlayListManager.selectPlay(0, owner.program.radioId, owner.program.programId);
        }
    }
}
