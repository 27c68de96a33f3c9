/*
 * Forwards a downloaded row's callbacks to its DownloadedListAdapter. An index selection goes to
 * the adapter's Listener, and a check change moves selectedCount up or down by one and
 * re-evaluates the all-selected state.
 */
package com.dorvinia.lizhifm.subApp.adapter;

import com.dorvinia.lizhifm.subApp.views.DownloadedListItem;

final class DownloadedItemListener implements DownloadedListItem.CheckChangeListener {
  final DownloadedListAdapter adapter;
  
  DownloadedItemListener(DownloadedListAdapter downloadedlistadapter) {
    adapter = downloadedlistadapter;
  }
  
  @Override
  public final void onIndexSelected(int index) {
    if (adapter.listener != null) {
      adapter.listener.onItemChecked(index);
    }
  }
  
  @Override
  public final void onCheckChanged(boolean isChecked) {
    int i = -1;
    if (isChecked)
      i = 1;
    adapter.selectedCount = (i + adapter.selectedCount);
    adapter.updateAllSelected();
  }
}
