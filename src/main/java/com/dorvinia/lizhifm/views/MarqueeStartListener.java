/*
 * One-shot pre-draw hook. It removes itself, enables marquee on both items' text views, and
 * returns false, which cancels this draw pass.
 */
package com.dorvinia.lizhifm.views;

import android.view.ViewTreeObserver;

final class MarqueeStartListener
  implements ViewTreeObserver.OnPreDrawListener
{
  final FMRadioInfoView view;

  MarqueeStartListener(FMRadioInfoView paramFMRadioInfoView)
  {
    this.view = paramFMRadioInfoView;
  }

  public final boolean onPreDraw()
  {
    this.view.getViewTreeObserver().removeOnPreDrawListener(this);
    this.view.forwardItem.setTextViewsCanMarquee(true);
    this.view.backwardItem.setTextViewsCanMarquee(true);
    return false;
  }
}
