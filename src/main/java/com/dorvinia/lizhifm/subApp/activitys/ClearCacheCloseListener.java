/*
 * When the view this listener is attached to is clicked, the clear-cache activity is finished and
 * no other work is done.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

final class ClearCacheCloseListener implements View.OnClickListener {
  final SubClearCacheActivity activity;

  ClearCacheCloseListener(final SubClearCacheActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.finish();
  }
}
