/*
 * Flips the owning downloaded item's paused flag on each click, swaps the clicked icon to match
 * and reports the new flag to the item's listener.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.View;
import android.widget.ImageView;

import com.dorvinia.lizhifm.R;

final class ItemClickListener implements View.OnClickListener {

    final DownloadedListItem owner;

    ItemClickListener(DownloadedListItem downloadedlistitem) {
        owner = downloadedlistitem;
    }

    @Override
    public final void onClick(View view) {
        // The flag flips first, so both the icon and the callback see the new value. The clicked
        // view must be an ImageView or the cast throws.
        owner.programItem.paused = !owner.programItem.paused;
        if(owner.programItem.paused)
            ((ImageView)view).setImageResource(R.drawable.a_btn_selected);
        else
            ((ImageView)view).setImageResource(R.drawable.a_btn_optional);
        // The listener is optional; when it is null the callback is skipped.
        if(owner.checkChangeListener != null)
            owner.checkChangeListener.onCheckChanged(owner.programItem.paused);
    }
}
