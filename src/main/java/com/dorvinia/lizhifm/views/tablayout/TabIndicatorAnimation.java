/*
 * Animates the tab indicator. Each frame interpolates both coordinates with TabLayout.lerp by the
 * frame fraction and passes the truncated ints to the listener's setIndicatorPosition.
 */
package com.dorvinia.lizhifm.views.tablayout;

import android.view.animation.Animation;
import android.view.animation.Transformation;

final class TabIndicatorAnimation extends Animation
{
  final int startX;
  final int endX;
  final int startY;
  final int endY;
  final TabLayout.TabScrollListener listener;

  /**
   * Arguments come in pairs: the start and end of the first coordinate, then the start and end of
   * the second.
   */
  TabIndicatorAnimation(TabLayout.TabScrollListener paramTabScrollListener, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    this.listener = paramTabScrollListener;
    this.startX = paramInt1;
    this.endX = paramInt2;
    this.startY = paramInt3;
    this.endY = paramInt4;
  }

  protected final void applyTransformation(float paramFloat, Transformation paramTransformation)
  {
    float f1 = TabLayout.lerp(this.startX, this.endX, paramFloat);
    float f2 = TabLayout.lerp(this.startY, this.endY, paramFloat);
    this.listener.setIndicatorPosition((int)f1, (int)f2);
  }
}
