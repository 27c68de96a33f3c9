/*
 * On a long press in the accept-friends list, shows a titled list dialog of the
 * acecept_new_friend_list_dialog options. The choice goes to RemoveFriendDialogListener together
 * with the pressed position.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;

final class ItemLongClickListener
    implements AdapterView.OnItemLongClickListener
{
    final AcceptNewFriendActivity activity;

    ItemLongClickListener(AcceptNewFriendActivity acceptnewfriendactivity)
    {
        activity = acceptnewfriendactivity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        String mStrings[] = activity.getResources().getStringArray(R.array.acecept_new_friend_list_dialog);
        // The same options array goes to both the dialog and the listener, because the listener
        // maps the chosen index back to its text.
        Dialog dialog = DialogFactory.showListDialog(activity, activity.getString(R.string.accept_friend_list_dialog_title), mStrings, new RemoveFriendDialogListener(this, mStrings, i));
        (new LoadingDialog(activity, dialog)).show();
        // Returning true consumes the long press so no item click fires after it.
        return true;
    }
}
