/*
 * Main-thread failure path of SelectMaterialCallback: unless the selection was already marked
 * local, it dismisses the progress dialog and shows a tips dialog saying the song is not
 * supported. The activity stays open, so another song can be chosen.
 */
package com.dorvinia.lizhifm.activities.record;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;

final class SelectNotSupportRunnable implements Runnable {
    final SelectMaterialCallback parent;

    SelectNotSupportRunnable(SelectMaterialCallback parent) {
        this.parent = parent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (!this.parent.selection.local) {
            this.parent.activity.dismissProgressDialog();
            this.parent.selection.local = false;
            LoadingDialog.createAndShow(this.parent.activity, this.parent.activity.getString(R.string.tips), this.parent.activity.getString(R.string.tips_select_song_not_support));
        }
    }
}
