/*
 * Forwards a grid cell's click to the page's OnItemClickListener with the radio id and index
 * captured when populateColumns built the cell.
 */
package com.dorvinia.lizhifm.page.json.view;

import android.view.View;

import com.dorvinia.lizhifm.model.Radio2;

final class RadioItemClickListener implements View.OnClickListener {
    final PageLayoutHelper.OnItemClickListener listener;
    final Radio2 item;
    final int position;

    RadioItemClickListener(PageLayoutHelper.OnItemClickListener l, Radio2 r, int i) {
        this.listener = l;
        this.item = r;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // With a null listener a click does nothing.
        if(listener != null) {
            listener.onItemClick(item.id, position);
        }
    }
}
