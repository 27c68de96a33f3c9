/*
 * Runnable that finishes the EntryPointActivity it holds when run.
 */
package com.dorvinia.lizhifm.activities;

final class FinishEntryPointRunnable
  implements Runnable
{
  final EntryPointActivity activity;
  
  FinishEntryPointRunnable(EntryPointActivity paramEntryPointActivity)
  {
    this.activity = paramEntryPointActivity;
  }
  
  @Override
  public final void run()
  {
    this.activity.finish();
  }
}
