/*
 * For a positive user id, starts a pull refresh when there are no favorites and re-renders
 * otherwise; a user id of 0 or less does nothing.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

final class ProgramRefreshTask implements Runnable {
    final FavoriteRadioFragment fragment;

    ProgramRefreshTask(FavoriteRadioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (FavoriteRadioFragment.getUserId() > 0L) {
            if (!fragment.hasFavorites) {
                fragment.refreshLayout.startRefreshing();
            } else {
                fragment.renderFriendsMoments();
            }
        }
    }
}
