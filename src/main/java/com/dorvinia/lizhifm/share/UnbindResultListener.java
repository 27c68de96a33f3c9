/*
 * One-shot listener for the unbind request: it logs the result, closes the dialog when there is an
 * activity and unregisters itself. On success it finishes the reset that PlatformDelegate.reset
 * deferred, and removes the stored item when the first flag is set and a user is logged in. On
 * failure it shows a toast.
 */
package com.dorvinia.lizhifm.share;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AuthorizationManager;
import com.dorvinia.lizhifm.util.ToastUtils;

final class UnbindResultListener
  implements NetworkListener2
{
  final UnbindRequestTask task;

  UnbindResultListener(UnbindRequestTask paramUnbindRequestTask)
  {
    this.task = paramUnbindRequestTask;
  }

  public final void onSceneEnd(int paramInt1, int paramInt2, String paramString, NetworkScene paramNetworkScene)
  {
    Logger.debug("removeAccount end: errType = %s, errCode = %s, errMsg = %s, scene = %s", new Object[] { Integer.valueOf(paramInt1), Integer.valueOf(paramInt2), paramString, paramNetworkScene });
    if (this.task.activity != null)
      this.task.activity.dismissProgressDialog();
    LizhiCore.getNetSceneQueue().removeSceneListener(147, this);
    if (paramInt1 == 0)
    {
      // The wrapped item is reset directly, because calling reset on the wrapper with the second
      // flag still set would, while logged in, post another unbind.
      this.task.platform.delegate.reset(this.task.activity, this.task.loggedIn, this.task.shared);
      if ((this.task.loggedIn) && (LizhiCore.getAccountStorage().session.isLoggedIn()))
        AuthorizationManager.getInstance().removeItem(this.task.platform);
    }
    else
    {
      // As with the dialog above, the toast is shown only when there is an activity.
      if (this.task.activity != null)
        ToastUtils.showToast(this.task.activity, this.task.activity.getString(R.string.cancel_thirdplatform_bind_failed));
    }
  }
}
