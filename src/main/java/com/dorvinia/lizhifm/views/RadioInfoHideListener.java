/*
 * Listens to the animation that hides the FM radio info view's backward item. Only the end
 * callback acts: it calls FMRadioInfoView.clearBackwardAnimator, then hides the item and clears
 * its view animation.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

import com.nineoldandroids.animation.Animator;

final class RadioInfoHideListener
  implements Animator.AnimatorListener
{
  final FMRadioInfoView view;

  RadioInfoHideListener(FMRadioInfoView paramFMRadioInfoView)
  {
    this.view = paramFMRadioInfoView;
  }

  @Override
  public final void onAnimationCancel(Animator animator)
  {
  }

  @Override
  public final void onAnimationEnd(Animator animator)
  {
    // The end of the hide removes the backward item from layout; onAnimationCancel leaves it
    // untouched.
    FMRadioInfoView.clearBackwardAnimator(this.view);
    this.view.backwardItem.setVisibility(View.GONE);
    this.view.backwardItem.clearAnimation();
  }

  @Override
  public final void onAnimationRepeat(Animator animator)
  {
  }

  @Override
  public final void onAnimationStart(Animator animator)
  {
  }
}
