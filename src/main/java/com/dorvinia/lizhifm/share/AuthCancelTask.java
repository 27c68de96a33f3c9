/*
 * Runnable posted when a platform reports a cancel: it closes the activity's progress dialog and
 * passes the platform id to onShareSuccess of the caller's callback, if there is one.
 */
package com.dorvinia.lizhifm.share;

final class AuthCancelTask
  implements Runnable
{
  final ShareManager2.AuthListener listener;
  final int platformId;

  AuthCancelTask(ShareManager2.AuthListener paramAuthListener, int paramInt)
  {
    this.listener = paramAuthListener;
    this.platformId = paramInt;
  }

  public final void run()
  {
    this.listener.activity.dismissProgressDialog();
    if (this.listener.callback != null)
      this.listener.callback.onShareSuccess(this.platformId);
  }
}
