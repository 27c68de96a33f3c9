/*
 * Download-state listener for a downloaded list item. It shows the item's download button on
 * pause, reset and progress updates, and sets it to GONE when a download starts, logging a debug
 * message at that point.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.View;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * The button is removed from layout only when a download starts.
 */
final class SubDownloadListener implements SubDownloadBtn.DownloadStateListener {

    final DownloadedListItem owner;

    SubDownloadListener(DownloadedListItem downloadedlistitem) {
        owner = downloadedlistitem;
    }

    @Override
    public final void onDownloadPause() {
        owner.downloadBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onDownloadReset() {
        owner.downloadBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onDownloadStart() {
        owner.downloadBtn.setVisibility(View.GONE);
        Logger.debug("renderViewsWhenSuccess");
    }

    @Override
    public final void onProgressUpdate() {
        owner.downloadBtn.setVisibility(View.VISIBLE);
    }
}
