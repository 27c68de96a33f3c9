package com.dorvinia.lizhifm.views;

import com.nineoldandroids.animation.Animator;

/**
 * Animator callbacks for a TransDialogLayout. Only onAnimationEnd marks the layout ready; the other
 * callbacks do nothing.
 */
final class DialogAnimatorListener
  implements Animator.AnimatorListener
{
  final TransDialogLayout layout;
  
  DialogAnimatorListener(TransDialogLayout paramTransDialogLayout)
  {
    this.layout = paramTransDialogLayout;
  }
  
  @Override
  public final void onAnimationStart(Animator paramAnimator) {}
  
  @Override
  public final void onAnimationEnd(Animator paramAnimator)
  {
    TransDialogLayout.markLayoutReady(this.layout);
  }
  
  @Override
  public final void onAnimationCancel(Animator paramAnimator) {}
  
  @Override
  public final void onAnimationRepeat(Animator paramAnimator) {}
}
