/*
 * Opens the network-unavailable help screen. It starts the screen from the owning NavHeaderView's
 * context, using the intent built by NetUnConnectedHelpActivity.createIntent.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

import com.dorvinia.lizhifm.activities.settings.NetUnConnectedHelpActivity;

final class NetHelpClickListener implements View.OnClickListener {
    final NavHeaderView owner;
    NetHelpClickListener(NavHeaderView paramNavHeaderView) {this.owner = paramNavHeaderView;}

    @Override
    public final void onClick(View paramView) {
        this.owner.getContext().startActivity(NetUnConnectedHelpActivity.createIntent(this.owner.getContext()));
    }
}
