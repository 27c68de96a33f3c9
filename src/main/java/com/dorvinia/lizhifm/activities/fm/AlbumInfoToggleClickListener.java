/*
 * Sort toggle for the album screen: it stores and applies the flipped order, then reloads the list
 * and shows the empty view when no programs remain.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class AlbumInfoToggleClickListener implements View.OnClickListener {
    final AlbumInfoActivity activity;

    AlbumInfoToggleClickListener(final AlbumInfoActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void onClick(final View view) {
        // The new value is persisted before the field flips, which is why it is written as the
        // negation of the current one.
        AlbumInfoActivity.persistReverseOrder(this.activity, !this.activity.reverseOrder);
        this.activity.reverseOrder = !this.activity.reverseOrder;
        this.activity.programAdapter.setReverseOrder(this.activity.reverseOrder);
        AlbumInfoActivity.refreshSortState(this.activity);
        AlbumInfoActivity.refreshProgramList(this.activity);
        // The check runs after the reload, so it reflects the list in its new order.
        if (this.activity.programAdapter.getCount() <= 0) {
            AlbumInfoActivity.showEmptyView(this.activity);
        }
    }
}
