/*
 * Handles clicks on a ProgramListItemView2 row. If the row's program is already the playlist's
 * current program, the click toggles the engine with playOrPause; otherwise it starts that program
 * through selectPlay. owner.program must be set before a click arrives, because it is dereferenced
 * without a check.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;

final class ProgramItemClickListener
    implements android.view.View.OnClickListener
{
    final ProgramListItemView2 owner;

    ProgramItemClickListener(ProgramListItemView2 itemview2)
    {
        owner = itemview2;
    }

    public final void onClick(View view)
    {
        Program currentProgram = PlayListManager.getPlayList().getCurrentProgram();
        if(currentProgram != null && currentProgram.programId == owner.program.programId){
        	LizhiCore.getAudioEngine().playOrPause();
        }else{
        		PlayListManager.selectPlay(0, owner.program.radioId, owner.program.programId);
        }
    }
}
