/*
 * Click handler for a whole ProgramCardView. It reads the card's program when the click arrives
 * and passes its radio and program ids to PlayListManager.selectPlay; a card with no program does
 * nothing.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.view.View;

import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;

final class ProgramCardClickListener
    implements android.view.View.OnClickListener
{
    final ProgramCardView owner;

    ProgramCardClickListener(ProgramCardView programtemplate23listitem) {
        owner = programtemplate23listitem;
    }

    public final void onClick(View paramView) {
        
    	if (owner.program != null) {
    		PlayListManager.selectPlay(0, owner.program.radioId, owner.program.programId);
    	}

    }
}
