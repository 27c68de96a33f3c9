/*
 * On each animation frame, copies the animated float into both trackWidth and offset of an
 * AnimProgressButton and invalidates it to redraw; the animator must produce Float values.
 */
package com.dorvinia.lizhifm.views;

import android.animation.ValueAnimator;

final class ProgressUpdateListener
  implements ValueAnimator.AnimatorUpdateListener
{
  final AnimProgressButton button;
  
  ProgressUpdateListener(AnimProgressButton paramAnimProgressButton)
  {
    this.button = paramAnimProgressButton;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    float f = ((Float)paramValueAnimator.getAnimatedValue()).floatValue();
    this.button.trackWidth = f;
    this.button.offset = f;
    this.button.invalidate();
  }
}
