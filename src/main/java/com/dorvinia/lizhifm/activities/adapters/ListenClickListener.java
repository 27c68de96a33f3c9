/*
 * Starts playback of the program linked to a chat message's group when its listen button is
 * tapped.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Message2;
import com.dorvinia.lizhifm.model.Program;

final class ListenClickListener
        implements
        View.OnClickListener {
    final ChatHistoryAdapter adapter;
    final Message2 message;

    ListenClickListener(ChatHistoryAdapter adapter, Message2 message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        // Finds the program id through the message's group id. A value of 0 or less means there is
        // no linked program, and nothing is played.
        long programId = LizhiCore.getAccountStorage().messageGroupStorage.getListId(this.message.groupId);
        if (programId > 0L) {
            Program program = LizhiCore.getAccountStorage().programStorage.getProgram(programId);
            if (program != null) {
                // Does nothing when the program is not in local storage; otherwise plays it with
                // its radio id.
                PlayListManager.selectPlay(0, program.radioId, programId);
            }
        }

    }
}
