/*
 * Dismisses the dialog on a tap with no callback, exactly as DialogCloseListener does.
 */
package com.dorvinia.lizhifm.subApp.dialog;

import android.app.Dialog;
import android.view.View;

public final class DialogHideListener implements View.OnClickListener {

    final Dialog dialog;

    public DialogHideListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
