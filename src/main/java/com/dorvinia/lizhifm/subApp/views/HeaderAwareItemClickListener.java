/*
 * Item-click listener for the owner's list that turns the clicked position into a data index by
 * subtracting the number of header rows.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.View;
import android.widget.AdapterView;

final class HeaderAwareItemClickListener implements AdapterView.OnItemClickListener {

    final SubProgramListView owner;

    HeaderAwareItemClickListener(SubProgramListView listgridownerplaceholder) {
        owner = listgridownerplaceholder;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // A negative result means a header row was tapped.
        if(i - owner.listView.getHeaderViewsCount() < 0) {
        }
    }
}
