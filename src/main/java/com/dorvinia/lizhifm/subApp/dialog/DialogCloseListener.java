/*
 * Dismisses the given dialog on any tap, with no callback. A null dialog makes the click throw
 * NullPointerException.
 */
package com.dorvinia.lizhifm.subApp.dialog;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {

    final Dialog dialog;

    public DialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
