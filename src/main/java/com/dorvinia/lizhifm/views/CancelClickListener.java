/*
 * Closes the download picker when cancel is tapped; dismiss also removes the dim mask and notifies
 * the callback.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    final DownloadPopWindow owner;

    CancelClickListener(DownloadPopWindow popWindow) {
        owner = popWindow;
    }
    
    @Override
    public final void onClick(View v) {
        owner.dismiss();
    }
}
