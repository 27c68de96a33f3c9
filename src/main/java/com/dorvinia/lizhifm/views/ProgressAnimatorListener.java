/*
 * Hides both text paints of an AnimProgressButton when its animation starts; the other callbacks
 * do nothing.
 */
package com.dorvinia.lizhifm.views;

import android.animation.Animator;

final class ProgressAnimatorListener
  implements Animator.AnimatorListener
{
  final AnimProgressButton button;
  
  ProgressAnimatorListener(AnimProgressButton paramAnimProgressButton)
  {
    this.button = paramAnimProgressButton;
  }
  
  @Override
  public final void onAnimationCancel(Animator paramAnimator) {}
  
  @Override
  public final void onAnimationEnd(Animator paramAnimator) {}
  
  @Override
  public final void onAnimationRepeat(Animator paramAnimator) {}
  
  @Override
  public final void onAnimationStart(Animator paramAnimator)
  {
    // ShimmerUpdateListener is the shown code that raises these alphas again, frame by frame.
    this.button.measurePaint.setAlpha(0);
    this.button.spareTextPaint.setAlpha(0);
  }
}
