/*
 * Scroll listener for the owner's list. It asks for more data near the end of the list and, on
 * every scroll callback, writes into the owner's headerVisible field whether the list rests
 * exactly at its top.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.View;
import android.widget.AbsListView;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class ListTopScrollListener implements AbsListView.OnScrollListener {

    final SubProgramListView owner;

    ListTopScrollListener(SubProgramListView listgridownerplaceholder) {
        owner = listgridownerplaceholder;
    }

    @Override
    public final void onScroll(AbsListView abslistview, int i, int j, int k) {
        boolean flag = true;
        // i + j is the index just past the last visible row and k is the total. With 15 first, 4
        // visible and 20 total, 20 <= 21 calls loadMore, and it is called again on every later
        // callback while this still holds.
        if(k <= i + j + 2)
            owner.loadMore();
        // the list counts as at top only when its first child lines up with the list's own top edge
        if(i == 0) {
            View child = abslistview.getChildAt(0);
            // If no child is laid out yet, the flag stays true.
            if(child != null) {
                int ai[] = new int[2];
                int ai1[] = new int[2];
                child.getLocationInWindow(ai);
                abslistview.getLocationInWindow(ai1);
                Logger.error("tester isAtTop = %s, child = %s, listview = %s", Boolean.valueOf(false), Integer.valueOf(ai[1]), Integer.valueOf(ai1[1]));
                if(ai[1] != ai1[1])
                    flag = false;
            }
        } else {
            flag = false;
        }
        owner.headerVisible = flag;
    }

    @Override
    public final void onScrollStateChanged(AbsListView abslistview, int i) {
    }
}
