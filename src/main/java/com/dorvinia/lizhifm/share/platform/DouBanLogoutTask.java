/*
 * Posted to LizhiApplicationDelegate.mainHandler by DouBanTokenCallback after a token exchange, it
 * dismisses the owning DouBanPlatform's progress dialog and clears that platform's activity
 * reference.
 */
package com.dorvinia.lizhifm.share.platform;

final class DouBanLogoutTask implements Runnable {

    final DouBanTokenCallback owner;

    DouBanLogoutTask(DouBanTokenCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.owner.owner.activity.dismissProgressDialog();
        owner.owner.owner.activity = null;
    }
}
