/*
 * Forwards a history row's callbacks to its PlayHistoryAdapter. An index change becomes an item
 * click on the adapter's Listener, and a check change moves selectedCount by one and re-evaluates
 * the all-selected state.
 */
package com.dorvinia.lizhifm.subApp.adapter;

import com.dorvinia.lizhifm.subApp.views.SubHistoryListItem;

final class PlayHistoryItemListener implements SubHistoryListItem.CheckChangeListener {
  final PlayHistoryAdapter adapter;
  
  PlayHistoryItemListener(PlayHistoryAdapter playHistoryAdapter) {
    adapter = playHistoryAdapter;
  }
  
  @Override
  public final void onIndexChanged(int index) {
    if (adapter.edtieUtil != null) {
      adapter.edtieUtil.onItemClick(index);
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
