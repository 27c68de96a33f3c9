/*
 * On each frame, sets both text paints of an AnimProgressButton to the cover color, then gives
 * them two alphas derived from the same integer value of the captured animation.
 */
package com.dorvinia.lizhifm.views;

import android.animation.ValueAnimator;

final class ShimmerUpdateListener
  implements ValueAnimator.AnimatorUpdateListener
{
  final AnimProgressButton button;
  final ValueAnimator animation;
  
  ShimmerUpdateListener(AnimProgressButton paramAnimProgressButton, ValueAnimator paramValueAnimator)
  {
    this.button = paramAnimProgressButton;
    this.animation = paramValueAnimator;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    int i = ((Integer)this.animation.getAnimatedValue()).intValue();
    int j = AnimProgressButton.getLeadingFadeAlpha(i);
    int k = AnimProgressButton.getDelayedFadeAlpha(i);
    this.button.measurePaint.setColor(this.button.textCoverColor);
    this.button.spareTextPaint.setColor(this.button.textCoverColor);
    // setColor also replaces a paint's alpha, so the alphas must be set after it.
    this.button.measurePaint.setAlpha(j);
    this.button.spareTextPaint.setAlpha(k);
  }
}
