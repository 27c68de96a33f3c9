/*
 * Eases an AnimProgressButton's progress toward targetProgress and redraws it on every frame.
 */
package com.dorvinia.lizhifm.views;

import android.animation.ValueAnimator;

final class TextFadeUpdateListener
  implements ValueAnimator.AnimatorUpdateListener
{
  final AnimProgressButton button;
  
  TextFadeUpdateListener(AnimProgressButton paramAnimProgressButton)
  {
    this.button = paramAnimProgressButton;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    // move the current progress toward the target by the animated fraction
    this.button.progress = this.button.progress + (((Float)paramValueAnimator.getAnimatedValue()).floatValue() * (this.button.targetProgress - this.button.progress));
    this.button.invalidate();
  }
}
