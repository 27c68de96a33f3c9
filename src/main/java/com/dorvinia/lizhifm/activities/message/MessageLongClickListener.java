/*
 * Long-pressing a chat row opens a delete confirmation dialog whose action is a DeleteMessageTask
 * bound to that row's position.
 */
package com.dorvinia.lizhifm.activities.message;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.DialogFactory;

final class MessageLongClickListener implements AdapterView.OnItemLongClickListener {

    final ChatMessageFragment fragment;

    MessageLongClickListener(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        DialogFactory.showCommonDialog(fragment.getActivity(),
                                       fragment.getString(R.string.message_delete_item_title),
                                       fragment.getString(R.string.message_delete_item_content),
                                       new DeleteMessageTask(this, position)).show();
        // Returning true consumes the long press, so the list does not also fire its item click
        // for the same touch.
        return true;
    }

}
