package com.dorvinia.lizhifm.subApp.views;

import android.content.DialogInterface;

/**
 * Runs the cost callback only for which == 0, then always dismisses the dialog.
 */
final class CostDialogClickListener implements DialogInterface.OnClickListener {
    final PointDialogClickListener owner;

    CostDialogClickListener(PointDialogClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            // Reads itemListener again at click time, so clearing it after the dialog opens
            // causes a null dereference.
            owner.hostView.itemListener.downloadAll();
        }
        dialog.dismiss();
    }
}
