/*
 * Runnable posted on an authorization error: it closes the progress dialog and, only when a caller
 * callback exists, clears the platform's authorization before passing the error on with the
 * platform id.
 */
package com.dorvinia.lizhifm.share;

final class AuthErrorTask
  implements Runnable
{
  final ShareManager.ShareError error;
  final ShareManager2.AuthListener listener;
  final int platformId;

  AuthErrorTask(ShareManager2.AuthListener paramAuthListener, int paramInt, ShareManager.ShareError paramShareError)
  {
    this.listener = paramAuthListener;
    this.platformId = paramInt;
    this.error = paramShareError;
  }

  public final void run()
  {
    this.listener.activity.dismissProgressDialog();
    if (this.listener.callback != null)
    {
      // The arguments true, false take the local branch of PlatformDelegate.reset, so no server
      // unbind is sent here.
      ShareManager2.getManager().getItemById(this.platformId).reset(this.listener.activity, true, false);
      this.listener.callback.onShareError(this.platformId, this.error);
    }
  }
}
