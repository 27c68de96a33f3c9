/*
 * Turns swipes into moves through the fragment's programIds list, which it shares with the
 * fragment through currentIndex. A right swipe moves forward and a left swipe moves back, both
 * wrapping at the ends. The program at the new index is then prepared for playback.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.views.SubSwipeView;

final class SwipeListener implements SubSwipeView.OnSwipeGestureListener {
  final BasePlayControlFragment fragment;

  SwipeListener(BasePlayControlFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onSwipeRight() {
    final BasePlayControlFragment controlFragment = fragment;
    // Wraps to the start from the last index: with 3 ids, index 2 becomes 0.
    if (controlFragment.currentIndex >= controlFragment.programIds.size() - 1) {
      controlFragment.currentIndex = 0;
    } else {
      controlFragment.currentIndex++;
    }
    // With an empty list the index is out of range here, so nothing is prepared.
    if (controlFragment.currentIndex >= 0 && controlFragment.currentIndex < controlFragment
        .programIds.size()) {
      BasePlayControlFragment.preparePlayback(controlFragment.programIds
          .get(controlFragment.currentIndex));
    }
    // Logged at error level on every right swipe.
    Logger.error("MotionEvent onSwipRigth");
  }

  @Override public void onSwipeLeft() {
    final BasePlayControlFragment controlFragment = fragment;
    // Wraps from index 0 to the last: with 3 ids, 0 becomes 2, and with none it becomes -1.
    if (controlFragment.currentIndex <= 0) {
      controlFragment.currentIndex = controlFragment.programIds.size() - 1;
    } else {
      controlFragment.currentIndex--;
    }
    if (controlFragment.currentIndex >= 0 && controlFragment.currentIndex < controlFragment
        .programIds.size()) {
      BasePlayControlFragment.preparePlayback(controlFragment.programIds
          .get(controlFragment.currentIndex));
    }
    Logger.error("MotionEvent onSwipLeft");
  }
}
