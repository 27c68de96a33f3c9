/*
 * Runnable that calls startRefreshing on the home screen's swipe refresh layout, the same action
 * HomeRefreshTask takes.
 */
package com.dorvinia.lizhifm.activities.sns;

final class HomeRefreshRetryTask
  implements Runnable
{
  final SNSHomeActivity activity;

  HomeRefreshRetryTask(SNSHomeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    this.activity.swipeRefreshLayout.startRefreshing();
  }
}
