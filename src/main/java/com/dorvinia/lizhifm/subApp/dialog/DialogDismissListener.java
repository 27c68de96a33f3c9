/*
 * Closes the dialog on a tap without notifying anyone. A null dialog makes the click throw
 * NullPointerException.
 */
package com.dorvinia.lizhifm.subApp.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * 关闭Dialog
 */
final class DialogDismissListener implements View.OnClickListener {

    final Dialog dialog;

    DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
