/*
 * Reports a tap to the optional listener as which value 1, the value the cancel listeners use, and
 * never dismisses the dialog. With a null listener nothing happens.
 */
package com.dorvinia.lizhifm.subApp.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public final class DialogNegativeListener implements View.OnClickListener {

    final DialogInterface.OnClickListener listener;
    final Dialog dialog;

    public DialogNegativeListener(DialogInterface.OnClickListener listener, Dialog dialog) {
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
