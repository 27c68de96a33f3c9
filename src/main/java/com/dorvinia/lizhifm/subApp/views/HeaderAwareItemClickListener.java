package com.dorvinia.lizhifm.subApp.views;

import android.view.View;
import android.widget.AdapterView;

/**
 * Subtracting the header count turns the clicked position into an adapter index. Header rows give
 * a negative result.
 */
final class HeaderAwareItemClickListener implements AdapterView.OnItemClickListener {

    final ListGridOwnerPlaceholder owner;

    HeaderAwareItemClickListener(ListGridOwnerPlaceholder listgridownerplaceholder) {
        owner = listgridownerplaceholder;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
        if(i - owner.listView.getHeaderViewsCount() < 0) {
        }
    }
}
