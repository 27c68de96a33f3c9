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
    // The value is read from the animator given at construction, not the callback argument, and
    // must be an Integer. setColor also resets alpha, so the colour is set before each paint's own
    // alpha.
    int i = ((Integer)this.animation.getAnimatedValue()).intValue();
    int j = AnimProgressButton.access$4800(i);
    int k = AnimProgressButton.access$6500(i);
    this.button.leadingPaint.setColor(this.button.textCoverColor);
    this.button.trailingPaint.setColor(this.button.textCoverColor);
    this.button.leadingPaint.setAlpha(j);
    this.button.trailingPaint.setAlpha(k);
  }
}
