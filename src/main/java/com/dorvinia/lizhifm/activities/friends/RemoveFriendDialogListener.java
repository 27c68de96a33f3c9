/*
 * Acts on the option picked in the accept-friends long-press dialog. When the option's text equals
 * accept_friend_list_remove, the notice at the pressed position is dropped from the activity's
 * friends list. The adapter is then refreshed and the stored message row is deleted.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Notice;
import com.dorvinia.lizhifm.util.storage.FriendMsgStorage;

final class RemoveFriendDialogListener
    implements android.content.DialogInterface.OnClickListener
{
    final String names[];
    final int position;
    final ItemLongClickListener parent;

    RemoveFriendDialogListener(ItemLongClickListener itemlongclicklistener, String as[], int i)
    {
        parent = itemlongclicklistener;
        names = as;
        position = i;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // The option is matched by its text rather than by its index.
        String s = names[i];
        if(s.equals(parent.activity.getResources().getString(R.string.accept_friend_list_remove)))
        {
        	Object obj = parent.activity.adapter.getItem(position);
            // A null item at the pressed position leaves the list and the database unchanged.
            if(obj != null)
            {
                Notice notice = (Notice)obj;
                parent.activity.friends.remove(position);
                parent.activity.adapter.setItems(parent.activity.friends);
                FriendMsgStorage storage = LizhiCore.getAccountStorage().friendMsgStorage;
                long l = notice.userId;
                // The notice's userId is matched against the msg_id column of friendmsgs; a value
                // of zero or below skips the delete and keeps only the in-memory removal.
                if(l > 0L)
                    storage.database.delete("friendmsgs", (new StringBuilder()).append("msg_id = ").append(l).toString());
            }
        }
    }
}
