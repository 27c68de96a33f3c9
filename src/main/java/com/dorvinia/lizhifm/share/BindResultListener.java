/*
 * One-shot listener for the bind request: it logs the outcome, closes the dialog and unregisters
 * itself before reporting to the caller's callback. On success it passes the platform id to
 * onShareCancel and, for a logged-in user, saves the registry's wrapper for that platform through
 * AuthorizationManager. On failure it shows a message, reports the error code and clears the
 * platform's local authorization.
 */
package com.dorvinia.lizhifm.share;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AuthorizationManager;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.dialogs.DialogFactory;

final class BindResultListener
  implements NetworkListener2
{
  final ShareManager2.AuthListener listener;
  final int platformId;
  final ShareItem platform;

  BindResultListener(ShareManager2.AuthListener paramAuthListener, int paramInt, ShareItem paramShareItem)
  {
    this.listener = paramAuthListener;
    this.platformId = paramInt;
    this.platform = paramShareItem;
  }

  public final void onSceneEnd(int paramInt1, int paramInt2, String paramString, NetworkScene paramNetworkScene)
  {
    Logger.debug("bindPlatform end: errType = %s, errCode = %s, errMsg = %s, scene = %s", new Object[] { Integer.valueOf(paramInt1), Integer.valueOf(paramInt2), paramString, paramNetworkScene });
    this.listener.activity.dismissProgressDialog();
    // Removed under the same 147 key it was added with, so this listener is not called again for
    // later scenes.
    LizhiCore.getNetSceneQueue().removeSceneListener(147, this);
    if (paramInt1 == 0)
    {
      if (this.listener.callback != null)
        this.listener.callback.onShareCancel(this.platformId);
      if (LizhiCore.getAccountStorage().session.isLoggedIn())
      {
        // The item is looked up again in the registry, so the saved item is the PlatformDelegate
        // wrapper for this id.
        ShareItem localShareItem = ShareManager2.getManager().getItemById(this.platformId);
        AuthorizationManager.getInstance().saveItem(localShareItem);
      }
    }
    else
    {
      // Code 1 gets a dialog naming the platform; any other code of 247 or more gets the
      // network-error toast; any other code below 247 shows nothing.
      switch (paramInt2)
      {
      case 1:
        DialogFactory.showConfirmDialogWithActivity(this.listener.activity, this.listener.activity.getString(R.string.tips), this.listener.activity.getString(R.string.thirdplatform_bind_failed, new Object[] { this.platform.getName() }), null).show();
        break;
      default:
        if (paramInt2 >= 247)
          ToastUtils.showNetworkError(this.listener.activity, paramInt1, paramInt2, paramNetworkScene);
        break;
      }
      if (this.listener.callback != null)
        this.listener.callback.onShareError(this.platformId, new ShareManager.ShareError(null, "bind failed!", paramInt2));
      // With true, false the reset stays local and does not post an unbind.
      this.platform.reset(this.listener.activity, true, false);
    }
  }
}
