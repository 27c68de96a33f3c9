/*
 * Runs after the ban confirmation and asks FeedActivity to ban the user by the listener's ownerId
 * and snsId.
 */
package com.dorvinia.lizhifm.activities.sns;

final class FeedBanTask
  implements Runnable
{
  final FeedOptionsClickListener listener;

  FeedBanTask(FeedOptionsClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void run()
  {
    this.listener.activity.banSnsUser(this.listener.ownerId, this.listener.snsId);
  }
}
