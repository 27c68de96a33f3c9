/*
 * Receives parsed category items for CategoryTagsFragment, appends them to its adapter and ends
 * the grid's refresh.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import com.dorvinia.lizhifm.subApp.model.BannerInfo;
import com.dorvinia.lizhifm.subApp.notify.CategoryParser;
import com.dorvinia.lizhifm.subApp.templates.adapter.CategoryTagAdapter;

import java.util.List;

final class GridLoadCallback implements CategoryParser.CategoryCallback {
  final CategoryTagsFragment fragment;

  GridLoadCallback(CategoryTagsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onLoaded(List<BannerInfo> items) {
    CategoryTagAdapter adapter = fragment.adapter;
    // A null list adds nothing, but the refresh is still stopped below.
    if (null != items) {
      // Items are appended, and the adapter's list is not cleared first.
      for (BannerInfo info : items) {
        adapter.items.add(info);
      }
      adapter.notifyDataSetChanged();
    }
    fragment.gridView.stopRefresh();
    // Pull refresh is turned off after the first response, whether or not it carried items.
    fragment.gridView.setPullRefreshEnable(false);
  }
}
