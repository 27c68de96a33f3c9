package com.dorvinia.lizhifm.activities.message;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.adapters.ChatOrSysMessageAdapter;
import com.dorvinia.lizhifm.model.Message2;
import com.dorvinia.lizhifm.util.storage.MessageStore;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of the message screen: the chats with friends, or with strangers, one row a peer (its
 * latest message). A tap opens the chat, a long press offers to delete it.
 */
public class ChatMessageFragment extends ListFragment implements MessageStore.MessageListener {
    ChatOrSysMessageAdapter adapter;
    boolean friends;

    static ChatMessageFragment newInstance(boolean friends) {
        ChatMessageFragment fragment = new ChatMessageFragment();
        Bundle args = new Bundle();
        args.putBoolean("friends", friends);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The peer of a chat row: state 1 rows were sent by message.user, state 0 rows to userId.
     */
    static long peerOf(Message2 message) {
        return message.state == 1 ? message.user.id : message.userId;
    }

    /**
     * This tab's rows: the latest message of each chat whose peer is (or is not) a friend.
     */
    final List<Message2> loadChats() {
        List<Message2> chats = new ArrayList<Message2>();
        for (Message2 message : LizhiCore.getAccountStorage().messageStore.getConversations()) {
            if (LizhiCore.getAccountStorage().friendStore.isFriend(peerOf(message)) == friends) {
                chats.add(message);
            }
        }
        return chats;
    }

    final void onSelected() {
        if (adapter != null) {
            adapter.setMessages(loadChats());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        friends = getArguments() == null || getArguments().getBoolean("friends", true);
        adapter = new ChatOrSysMessageAdapter(getActivity());
        setListAdapter(adapter);
        getListView().setOnItemClickListener(new MessageItemClickListener(this));
        getListView().setOnItemLongClickListener(new MessageLongClickListener(this));
        MessageStore.addListener(this);
        onSelected();
    }

    @Override
    public void onDestroyView() {
        MessageStore.removeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        onSelected();
    }

    @Override
    public void onNewMessage() {
        onSelected();
    }

    @Override
    public void onMessageAdded(Message2 message) {
        onSelected();
    }

    public void onMessagesChanged() {
        onSelected();
    }
}
