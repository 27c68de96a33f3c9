/*
 * Runnable posted once a platform grants authorization. A logged-in user goes on to bind the
 * platform account on the server. For anyone else the dialog is closed and the grant is passed to
 * the callback's onShareCancel.
 */
package com.dorvinia.lizhifm.share;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;

final class AuthStartTask
  implements Runnable
{
  final ShareManager2.AuthListener listener;
  final int platformId;

  AuthStartTask(ShareManager2.AuthListener paramAuthListener, int paramInt)
  {
    this.listener = paramAuthListener;
    this.platformId = paramInt;
  }

  public final void run()
  {
    if (LizhiCore.getAccountStorage().session.isLoggedIn())
    {
      ShareManager2.AuthListener localAuthListener = this.listener;
      int i = this.platformId;
      ShareItem localShareItem = ShareManager2.getManager().getItemById(i);
      // The result listener is registered before the request task is posted, so it is already
      // listening when BindRequestTask sends the scene.
      LizhiCore.getNetSceneQueue().addSceneListener(147, new BindResultListener(localAuthListener, i, localShareItem));
      LizhiApplicationDelegate.mainHandler.post(new BindRequestTask(localAuthListener, localShareItem));
      return;
    }
    this.listener.activity.dismissProgressDialog();
    if (this.listener.callback != null)
      this.listener.callback.onShareCancel(this.platformId);
  }
}
