/*
 * Asks RadioProgramListFragment for the next page on each scroll event within two rows of the end;
 * loadMorePrograms skips the call while loading or when no pages remain.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.widget.AbsListView;

final class RadioProgramListScrollListener implements AbsListView.OnScrollListener {
  final RadioProgramListFragment owner;

  RadioProgramListScrollListener(RadioProgramListFragment radioProgramListFragment) {
    this.owner = radioProgramListFragment;
  }

  @Override
  public final void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    // For example, 20 rows with row 12 first and 6 visible gives 20 <= 20, so a load is requested.
    if (totalItemCount <= firstVisibleItem + visibleItemCount + 2) {
      this.owner.loadMorePrograms();
    }
  }

  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState) {
  }
}
