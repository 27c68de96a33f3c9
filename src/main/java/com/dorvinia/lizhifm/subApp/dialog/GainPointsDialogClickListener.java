/*
 * Opens the gain-points screen with the intent from SubGainPointsActivity.createIntent, then
 * dismisses the dialog the tap came from.
 */
package com.dorvinia.lizhifm.subApp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dorvinia.lizhifm.subApp.activitys.SubGainPointsActivity;

/**
 * 跳转到赚积分页面.
 */
final class GainPointsDialogClickListener implements View.OnClickListener {

    final Context context;
    final Dialog dialog;

    GainPointsDialogClickListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The stored context, not the dialog, starts the activity, and the dialog is dismissed
        // only after startActivity returns.
        this.context.startActivity(SubGainPointsActivity.createIntent(this.context));
        this.dialog.dismiss();
    }
}
