/*
 * When the dialog is dismissed, runs the stored callback if it is not null.
 */
package com.dorvinia.lizhifm.util;

import android.content.DialogInterface;

public final class DismissTaskListener implements DialogInterface.OnDismissListener{
    final Runnable callback = null;

    public final void onDismiss(DialogInterface dialog) {
        if (callback != null) {
            callback.run();
        }
    }
}
