/*
 * Forwards a click on a banner view to its BannerModule's reportClick, which sends the click event
 * and runs the action.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.view.View;

final class BannerClickListener implements View.OnClickListener {
    final BannerModule module;

    BannerClickListener(BannerModule bannerModule) {
        this.module = bannerModule;
    }

    @Override
    public final void onClick(View view) {
        this.module.reportClick();
    }
}
