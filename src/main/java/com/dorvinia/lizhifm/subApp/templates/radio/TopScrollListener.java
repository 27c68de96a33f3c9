package com.dorvinia.lizhifm.subApp.templates.radio;

import android.view.View;
import android.widget.AbsListView;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class TopScrollListener implements AbsListView.OnScrollListener {
  final RadioProgramListFragment2 owner;

  TopScrollListener(RadioProgramListFragment2 radioProgramListFragment) {
    this.owner = radioProgramListFragment;
  }

  @Override
  public final void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    // Loads more once the last visible row is within two items of the end of the list, unless a
    // page is on its way or the last one came back short.
    if (totalItemCount <= firstVisibleItem + visibleItemCount + 2 && !owner.loading && !owner.hasMore) {
      owner.loading = true;
      this.owner.loadMore();
    }

    // The list counts as at the top only when the first item is showing and its top edge lines up
    // with the list's top in window coordinates. An empty list also counts as at the top.
    boolean isAtTop;
    if (firstVisibleItem != 0) {
      isAtTop = false;
    } else {
      View childView = listView.getChildAt(0);
      if (childView == null) {
        isAtTop = true;
      } else {
        int[] childLocation = new int[2];
        int[] listLocation = new int[2];

        childView.getLocationInWindow(childLocation);
        listView.getLocationInWindow(listLocation);
        Logger.error("qzp isAtTop = %s, child = %s, listview = %s", false, childLocation[1], listLocation[1]);
        isAtTop = childLocation[1] == listLocation[1];
      }
    }

    owner.atTop = isAtTop;
  }

  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState) {
  }
}
