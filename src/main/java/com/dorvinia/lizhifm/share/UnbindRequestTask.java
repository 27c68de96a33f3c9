/*
 * Runnable posted by PlatformDelegate.reset to unbind a platform on the server. It registers an
 * UnbindResultListener under 147 before sending a BindPlatformScene built from the platform's
 * account info, and shows a progress dialog only when an activity was given. The two flags are
 * reset's arguments, kept so the listener can finish the reset once the server answers.
 */
package com.dorvinia.lizhifm.share;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.network.scene.BindPlatformScene;

final class UnbindRequestTask
  implements Runnable
{
  final BaseActivity activity;
  /**
   * Holds reset's first flag as it was passed; shared holds the second.
   */
  final boolean loggedIn;
  final ShareManager2.PlatformDelegate platform;
  final boolean shared;

  UnbindRequestTask(ShareManager2.PlatformDelegate paramPlatformDelegate, BaseActivity paramBaseActivity, boolean paramBoolean1, boolean paramBoolean2)
  {
    this.platform = paramPlatformDelegate;
    this.activity = paramBaseActivity;
    this.loggedIn = paramBoolean1;
    this.shared = paramBoolean2;
  }

  public final void run()
  {
    UnbindResultListener localUnbindResultListener = new UnbindResultListener(this);
    LizhiCore.getNetSceneQueue().addSceneListener(147, localUnbindResultListener);
    if (this.activity != null)
      this.activity.showProgressDialog("", false, null);
    ShareAccount localShareAccount = this.platform.toAuthInfo();
    // 0 = unbind
    BindPlatformScene localBindPlatformScene = new BindPlatformScene(0, localShareAccount);
    LizhiCore.getNetSceneQueue().sendScene(localBindPlatformScene);
  }
}
