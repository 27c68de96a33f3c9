/*
 * Passes the tap on with its dialog as which value 0, like DialogOkListener and
 * DialogButtonListener. It does not dismiss, and without a listener it does nothing.
 */
package com.dorvinia.lizhifm.subApp.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public final class DialogPositiveListener implements View.OnClickListener {

    final DialogInterface.OnClickListener listener;
    final Dialog dialog;

    public DialogPositiveListener(DialogInterface.OnClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        if (listener != null) {
            listener.onClick(this.dialog, 0);
        }
    }
}
