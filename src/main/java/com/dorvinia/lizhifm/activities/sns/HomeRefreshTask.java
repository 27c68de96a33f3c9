/*
 * Runnable that triggers startRefreshing on SNSHomeActivity's swipe refresh layout when it is run.
 */
package com.dorvinia.lizhifm.activities.sns;

final class HomeRefreshTask
  implements Runnable
{
  final SNSHomeActivity activity;

  HomeRefreshTask(SNSHomeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    this.activity.swipeRefreshLayout.startRefreshing();
  }
}
