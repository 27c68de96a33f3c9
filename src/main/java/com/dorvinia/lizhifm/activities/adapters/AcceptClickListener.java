/*
 * Handles a tap on the accept control of a new-friend notice. When the adapter has a listener, the
 * button is swapped for the text view and an add-friend request is sent with the notice's fromId.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorvinia.lizhifm.model.Notice;

final class AcceptClickListener implements View.OnClickListener {
    final AcceptNewFriendAdapter adapter;
    final Button button;
    final TextView textView;
    final Notice notice;

    AcceptClickListener(AcceptNewFriendAdapter adapter, Button button, TextView textView, Notice notice) {
        this.adapter = adapter;
        this.button = button;
        this.textView = textView;
        this.notice = notice;
    }

    @Override
    public void onClick(View v) {
        // With no listener set the tap does nothing, and the views keep their state. The views
        // change before the request is sent.
        if (adapter.listener != null) {
            button.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            adapter.listener.requestAddFriend(notice.fromId);
        }
    }
}
