/*
 * Reports a tap to the optional listener as which value 2, the only listener here that uses 2, and
 * leaves the dialog open. With a null listener the tap does nothing.
 */
package com.dorvinia.lizhifm.subApp.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public final class DialogNeutralListener implements View.OnClickListener {

    final DialogInterface.OnClickListener listener;
    final Dialog dialog;

    public DialogNeutralListener(DialogInterface.OnClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        if (this.listener != null) {
            this.listener.onClick(this.dialog, 2);
        }
    }
}
