/*
 * Main-thread success path of SelectMaterialCallback: unless local was set in the meantime, it
 * dismisses the progress dialog, returns RESULT_OK to the activity's caller, then finishes.
 */
package com.dorvinia.lizhifm.activities.record;

import android.app.Activity;
import android.content.Intent;

final class SelectSuccessRunnable implements Runnable {
    final SelectMaterialCallback parent;

    SelectSuccessRunnable(SelectMaterialCallback parent) {
        this.parent = parent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A set local flag means the wait was abandoned, so the result is dropped.
        if (!this.parent.selection.local) {
            this.parent.selection.local = false;
            this.parent.activity.dismissProgressDialog();
            // The song travels as bundle extras.
            this.parent.activity.setResult(Activity.RESULT_OK, new Intent().putExtras(this.parent.selection.toBundle()));
            this.parent.activity.finish();
        }
    }
}
