/*
 * Runnable that asks its CheckSMSCodeActivity for a fresh SMS code when run, through
 * requestSmsCode.
 */
package com.dorvinia.lizhifm.activities.account;

final class CheckSmsRunnable
  implements Runnable
{
  final CheckSMSCodeActivity activity;
  
  CheckSmsRunnable(CheckSMSCodeActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void run()
  {
    this.activity.requestSmsCode();
  }
}
