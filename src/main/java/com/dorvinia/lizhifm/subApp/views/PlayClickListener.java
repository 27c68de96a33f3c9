/*
 * Click listener that reads the clicked view's tag as an index and hands it to the owning item's
 * onIndexSelected.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.View;

final class PlayClickListener implements View.OnClickListener {

    final DownloadedListItem owner;

    PlayClickListener(DownloadedListItem downloadedlistitem) {
        owner = downloadedlistitem;
    }

    @Override
    public final void onClick(View view) {
        // The tag must be an Integer and the listener must be set; a null tag or null listener
        // throws.
        owner.checkChangeListener.onIndexSelected(((Integer)view.getTag()).intValue());
    }
}
