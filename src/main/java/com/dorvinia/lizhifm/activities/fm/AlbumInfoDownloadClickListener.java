/*
 * Bulk-download button handler for the album screen. A signed-in user (one whose account store has
 * a uid) gets the download popup, and anyone else is sent to login instead.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.Gravity;
import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.DownloadPopWindow;

final class AlbumInfoDownloadClickListener implements View.OnClickListener {
    final AlbumInfoActivity activity;

    AlbumInfoDownloadClickListener(final AlbumInfoActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void onClick(final View view) {
        final AccountStorage store = LizhiCore.getAccountStorage().store;
        com.j.a.a_2.c(this.activity, "EVENT_DOWNLOAD_DIALOG_BULK");
        if (store.hasUid()) {
            // The popup is built on the first tap and kept in the activity's infoCallback field,
            // so later taps reuse the same window; the 9 is passed to its constructor unchanged.
            if (this.activity.infoCallback == null) {
                this.activity.infoCallback = new DownloadPopWindow(this.activity, this.activity.albumId, this.activity, 9);
            }
            // Order and list are refreshed on every tap, so a reused popup follows any sort toggle
            // made since it was last shown.
            this.activity.infoCallback.setReverseOrder(this.activity.reverseOrder);
            this.activity.infoCallback.refreshList();
            // The popup sits at the bottom of the content view.
            this.activity.infoCallback.showAtLocation((View) this.activity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        } else {
            this.activity.startLogin();
        }
    }
}
