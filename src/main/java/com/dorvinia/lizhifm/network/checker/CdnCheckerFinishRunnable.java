/*
 * Runnable that finishes the held CDN checker activity when it runs.
 */
package com.dorvinia.lizhifm.network.checker;

final class CdnCheckerFinishRunnable implements Runnable
{
  final CDNCheckerActivity activity;

  CdnCheckerFinishRunnable(CDNCheckerActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    this.activity.finish();
  }
}
