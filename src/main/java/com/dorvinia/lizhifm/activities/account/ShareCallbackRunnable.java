package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.share.ShareItem;

/**
 * Sends a login request built from the shared third-party account, using its uid, token, platform
 * id and auth info.
 */
final class ShareCallbackRunnable
        implements Runnable
{
    final BaseLoginActivity holder;
    final ShareItem shareInfo;

    ShareCallbackRunnable(final BaseLoginActivity paramBaseLoginActivity, final ShareItem paramShareItem)
    {
        holder = paramBaseLoginActivity;
        shareInfo = paramShareItem;
    }

    public final void run()
    {
        // platform id 6 is sent as 24
        holder.sendLoginRequest(shareInfo.getUid(), shareInfo.getToken(), shareInfo.getPlatformId() == 6 ? 24 : shareInfo.getPlatformId(), shareInfo.toAuthInfo());
    }
}
