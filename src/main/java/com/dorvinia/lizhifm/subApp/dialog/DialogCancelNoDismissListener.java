/*
 * Reports a tap to the optional listener as which value 1 but never dismisses the dialog, so it
 * stays open unless the callback closes it. With a null listener the tap does nothing.
 */
package com.dorvinia.lizhifm.subApp.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * 点击取消的时候，弹出框不消失只运行回调.
 */
public final class DialogCancelNoDismissListener implements View.OnClickListener {

    final DialogInterface.OnClickListener listener;
    final Dialog dialog;

    public DialogCancelNoDismissListener(DialogInterface.OnClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        if (this.listener != null) {
            this.listener.onClick(this.dialog, 1);
        }
    }
}
