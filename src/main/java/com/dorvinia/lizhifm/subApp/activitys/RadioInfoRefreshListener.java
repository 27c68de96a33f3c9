/*
 * Reloads the radio info screen. It first sets the cover and empty views according to whether the
 * radio is found in local account storage, then loads the initial programs and the next page.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;

final class RadioInfoRefreshListener implements View.OnClickListener {
  final RadioInfoActivity activity;

  RadioInfoRefreshListener(final RadioInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View notused) {
    if (LizhiCore.getAccountStorage().radioStorage.getRadio(activity.radioId) == null) {
      activity.coverImage.setVisibility(View.GONE);
      activity.emptyLayout.setVisibility(View.GONE);
      // With no stored radio, the list's empty view is detached as well, so the list itself stays
      // shown while it has no rows.
      activity.listView.setEmptyView(null);
    } else {
      activity.coverImage.setVisibility(View.VISIBLE);
      activity.emptyLayout.setVisibility(View.GONE);
    }
    activity.loadInitialPrograms();
    activity.loadNextPage();
  }
}
