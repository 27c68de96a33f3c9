/*
 * Reports a cancel tap to the optional listener as which value 1, then dismisses the dialog.
 */
package com.dorvinia.lizhifm.subApp.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * 弹出框取消操作
 */
final class DialogCancelListener implements View.OnClickListener {

    final DialogInterface.OnClickListener listener;
    final Dialog dialog;

    DialogCancelListener(DialogInterface.OnClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        if (this.listener != null) {
            this.listener.onClick(this.dialog, 1);
        }

        // Dismissal runs after the callback and also when no listener is set, so the dialog always
        // closes on this tap.
        this.dialog.dismiss();
    }
}
