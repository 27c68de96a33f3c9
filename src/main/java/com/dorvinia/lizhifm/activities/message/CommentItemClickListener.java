/*
 * Opens a tapped comment message: it first marks the row read in the program comment store, then
 * either opens the general comments screen for the message target or hands the message to the
 * fragment to show its resource.
 */
package com.dorvinia.lizhifm.activities.message;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.fm.GeneralCommentsActivity;
import com.dorvinia.lizhifm.model.GeneralCommentMessage;
import com.dorvinia.lizhifm.util.storage.ProgramCommentStore;

final class CommentItemClickListener implements AdapterView.OnItemClickListener {
    final CommentMessageFragment fragment;

    CommentItemClickListener(CommentMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored until the fragment has an adapter, and a null entry at the tapped
        // position is skipped as well.
        if (fragment.adapter != null) {
            GeneralCommentMessage message = fragment.adapter.messages.get(position);
            if (message != null) {
                // 标记为已读
                ProgramCommentStore programCommentStore = LizhiCore.getAccountStorage().programCommentStore;
                long messageId = message.id;
                ContentValues values = new ContentValues();
                values.put("read_state", Integer.valueOf(1));
                // Observers are notified only if the update touched a row, for example none when
                // that id is no longer stored.
                if (programCommentStore.db.update("program_comment_message", values, "id = " + messageId) > 0L) {
                    programCommentStore.notifyChanged();
                }

                // Source 1 goes to the comments screen for targetId, and the last flag is true
                // only when targetType is 0; every other source is passed to the fragment's
                // viewResource.
                if (message.source == 1) {
                    Intent intent = GeneralCommentsActivity.newIntent(fragment.getActivity(), message.targetId,
                                                             true, false, message.targetType==0);
                    fragment.startActivity(intent);
                } else {
                    fragment.viewResource(message);
                }
            }
        }
    }

}
