/*
 * Runnable that closes the activity reached through the given BackConfirmClickListener's activity
 * field.
 */
package com.dorvinia.lizhifm.activities.account;

final class FinishRunnable
  implements Runnable
{
  final BackConfirmClickListener listener;
  
  FinishRunnable(BackConfirmClickListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public final void run()
  {
    this.listener.activity.finish();
  }
}
