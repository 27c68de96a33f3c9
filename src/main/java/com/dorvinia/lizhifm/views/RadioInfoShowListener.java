package com.dorvinia.lizhifm.views;

import android.view.View;

import com.nineoldandroids.animation.Animator;

final class RadioInfoShowListener
  implements Animator.AnimatorListener
{
  final FMRadioInfoView view;

  RadioInfoShowListener(FMRadioInfoView paramFMRadioInfoView)
  {
    this.view = paramFMRadioInfoView;
  }

  @Override
  public final void onAnimationCancel(Animator animator)
  {
    // A cancelled show: the listener is still told it finished.
    FMRadioInfoView.disableHardwareLayers(this.view);
    if (this.view.animatorListener != null) {
      this.view.animatorListener.onSwitchEnd();
    }
  }

  @Override
  public final void onAnimationEnd(Animator animator)
  {
    // End of the show animation: the same clean-up as onAnimationCancel, plus clearing the forward
    // item's animation, and the listener is told the show finished.
    FMRadioInfoView.disableHardwareLayers(this.view);
    FMRadioInfoView.clearForwardAnimator(this.view);
    this.view.forwardItem.clearAnimation();
    if (this.view.animatorListener != null) {
      this.view.animatorListener.onSwitchEnd();
    }
  }

  @Override
  public final void onAnimationRepeat(Animator animator)
  {
  }

  @Override
  public final void onAnimationStart(Animator animator)
  {
    // The forward item becomes visible as soon as the animation starts, so it never pops in late.
    this.view.forwardItem.setVisibility(View.VISIBLE);
  }
}
