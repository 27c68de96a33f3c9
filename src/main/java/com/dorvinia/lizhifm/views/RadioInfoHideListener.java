package com.dorvinia.lizhifm.views;

import android.view.View;

final class RadioInfoHideListener
  implements com.g.a.a_2.a_3
{
  final FMRadioInfoView view;

  RadioInfoHideListener(FMRadioInfoView paramFMRadioInfoView)
  {
    this.view = paramFMRadioInfoView;
  }

  @Override
  public final void c(com.g.a.a_2 animator)
  {
  }

  @Override
  public final void b(com.g.a.a_2 animator)
  {
    // Only a cancelled hide removes the backward item from layout; a normal end leaves it
    // untouched here.
    FMRadioInfoView.clearBackwardAnimator(this.view);
    this.view.backwardItem.setVisibility(View.GONE);
    this.view.backwardItem.clearAnimation();
  }

  @Override
  public final void d(com.g.a.a_2 animator)
  {
  }

  @Override
  public final void a(com.g.a.a_2 animator)
  {
  }
}
