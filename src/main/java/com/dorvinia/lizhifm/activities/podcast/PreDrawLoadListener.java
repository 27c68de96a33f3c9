/*
 * Loads the first program page just before the app bar is first drawn. It removes itself so it
 * runs only once, and returning false cancels that one drawing pass.
 */
package com.dorvinia.lizhifm.activities.podcast;

import android.view.ViewTreeObserver;

/**
 * 第一次绘制回调
 */
final class PreDrawLoadListener implements ViewTreeObserver.OnPreDrawListener {

  final MyPodcastActivity activity;

  PreDrawLoadListener(MyPodcastActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onPreDraw() {
    activity.appBarLayout.getViewTreeObserver().removeOnPreDrawListener(this);
    MyPodcastActivity.requestProgramList(activity);
    return false;
  }

}
