/*
 * Forwards a button tap to an optional DialogInterface listener as a click on its dialog with
 * which value 0, and leaves the dialog open. With a null listener the tap does nothing.
 */
package com.dorvinia.lizhifm.subApp.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * 弹出框按钮点击处理，确认，取消等操作
 */
public final class DialogButtonListener implements View.OnClickListener {

    final DialogInterface.OnClickListener listener;
    final Dialog dialog;

    public DialogButtonListener(DialogInterface.OnClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        if (this.listener != null) {
            this.listener.onClick(this.dialog, 0);
        }
    }
}
