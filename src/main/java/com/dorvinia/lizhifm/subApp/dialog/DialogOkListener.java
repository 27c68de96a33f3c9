/*
 * Reports a tap to the optional listener as which value 0 and leaves the dialog showing, so the
 * callback decides whether to close it. With a null listener the tap does nothing.
 */
package com.dorvinia.lizhifm.subApp.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * 弹出框确定事件.
 */
public final class DialogOkListener implements View.OnClickListener {

    final DialogInterface.OnClickListener listener;
    final Dialog dialog;

    public DialogOkListener(DialogInterface.OnClickListener listener, Dialog dialog) {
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
