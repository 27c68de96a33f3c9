package com.dorvinia.lizhifm.views;

/**
 * Animator callbacks for a TransDialogLayout. Only b (the end) marks the layout ready; a, c and d do
 * nothing.
 */
final class DialogAnimatorListener
  implements com.g.a.a_2.a_3
{
  final TransDialogLayout layout;
  
  DialogAnimatorListener(TransDialogLayout paramTransDialogLayout)
  {
    this.layout = paramTransDialogLayout;
  }
  
  @Override
  public final void a(com.g.a.a_2 paramAnimator) {}
  
  @Override
  public final void b(com.g.a.a_2 paramAnimator)
  {
    TransDialogLayout.markLayoutReady(this.layout);
  }
  
  @Override
  public final void c(com.g.a.a_2 paramAnimator) {}
  
  @Override
  public final void d(com.g.a.a_2 paramAnimator) {}
}
