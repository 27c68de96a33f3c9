/*
 * Handles a long press on a draft row by showing a list dialog of remove options. The choice goes
 * to DraftRemoveDialogListener, which gets the same string array so it can map the tapped index
 * back to its label.
 */
package com.dorvinia.lizhifm.views;

import android.app.Dialog;
import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;

final class DraftListItemLongClickListener implements View.OnLongClickListener {
    final DraftListItemView draftListItem;

    DraftListItemLongClickListener(DraftListItemView draftListItem) {
        this.draftListItem = draftListItem;
    }

    @Override
    public final boolean onLongClick(View v) {
        String[] strings = draftListItem.getResources().getStringArray(R.array.dialog_list_remove_array);
        final Dialog dialog = DialogFactory.showListDialog(
                draftListItem.mContext,
                draftListItem.getResources().getString(R.string.radio_list_item_more),
                strings,
                new DraftRemoveDialogListener(this, strings));
        new LoadingDialog((BaseActivity) draftListItem.mContext, dialog).show();
        // Returning false tells the framework the long press was not consumed.
        return false;
    }
}
