/*
 * Opens the more options list dialog, titled with the more-item string and filled with the
 * message_more_options array, with MoreOptionsDialogListener handling the choice.
 */
package com.dorvinia.lizhifm.activities.message;

import android.app.Dialog;
import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;

// 更多选项的响应
final class MoreOptionsClickListener implements View.OnClickListener {

    final MessageGroupActivity activity;
    final String[] options;

    MoreOptionsClickListener(MessageGroupActivity activity) {
        this.activity = activity;
        // The labels are loaded once here; the dialog listener compares the chosen label with
        // resource strings, so the array must contain those strings exactly.
        options = this.activity.getResources()
            .getStringArray(R.array.message_more_options);
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = DialogFactory.showListDialog(activity, activity.getResources()
            .getString(R.string.radio_list_item_more), options, new MoreOptionsDialogListener(this));

        LoadingDialog loadingDialog = new LoadingDialog(activity, dialog);
        loadingDialog.show();
    }

}
