/*
 * Runnable that opens a progress dialog and sends a BindPlatformScene built from the platform's
 * account info. The reply goes to the BindResultListener that AuthStartTask registered under 147.
 */
package com.dorvinia.lizhifm.share;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.BindPlatformScene;

final class BindRequestTask
  implements Runnable
{
  final ShareManager2.AuthListener listener;
  final ShareItem platform;

  BindRequestTask(ShareManager2.AuthListener paramAuthListener, ShareItem paramShareItem)
  {
    this.listener = paramAuthListener;
    this.platform = paramShareItem;
  }

  public final void run()
  {
    this.listener.activity.showProgressDialog("", false, null);
    ShareAccount localShareAccount = this.platform.toAuthInfo();
    // 1 = bind
    BindPlatformScene localBindPlatformScene = new BindPlatformScene(1, localShareAccount);
    LizhiCore.getNetSceneQueue().sendScene(localBindPlatformScene);
  }
}
