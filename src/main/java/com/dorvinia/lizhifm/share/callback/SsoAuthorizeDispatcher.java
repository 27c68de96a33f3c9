/*
 * Forwards the activity result of a single sign-on authorization to the share items that are
 * authorizing at that moment.
 */
package com.dorvinia.lizhifm.share.callback;

import android.content.Intent;

import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.share.ShareManager2;

public final class SsoAuthorizeDispatcher {

    // Hands an SSO authorize result to every share item that is currently authorizing
    public static void dispatchAuthorizeResult(BaseActivity baseActivity, ShareManager.ShareListener shareListener, int requestCode, int resultCode, Intent data) {
        Logger.error("luoying ssoAuthorizeCallback requestCode = %s, resultCode = %s", Integer.toHexString(requestCode), resultCode);

        // A null or empty item array forwards nothing; if more than one item reports
        // isAuthorizing, each of them receives the same result.
        ShareItem [] items = ShareManager2.getManager().getItems();
        if (items != null && items.length > 0) {
            for (ShareItem item : items) {
                if (item.isAuthorizing()) {
                    item.onActivityResult(baseActivity, shareListener, requestCode, resultCode, data);
                }
            }
        }
    }
}
