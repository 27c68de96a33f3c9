/*
 * Modal progress dialog that the back key and outside touches cannot close. It passes itself to
 * its TransDialogLayout so the layout can reach the dialog.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.content.Context;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.views.TransDialogLayout;

public final class TransProgressDialog extends Dialog {

    public TransDialogLayout layout;

    public TransProgressDialog(Context context) {
        super(context, R.style.CommonDialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_trans_progress_view);
        layout = (TransDialogLayout) findViewById(R.id.trans_layout);
        // The layout receives this dialog right after the content view is set.
        layout.setDialog(this);
    }

    /**
     * Overriding without calling super keeps the back key from closing the dialog, in addition to
     * setCancelable(false).
     */
    @Override
    public void onBackPressed() {
        // The back key is ignored.
    }
}
