/*
 * On a click, calls showClearConfirm with three things: the image-cache button, the image-cache
 * confirmation message, and a ClearImageCacheTask holding the deletion to run.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

import com.dorvinia.lizhifm.R;

final class ClearImageCacheClickListener implements View.OnClickListener {
  final SubClearCacheActivity activity;

  ClearImageCacheClickListener(final SubClearCacheActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.showClearConfirm(activity.imageCacheButton,
        activity.getString(R.string.settings_clear_image_cache_msg),
        new ClearImageCacheTask(this));
  }
}
