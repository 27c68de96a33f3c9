/*
 * Copies the registration help number string to the system clipboard and confirms with a toast.
 */
package com.dorvinia.lizhifm.activities.account;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastUtils;

final class CopyQqNumberClickListener implements View.OnClickListener {
    final RegisterHelpActivity activity;

    CopyQqNumberClickListener(final RegisterHelpActivity paramRegisterHelpActivity) {
        activity = paramRegisterHelpActivity;
    }

    public final void onClick(final View paramView) {
        ((ClipboardManager) paramView.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setText(activity.getString(R.string.register_help_qq_num));
        // The toast takes the clicked view's context, while both strings come from the activity's
        // resources.
        ToastUtils.showToast(paramView.getContext(), activity.getString(R.string.register_help_copy_toast));
    }
}
