/*
 * Runnable that performs one TuningView.runStep on its view each time it runs.
 */
package com.dorvinia.lizhifm.views;

final class TuningRunnable
  implements Runnable
{
  final TuningView view;
  
  TuningRunnable(TuningView paramTuningView)
  {
    this.view = paramTuningView;
  }
  
  @Override
  public final void run()
  {
    TuningView.runStep(this.view);
  }
}
