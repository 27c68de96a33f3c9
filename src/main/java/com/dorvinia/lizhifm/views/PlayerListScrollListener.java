/*
 * Loads more of the play list when the user scrolls to the end. onScroll stores the index of the
 * last visible row in the view's scrollState field. When scrolling goes idle at the end, the
 * listener asks the play list manager to load more and sets the loading footer's visibility from
 * the boolean it returns.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;
import android.widget.AbsListView;

import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;

final class PlayerListScrollListener implements AbsListView.OnScrollListener {
    final PlayerListView playerListView;

    PlayerListScrollListener(PlayerListView playerListView) {
        this.playerListView = playerListView;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, a first visible row of 10 with 6 rows visible gives 15.
        this.playerListView.scrollState = (firstVisibleItem + visibleItemCount) - 1;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // The expression works out to the adapter count, one past the adapter's last position.
        // With 20 items, the stored last visible index must equal 20 to trigger loading.
        int lastPosition = this.playerListView.adapter.getCount() - 1 + 1;
        // Loading is tried only once scrolling stops at the bottom.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && this.playerListView.scrollState == lastPosition) {
            if (PlayListManager.loadMoreIfNeeded(false)) {
                // The footer shows only while more items are being loaded.
                this.playerListView.loadingFooter.setVisibility(View.VISIBLE);
            } else {
                this.playerListView.loadingFooter.setVisibility(View.GONE);
            }
        }
    }
}
