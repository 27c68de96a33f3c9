package com.dorvinia.lizhifm.activities.message;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.adapters.ProgramMessageListAdapter;
import com.dorvinia.lizhifm.activities.fm.GeneralCommentsActivity;
import com.dorvinia.lizhifm.activities.fm.ProgramInfoActivity;
import com.dorvinia.lizhifm.model.GeneralCommentMessage;

/**
 * The program-comment tab of the message screen: comments on and replies to the user's programs,
 * newest first. A tap opens the comment thread or the program, a long press offers to delete it.
 */
public class CommentMessageFragment extends ListFragment {
    ProgramMessageListAdapter adapter;

    /**
     * A comment on a program opens the program's page; any other target opens its comments.
     */
    final void viewResource(GeneralCommentMessage message) {
        if (message.targetType == 0 && message.program != null) {
            startActivity(ProgramInfoActivity.newIntent(getActivity(), 0, message.program.programId, message.program.radioId));
        } else {
            startActivity(GeneralCommentsActivity.newIntent(getActivity(), message.targetId, true, false, message.targetType == 0));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ProgramMessageListAdapter(getActivity(), LizhiCore.getAccountStorage().programCommentStore.getMessages());
        setListAdapter(adapter);
        getListView().setOnItemClickListener(new CommentItemClickListener(this));
        getListView().setOnItemLongClickListener(new CommentLongClickListener(this));
    }
}
